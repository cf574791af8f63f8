/*
 * Refreshes the host's options menu on every boolean event, then forwards the value and tag only
 * when it is true.
 */
package com.app.pepperfry.kbase

/**
 * Handles and consumes boolean events
 */
class FragmentBooleanCallback(
    val fragment: BaseFragment,
    val callback: (Boolean, Any?) -> Unit,
    val tag: Any?

) : (Boolean) -> Unit {

    override fun invoke(isValid: Boolean) {
        fragment.activity?.invalidateOptionsMenu()
        if (isValid) callback(isValid, tag)
    }
}
