/*
 * Takes a string it ignores and switches off the error display of the tilFirstName layout;
 * requireView throws if the fragment has no view.
 */
package com.app.pepperfry.giftcard.fragment

import com.app.pepperfry.ViewIds
import com.google.android.material.textfield.TextInputLayout

class FirstNameErrorClearer(val fragment: GiftCardFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.requireView().findViewById<TextInputLayout>(ViewIds.tilFirstName).isErrorEnabled = false
    }

}
