/*
 * Handles a selected requirement id by leaving the consultation screen and opening
 * BfcDetailsFragment in its place.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BfcDetailsFragment

class RequirementSelectedHandler(
    private val view: BookFreeConsultationFragment
) : (String) -> Unit {
    override fun invoke(requirementId: String) {
        view.popBackStack()
        val detailsFragment: Fragment = BfcDetailsFragment()
        val bundle = Bundle()
        // The id goes into the details fragment's arguments under the requirementId key, after
        // popBackStack has already run.
        bundle.putString("requirementId", requirementId)
        detailsFragment.arguments = bundle
        view.navigateTo(detailsFragment)
    }
}
