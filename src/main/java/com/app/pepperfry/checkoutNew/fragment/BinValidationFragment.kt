package com.app.pepperfry.checkoutNew.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupClickListener
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter
import com.app.pepperfry.checkoutNew.model.BinValidation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_bin_validation_fragment.*

class BinValidationFragment : BottomSheetDialogFragment() {
    @JvmField var interaction: CheckoutDelegateAdapter.CheckoutInteraction? = null
    // Set only by the caller and never read from arguments. If it is null when the view is
    // created, no texts or click listeners are bound, and that includes close.
    var binData: BinValidation? = null

    /** The check shown and the screen told of the choice, as the payment handler names them. */
    var binValidation: BinValidation?
        get() = binData
        set(value) { binData = value }

    var listener: CheckoutDelegateAdapter.CheckoutInteraction?
        get() = interaction
        set(value) { interaction = value }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_bin_validation_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binData?.let {
            tvMessage.text = it.offerValidationText
            tvEditDetails.text = it.editButtonText
            // Reports choice 0 (the card is edited) and closes the sheet.
            tvEditDetails.setOnClickListener(ActionClickListener(this, 0))

            tvProceed.text = it.proceedButtonText
            // Proceeds without the offer: the payment step loads again, and the sheet closes.
            tvProceed.setOnClickListener(CreditBreakupClickListener(this, 1))

            ivClose.setOnClickListener(ActionClickListener(this, 0))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The code the sheet reports when the user leaves it for the payment (ActionClickListener 0).
         */
        const val CODE_NONE = 0
    }
}
