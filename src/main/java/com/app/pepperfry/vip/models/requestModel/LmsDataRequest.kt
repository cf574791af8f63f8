package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * The analytics data (lms_data) that goes with a cart action from the product page: what was
 * done, from where, by whom, and the product's place in the listing it was found in.
 */
data class LmsDataRequest(
    @SerializedName("action_type") val actionType: String?,
    @SerializedName("event_source") val eventSource: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("page_type") val pageType: String?,
    @SerializedName("action_done") val actionDone: String?,
    @SerializedName("source_info") val sourceInfo: String?,
    @SerializedName("item_search_keyword") val itemSearchKeyword: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("event_name") val eventName: String?,
    @SerializedName("clicked_product_id") val clickedProductId: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("total_results") val totalResults: String?,
    @SerializedName("view_type") val viewType: String?,
    @SerializedName("source_page") val sourcePage: String?,
    @SerializedName("is_deals") val isDeals: Int?,
    @SerializedName("groundation_info") val groundationInfo: Map<String, Any?>?
)
