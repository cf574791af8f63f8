/*
 * Gson request body that carries a gift card number and pin for a balance check.
 */
package com.app.pepperfry.giftcard.model

import com.google.gson.annotations.SerializedName

data class CheckBalanceReqModel(
    @SerializedName("gv_number")
    var gcNumber: String? = null,
    @SerializedName("gv_pin")
    var gcPin: String? = null
)
