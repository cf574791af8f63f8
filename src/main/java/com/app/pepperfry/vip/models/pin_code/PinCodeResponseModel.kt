package com.app.pepperfry.vip.models.pin_code

import com.google.gson.annotations.SerializedName

/**
 * The serviceability answer for a gift card's delivery pincode: serviceable is "1" when the card can be
 * delivered there, and newDeliveryDate the delivery text shown under the pincode.
 */
data class PinCodeResponseModel(
    @SerializedName("serviceable") val serviceable: String? = null,
    @SerializedName("new_delivery_date") val newDeliveryDate: String? = null
)
