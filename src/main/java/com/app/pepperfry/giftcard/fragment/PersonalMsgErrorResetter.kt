/*
 * Text-change callback that turns off the error on the personal-message field of a
 * GiftCardFragment; the new text itself is not used.
 */
package com.app.pepperfry.giftcard.fragment

import com.app.pepperfry.ViewIds
import com.google.android.material.textfield.TextInputLayout

class PersonalMsgErrorResetter(val fragment: GiftCardFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        (fragment.findCachedViewById(ViewIds.tilPersonalMsg) as TextInputLayout)
                .isErrorEnabled =
                false
    }
}
