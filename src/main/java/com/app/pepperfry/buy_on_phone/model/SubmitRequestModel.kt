package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** The buy-on-phone form: who to call back, where, and the one-time password that proves the number. */
data class SubmitRequestModel(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("name") val name: String,
    @SerializedName("pincode") val pincode: String,
    @SerializedName("otp") val otp: String
)
