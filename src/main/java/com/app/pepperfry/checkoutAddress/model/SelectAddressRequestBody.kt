/*
 * Gson request body that picks the shipping and billing addresses. Each field maps to its
 * annotated snake_case key, and Gson's default settings leave null fields out of the JSON.
 */
package com.app.pepperfry.checkoutAddress.model

import com.google.gson.annotations.SerializedName

data class SelectAddressRequestBody(
    @SerializedName("shipping_address_id")
    var shippingAddressId: String? = null,
    @SerializedName("billing_address_id")
    var billingAddressId: String? = null,
    @SerializedName("buy_now")
    var buyNow: Boolean? = null,
    @SerializedName("transactional_optin")
    var transactional_optin: Boolean? = null,
    @SerializedName("create_copy")
    var createCopy: Boolean? = null,
)
