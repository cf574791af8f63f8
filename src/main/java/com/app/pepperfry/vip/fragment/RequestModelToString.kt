/*
 * Converts a request Product to its productId as text, matching the joinToString transform
 * signature.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.vip.models.requestModel.Product

internal object RequestModelToString : (Product) -> CharSequence {
    override fun invoke(product: Product): CharSequence {
        return product.productId.toString()
    }
}
