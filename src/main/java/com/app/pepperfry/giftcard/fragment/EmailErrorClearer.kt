/*
 * Called with any string, it turns off the error display of the tilEmailId input layout; it
 * ignores the string, and requireView throws when the fragment has no view.
 */
package com.app.pepperfry.giftcard.fragment

import com.app.pepperfry.ViewIds
import com.google.android.material.textfield.TextInputLayout

class EmailErrorClearer(val fragment: GiftCardFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.requireView().findViewById<TextInputLayout>(ViewIds.tilEmailId).isErrorEnabled = false
    }

}
