package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Body of an add-to-cart request: the page it comes from, the analytics data and the product
 * lines.
 */
data class ProductRequestModel(
    @SerializedName("source") val source: String,
    @SerializedName("lms_data") val lmsData: Any?,
    @SerializedName("products") val products: List<Product>,
    @SerializedName("platform") val platform: String
)
