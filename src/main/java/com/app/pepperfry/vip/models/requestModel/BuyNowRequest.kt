package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Body of a buy-now request: one product and its quantity. Configurable children also name their
 * parent.
 */
data class BuyNowRequest(
    @SerializedName("lms_data") val lmsData: Any?,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("product_id") val productId: String,
    @SerializedName("qty") val qty: Int,
    @SerializedName("platform") val platform: String
)
