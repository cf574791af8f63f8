package com.app.pepperfry.writetous.query.models

import com.google.gson.annotations.SerializedName

/**
 * A check of an order or of one of its products against the query's reason, type and sub-type
 * (complaint/check/order, complaint/check/product).
 */
class ValidateReasonRequestModel(
    @SerializedName("reason") val reason: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("sub_type") val subType: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("source") val source: String?
) {
    /** Each set bit of defaults leaves the matching field (bit 1 reason ... bit 32 source) out. */
    constructor(reason: String?, type: String?, subType: String?, orderId: String?, sku: String?, source: String?, defaults: Int) :
        this(
            if (defaults and 1 != 0) null else reason,
            if (defaults and 2 != 0) null else type,
            if (defaults and 4 != 0) null else subType,
            if (defaults and 8 != 0) null else orderId,
            if (defaults and 16 != 0) null else sku,
            if (defaults and 32 != 0) null else source
        )
}
