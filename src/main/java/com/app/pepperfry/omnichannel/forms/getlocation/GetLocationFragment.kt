/*
 * Shows a studio's name and address as the form header, with a button that starts the location
 * request. The studio arrives as a Parcelable under the key "studio" and is read in onCreate
 * before the views are filled in onViewCreated. The view-model class and its factory come from the
 * overrides below and must describe the same type.
 */
package com.app.pepperfry.omnichannel.forms.getlocation

import android.os.Bundle
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener
import com.app.pepperfry.kbase.extensions.dpToPx
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.BaseFormFragment
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel
import kotlinx.android.synthetic.main.fragment_get_location.*

class GetLocationFragment : BaseFormFragment() {
    private val viewModel by lazy { getViewModel() as GetLocationViewModel }
    // This stays null when the arguments hold no "studio" entry, and the subheader is then left
    // without text.
    var studio: StudioItemModel? = null

    companion object {
        const val FLAG_NONE = 0
    }

    override fun createViewModelFactory() =
        OmnichannelModule.FormsModule.GetLocationModule.factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            studio = it.getParcelable("studio")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvFormHeader.text = getString(R.string.studio_pepperfry)
        // This turns off any all-caps styling so the header keeps the string's own casing.
        tvFormHeader.isAllCaps = false
        tvFormSubheader.text = studio?.address
        // The icon goes on the start side at its intrinsic size, and a zero resource id means no
        // drawable for the other three sides.
        tvFormSubheader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_border, 0, 0, 0)
        // The 4 dp gap is converted to pixels for the subheader's own display density.
        tvFormSubheader.compoundDrawablePadding = 4.dpToPx(tvFormSubheader.context)
        btnGetLocation.setOnClickListener(MultiClickListener(this, 5))
    }

    override val titleRes = R.string.send_location
    override fun getViewModelClass() = GetLocationViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_get_location
    override val screenName = "send_location"
}
