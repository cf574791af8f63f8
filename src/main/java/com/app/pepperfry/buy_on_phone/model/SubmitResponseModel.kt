package com.app.pepperfry.buy_on_phone.model

import com.google.gson.annotations.SerializedName

/** The answer to the buy-on-phone form. */
data class SubmitResponseModel(
    @SerializedName("form_data") val formData: FormData? = null
)
