package com.app.pepperfry.vip.models.pin_code

import com.google.gson.annotations.SerializedName

/**
 * Delivery estimate of a pincode check; deliveryDate is the expected date as epoch milliseconds,
 * in text.
 */
data class DeliveryInfo(
    @SerializedName("delivery_date") val deliveryDate: String? = null
)
