package com.app.pepperfry.kbase

import com.app.pepperfry.productactions.models.AddToCartResponse

/**
 * Wraps up callbacks common to most successful operations to perform
 */
class ActivityActionCallback(
    val fragment: BaseKbaseFragment,
    val callback: (AddToCartResponse, Any?) -> Unit,
    val tag: Any?

) : (Any) -> Unit {

    override fun invoke(response: Any) {
        // Throws ClassCastException unless the response is an AddToCartResponse. The menu is
        // invalidated before the callback runs.
        val typeResponse = response as AddToCartResponse

        fragment.activity?.invalidateOptionsMenu()
        callback(typeResponse, tag)
    }
}
