package com.app.pepperfry.vip.models.redeemcredits

import com.google.gson.annotations.SerializedName

/**
 * Answer of the redeemable credits request: how many of the customer's credits can be used on
 * this product.
 */
data class RedeemableCreditsResponse(
    @SerializedName("redeemable_credits") val redeemableCredits: Int? = null
)
