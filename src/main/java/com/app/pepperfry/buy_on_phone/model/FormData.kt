package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** The name the form was taken for (the sheet's thanks: bop_name), and the request's id. */
data class FormData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("request_id") val requestId: String? = null
)
