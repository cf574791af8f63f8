/*
 * Receives a string, ignores it, and clears the error display of the tilLastName layout;
 * requireView throws when the fragment has no view.
 */
package com.app.pepperfry.giftcard.fragment

import com.app.pepperfry.ViewIds
import com.google.android.material.textfield.TextInputLayout

class LastNameErrorClearer(val fragment: GiftCardFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.requireView().findViewById<TextInputLayout>(ViewIds.tilLastName).isErrorEnabled = false

    }

}
