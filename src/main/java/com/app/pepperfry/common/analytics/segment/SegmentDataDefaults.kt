package com.app.pepperfry.common.analytics.segment

import com.app.pepperfry.data.observables.CartSummary

/**
 * SegmentData as the Kotlin callers create it: source and event, the rest by name or position and null when left
 * out. The masks mark nothing, since every value left out is null already.
 */
fun SegmentData(
    source: String, event: SegmentEvent, position: Int? = null, cartId: String? = null,
    paymentMethod: String? = null, step: String? = null, cartMainModel: CartSummary? = null, qty: Int? = null,
    qtyIncreasedOrDecreased: String? = null, section: String? = null, medium: String? = null,
    category: String? = null, productName: String? = null, productId: String? = null, isDeals: Int? = null
): SegmentData = SegmentData(
    source, event, position, cartId, paymentMethod, step, cartMainModel, qty, qtyIncreasedOrDecreased, section,
    medium, category, productName, productId, isDeals, 0, 0
)
