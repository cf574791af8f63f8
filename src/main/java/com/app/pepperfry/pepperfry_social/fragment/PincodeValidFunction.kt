/*
 * Function object that copies a pincode lookup response's city and state into the fragment's two
 * edit-text fields, usable wherever a (PincodeResponseBody) -> Unit callback is expected.
 */
package com.app.pepperfry.pepperfry_social.fragment

import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody
import com.app.pepperfry.common.view.widgets.PfEditText

class PincodeValidFunction(val fragment: SocialSignUpFragment) :
    (PincodeResponseBody) -> Unit {
    override fun invoke(response: PincodeResponseBody) {
        (fragment.findCachedViewById(ViewIds.etCity) as PfEditText).setText(response.city)
        (fragment.findCachedViewById(ViewIds.etState) as PfEditText).setText(response.state)
    }
}
