package com.app.pepperfry.lms.models

/** A listed product's item as the Kotlin callers build it by name: its id, page and position on the page. */
fun ProductItem(productId: String?, pageNo: Int?, pagePosition: Int?): ProductItem =
    ProductItem(productId, pageNo, pagePosition, null, null, null, null, 0)

/** A cart line's item as the checkout builds it by name: its 1-based position, its discount, the page and its quantity. */
fun ProductItem(position: Int, priceDiscount: String?, listLayout: Int, quantity: Int?, productId: String?): ProductItem =
    ProductItem(productId, listLayout, position, quantity, priceDiscount, null, null, 0)
