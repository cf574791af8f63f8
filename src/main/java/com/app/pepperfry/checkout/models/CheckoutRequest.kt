/*
 * Holds the checkout request body for Gson, which writes each backing field under its
 * SerializedName key. Flags default to false and details default to null when the caller does not
 * set them.
 */
package com.app.pepperfry.checkout.models

import com.google.gson.annotations.SerializedName

class CheckoutRequest (
    @field:SerializedName("is_grow_tree")
    var isGrowTree: Boolean=false,
    @field:SerializedName("gc_card_details")
    var gcCardDetails: String?=null,
    @field:SerializedName("b2b_details")
    var b2bDetails: GstDetails? = null,
    @field:SerializedName("lms_data")
    var lmsData: Any? =null,
    @field:SerializedName("buy_now")
    var buyNow: Boolean = false,
    @field:SerializedName("redeem_wallet_credits")
    var redeemWalletCredits: Boolean = false ,
    @field:SerializedName("transaction")
    var transaction: Int? = null
)
