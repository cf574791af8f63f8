package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** The buy-on-phone form's pincode check: the city and state served there (no city: not served). */
data class GetPinCodeModel(
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null
)
