/*
 * Text-change callback for the pincode field: any edit clears the field's error, marks the pincode
 * as neither checked nor serviceable, hides the delivery info and refreshes the pincode button, so
 * a new pincode has to be checked again.
 */
package com.app.pepperfry.giftcard.fragment

import android.widget.LinearLayout
import com.app.pepperfry.ViewIds
import com.app.pepperfry.kbase.extensions.hide
import com.google.android.material.textfield.TextInputLayout

class PincodeChangedHandler(val fragment: GiftCardFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        (fragment.findCachedViewById(ViewIds.tilPincode) as TextInputLayout).isErrorEnabled = false
        fragment.pincodeServiceable = false
        fragment.pincodeChecked = false
        (fragment.findCachedViewById(ViewIds.viewDeliveryInfo) as LinearLayout).hide()
        fragment.updatePincodeButton()
    }
}
