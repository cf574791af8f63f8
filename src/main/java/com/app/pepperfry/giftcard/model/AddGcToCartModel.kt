/*
 * Request body for adding a gift card to the cart, with Gson mapping each property to the
 * lowercase or snake_case key in its annotation. Every field is nullable with a null default, so
 * callers set only what applies. registryId is an Int here, and lms_data can hold any object,
 * which Gson serializes by its runtime type.
 */
package com.app.pepperfry.giftcard.model

import com.google.gson.annotations.SerializedName

data class AddGcToCartModel(
    @SerializedName("firstname")
    var firstName: String? = null,
    @SerializedName("lastname")
    var lastName: String? = null,
    @SerializedName("fromfirstname")
    var fromFirstName: String? = null,
    @SerializedName("fromlastname")
    var fromLastName: String? = null,
    @SerializedName("mainProductId")
    var mainProductId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("registry_id")
    var registryId: Int? = null,
    @SerializedName("giftcardvalue")
    var giftCardValue: HashMap<String, Int>? = null,
    @SerializedName("denomination")
    var denomination: HashMap<String, Int>? = null,
    @SerializedName("lms_data")
    var analyticsData:Any? = null
)
