/*
 * Shows or hides the fragment's pbLoading view from a single Boolean, so it can be passed wherever
 * a (Boolean) -> Unit callback is expected.
 */
package com.app.pepperfry.clip.fragment

import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show

// ========== BindingVisibilityToggle ==========
class BindingVisibilityToggle(private val clipFragment: ClipFragment) : (Boolean) -> Unit {

    /**
     * true shows binding.pbLoading, and false hides it.
     */
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            clipFragment.binding.pbLoading.show()
        } else {
            clipFragment.binding.pbLoading.hide()
        }
    }
}
