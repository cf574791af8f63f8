package com.app.pepperfry.clip.fragment

import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2

// ========== BindingVisibilityToggle ==========
class BindingVisibilityToggle(private val clipFragment: ClipFragment) : (Boolean) -> Unit {

    /**
     * true shows binding.j with show2, and false hides it.
     */
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            clipFragment.binding.j.show2()
        } else {
            clipFragment.binding.j.hide()
        }
    }
}
