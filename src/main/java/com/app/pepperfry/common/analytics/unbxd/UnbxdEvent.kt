package com.app.pepperfry.common.analytics.unbxd

/** The search-analytics events, each under the action name that the analytics service knows it by. */
enum class UnbxdEvent(val eventName: String) {
    SearchQuery("search"),
    SearchImpression("search_impression"),
    UnbxdFacet("facets"),
    ProductClick("click"),
    ProductView("product_view"),
    ProductCart("cart"),
    CartRemoval("cart_removal"),
    ProductOrder("order"),
    ExperienceImpression("experience_impression")
}
