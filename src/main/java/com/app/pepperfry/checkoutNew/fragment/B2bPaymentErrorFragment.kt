/*
 * Bottom sheet that shows a B2B payment error, read from the "b2b_error" parcelable argument, and
 * offers actions to change billing, edit GST, skip or close. onCreate reads the argument before
 * onViewCreated fills the title, header and note texts from it. If errorData is null, the texts
 * keep their layout defaults. The interaction field must be set by the caller for the billing
 * button to do anything.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.GstEditClickListener
import com.app.pepperfry.checkoutNew.adapter.ClickActionListener
import com.app.pepperfry.checkoutNew.interaction.CheckoutActions
import com.app.pepperfry.data.observables.B2BDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_b2b_payment_error.*

class B2bPaymentErrorFragment : BottomSheetDialogFragment() {

    @JvmField var interaction: CheckoutActions? = null
    var errorData: B2BDetails.Error? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        // With skipCollapsed set, a sheet opened expanded goes straight to hidden when dragged
        // down, never stopping half-open.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_b2b_payment_error, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, errorData keeps any value assigned directly. With arguments, it is
        // replaced, and it becomes null if the key is absent.
        arguments?.let {
            errorData = it.getParcelable("b2b_error")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        errorData?.let {
            tvTitle.text = it.title
            tvMessage.text = it.header

            tvNoteHeading.text = it.note?.heading
            tvNoteMessage.text = it.note?.message
        }

        // With no interaction set, the safe call makes this tap a no-op.
        btnChangeBilling.setOnClickListener { interaction?.onChangeBillingAddressClick() }

        // The close icon closes the sheet; edit and skip close it too, then proceed (skip without the GST details).
        ivClose.setOnClickListener(ClickActionListener(this, 1))

        btnEditGst.setOnClickListener(GstEditClickListener(this, 2))

        tvSkip.setOnClickListener(CartFragmentTargetClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
