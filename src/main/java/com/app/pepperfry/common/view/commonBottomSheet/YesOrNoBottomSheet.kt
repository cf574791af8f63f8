/*
 * Shows a bottom sheet that asks the user to confirm or cancel. Its title, body and button labels
 * come from the fragment arguments. Clicks are wired only for the view types "remove_dialog" and
 * "setDefaultAddress". For those, confirm and cancel go to shared click listeners together with a
 * YesOrNoListener. That listener is the one set on the sheet, or else the parent fragment.
 */
package com.app.pepperfry.common.view.commonBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.SelectClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.IndexedClickListener
import com.app.pepperfry.kbase.extensions.hasText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_yes_or_no_view.*

class YesOrNoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Callbacks for the caller. The click listeners built in onViewCreated receive this object.
    interface YesOrNoListener {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
    }

    // Must be set before onViewCreated runs, since the click listeners capture it at that point.
    var listener: YesOrNoListener? = null

    override fun getTheme() = R.style.BottomSheetDialogTheme

    // Builds the dialog with the same theme that getTheme returns.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_yes_or_no_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the sheet keeps the layout's default text and gets no click
        // listeners.
        arguments?.let {
            val title = it.getString("title", "")
            // An empty or missing argument leaves the layout's text in place. This check applies
            // to the title and to both button labels.
            if (title.hasText()) tvTitle.text = title
            // The body is read as a CharSequence, so styled text keeps its spans.
            val bodyText = it.getCharSequence("body","")
            if (!bodyText.isNullOrEmpty()) tvMessage.text = bodyText
            val yesText = it.getString("yes_text", "")
            if (yesText.hasText()) tvRemove.text = yesText
            val noText = it.getString("no_text", "")
            if (noText.hasText()) tvCancel.text = noText
            // Any other view_type, or none at all, shows the text but leaves both buttons without
            // listeners.
            when (it.getString("view_type", "")) {
                "remove_dialog","setDefaultAddress" -> {
                    // Falls back to the parent fragment when no listener was set
                    val l = listener ?: parentFragment as YesOrNoListener?
                    tvCancel.setOnClickListener(SelectClickListener(l,this,2))
                    tvRemove.setOnClickListener(IndexedClickListener(this,l,2))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



}
