package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Body of the bought-together (combo) request: the ids of the products offered with this one.
 */
data class ProductIdsRequest(
    @SerializedName("product_ids") val productIds: List<Int>
)
