package com.app.pepperfry.omnichannel.forms.getlocation

import com.app.pepperfry.cart.fragment.cart_fragments.MultiActionClickListener
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.fragment_get_location.*

/**
 * Replaces the form fields with the success state and wires the follow-up button to the result.
 */
class GetLocationSuccessHandler(private val fragment: GetLocationFragment) :
    Function1<String, Unit> {
    // Always switches to the success state; there is no failure flag to check.
    override operator fun invoke(result: String) {
        fragment.apply {
            tiName.hide()
            tiEmail.hide()
            flPhone.hide()
            llGLSuccess.show()
            btnGetLocation.hide()
            btnExploreDesignServices.show()
            // The result string is handed to the follow-up button's listener.
            btnExploreDesignServices.setOnClickListener(MultiActionClickListener(this, result, 2))
        }
    }
}
