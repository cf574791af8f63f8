/*
 * The request body for adding an item to the cart. Gson uses the SerializedName values as JSON
 * keys. itemId uses JsonFieldName instead of SerializedName.
 */
package com.app.pepperfry.data.models.request

import com.app.pepperfry.kbase.networking.parse.JsonFieldName
import com.google.gson.annotations.SerializedName

data class CartRequestModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("parent_id") var parentId: String? = null,
    @SerializedName("super_attribute_code") var superAttributeCode: String? = null,
    @SerializedName("qty") var qty: Int = 1,
    @JsonFieldName var itemId: String? = null,
    @SerializedName("is_rental") var isRental: Int = 0,
    @SerializedName("tenure") var tenure: Int = 0,
    @SerializedName("buy_now") var isBuyNow : Boolean = false,
) {

    /**
     * Stores rental as the integer flag 1. The default is 0.
     */
    fun markAsRental(){
        this.isRental = 1
    }
}
