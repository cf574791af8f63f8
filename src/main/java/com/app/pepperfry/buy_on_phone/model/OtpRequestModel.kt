package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** Asks for a one-time password to the mobile number of the buy-on-phone form. */
data class OtpRequestModel(
    @SerializedName("mobile") val mobile: String
)
