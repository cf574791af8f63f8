package com.app.pepperfry.common.analytics.unbxd

/** The page an experience widget or a click was seen on, as the search-analytics events name it. */
enum class PageType {
    PRODUCT,
    CART
}
