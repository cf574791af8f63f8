/*
 * Stores a GSTIN and company name as the current B2B selection and closes the GST form. It is
 * called as a (Boolean) -> Unit. It writes a B2BEntered into the shared ProductFilterState
 * singleton, resets the form's transparent overlay and notifies the fragment's listener, then pops
 * the fragment.
 */
package com.app.pepperfry.cart.fragment.gst

import com.app.pepperfry.kbase.extensions.*
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.pepperfry.data.observables.B2BEntered
import com.app.pepperfry.util.ProductFilterState
import com.google.android.play.core.appupdate.q

class GstSaveAction(
    val gstin: String,
    val companyName: String,
    val fragment: GstinFragment,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val filterState = ProductFilterState.getInstance()
        val entered = B2BEntered(
            gstin,
            companyName
        )
        filterState.hasSelection = true
        filterState.selectedFilter = entered
        q.A(fragment.activity)
        val clTransparentLayout = fragment.binding.clTransparent.clTransparentView
        clTransparentLayout.setBackgroundOverlay(1)
        // The values are read back from the singleton rather than from the constructor fields.
        // They match because selectedFilter was set just above.
        fragment.gstListener?.onGstSelected(
            ProductFilterState.getInstance().selectedFilter.gstin,
            ProductFilterState.getInstance().selectedFilter.companyName,
            fragment.hasSavedDetails
        )
        fragment.popBackStack()
    }
}
