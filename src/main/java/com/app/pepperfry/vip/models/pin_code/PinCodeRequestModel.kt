/*
 * Builds the pin code request body that Gson serializes. Its fields are private, so after
 * construction only pincode and fromPage can change.
 */
package com.app.pepperfry.vip.models.pin_code

import com.google.gson.annotations.SerializedName

class PinCodeRequestModel(
    @SerializedName("is_bespoke") private var isBespoke: Boolean? = false,
    @SerializedName("pincode") private var pincode: String? = null,
    @SerializedName("qty") private var qty: String? = null,
    @SerializedName("from_page") private var fromPage: String? = null,
) {
    /**
     * Sets from_page to the fixed value giftcard.
     */
    fun setFromPageToGiftcard(): Unit {
        this.fromPage = "giftcard"
    }

    fun setPincode(pincode: String?): Unit {
        this.pincode = pincode
    }

}
