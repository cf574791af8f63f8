package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** What the form's answer says to the customer (the callback's confirmation), and the request's id. */
data class FormData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("request_id") val requestId: String? = null
)
