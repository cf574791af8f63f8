package com.app.pepperfry.vip.models.pin_code

import com.google.gson.annotations.SerializedName

/**
 * A studio near the checked pincode, one value of the response's studio_distance map. Studios are
 * listed by sortOrder, nearest first.
 */
data class PinCodeItem(
    @SerializedName("studio_name") val studioName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("sort_order") val sortOrder: Int? = null
)
