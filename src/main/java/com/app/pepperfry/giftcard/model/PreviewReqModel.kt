/*
 * Gson request body for a gift card preview, carrying the amount, mobile number and sender name.
 */
package com.app.pepperfry.giftcard.model

import com.google.gson.annotations.SerializedName

data class PreviewReqModel(
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("sender")
    var sender: String? = null
)
