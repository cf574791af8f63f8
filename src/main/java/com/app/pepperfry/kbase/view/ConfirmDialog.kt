/*
 * A confirmation dialog whose header, description and two buttons are driven by its arguments
 * bundle, with clicks and dismissal reported to a listener set by the caller. When the view is
 * created, every part is hidden first, and each is shown only when its argument is present. Both
 * buttons route to onClick, which tells them apart by view id.
 */
package com.app.pepperfry.kbase.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView

class ConfirmDialog : DialogFragment(), View.OnClickListener {
    /**
     * Read from the "mode" argument in onViewCreated; it is zero when that key is absent.
     */
    var mode = 0
    var listener: Listener? = null

    interface Listener {
        fun onPrimaryClick(dialog: ConfirmDialog)
        fun onSecondaryClick(dialog: ConfirmDialog)
        fun onDialogDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Dropping the title bar must be requested before the dialog's content is set, so it is
        // done before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.pf_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four views start hidden so that a missing argument leaves its view hidden instead of
        // showing the layout's own text.
        requireView().findViewById<PfTextView>(ViewIds.tvHeader).visibility = View.GONE
        requireView().findViewById<PfTextView>(ViewIds.tvDescription).visibility = View.GONE
        requireView().findViewById<PfButton>(ViewIds.btnSecondary).visibility = View.GONE
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).visibility = View.GONE
        val args: Bundle? = arguments
        if (args != null) {
            mode = args.getInt("mode")
            val url: String? = args.getString("url")
            if (url != null) {
                requireView().findViewById<PfTextView>(ViewIds.tvHeader).visibility = View.VISIBLE
                requireView().findViewById<PfTextView>(ViewIds.tvHeader).text=url
            }
            val description: String? = args.getString("description")
            if (description != null) {
                requireView().findViewById<PfTextView>(ViewIds.tvDescription).visibility =
                    View.VISIBLE
                requireView().findViewById<PfTextView>(ViewIds.tvDescription).text=description
            }
            // getInt gives 0 for a missing key, so 0 means no button; for example, setting only
            // primary_text shows just btnPrimary.
            val secondaryText: Int = args.getInt("secondary_text")
            if (secondaryText != 0) {
                requireView().findViewById<PfButton>(ViewIds.btnSecondary).visibility = View.VISIBLE
                requireView().findViewById<PfButton>(ViewIds.btnSecondary).text = getString(secondaryText)
            }
            val primaryText: Int = args.getInt("primary_text")
            if (primaryText != 0) {
                requireView().findViewById<PfButton>(ViewIds.btnPrimary).visibility = View.VISIBLE
                requireView().findViewById<PfButton>(ViewIds.btnPrimary).text = getString(primaryText)
            }
        }
        // Click listeners are attached even when the arguments are null, though both buttons then
        // stay hidden.
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).setOnClickListener(this)
        requireView().findViewById<PfButton>(ViewIds.btnSecondary).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Any other id, or a null view, is ignored, and nothing happens when no listener is set.
        if (id == R.id.btnPrimary) {
            listener?.onPrimaryClick(this)
        } else if (id == R.id.btnSecondary) {
            listener?.onSecondaryClick(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reported after the base dismiss handling, for every dismissal whatever caused it.
        listener?.onDialogDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
