/*
 * Text-change callback that turns off the error on the mobile-number field of a GiftCardFragment,
 * whatever the new text is.
 */
package com.app.pepperfry.giftcard.fragment

import com.app.pepperfry.ViewIds
import com.google.android.material.textfield.TextInputLayout

class MobileErrorResetter(val fragment: GiftCardFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        (fragment.findCachedViewById(ViewIds.tilMobile) as TextInputLayout).isErrorEnabled =
                false
    }
}
