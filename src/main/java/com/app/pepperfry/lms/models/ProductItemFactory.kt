package com.app.pepperfry.lms.models

/** A listed product's item as the Kotlin callers build it by name: its id, page and position on the page. */
fun ProductItem(productId: String?, pageNo: Int?, pagePosition: Int?): ProductItem =
    ProductItem(productId, pageNo, pagePosition, null, null, null, null, 0)
