package com.app.pepperfry.vip.models.requestModel

import com.google.gson.annotations.SerializedName

/**
 * One line of an add-to-cart or buy-this-set request. Simple products leave parentCode and
 * superAttributeCode null.
 */
data class Product(
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("product_id") val productId: String,
    @SerializedName("qty") val qty: Int,
    @SerializedName("parent_id") val parentCode: String? = null,
    @SerializedName("super_attribute_code") val superAttributeCode: String? = null,
    @SerializedName("is_deals") val isDeals: Int? = null
) {
    /** Whether the line is ticked in the buy-this-set list; only ticked lines are sent. */
    @Transient
    var isSelected: Boolean = true
}
