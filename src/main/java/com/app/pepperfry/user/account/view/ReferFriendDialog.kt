/*
 * Shows a full-width refer-a-friend dialog built from a ReferFriendModel passed as the "data"
 * parcelable argument. onCreateView only inflates the layout. onViewCreated then fills the image,
 * heading, subheading and continue label, and wires the continue button only when the model has a
 * continueURL. Without the argument the dialog stays as the bare inflated layout.
 */
package com.app.pepperfry.user.account.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.app.pepperfry.cart.fragment.cart_fragments.CartClickListener
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.user.account.model.ReferFriendModel


class ReferFriendDialog : DialogFragment() {

    companion object {
        val TAG: String = ReferFriendDialog::class.java.simpleName
    }

    fun getLayoutId() = R.layout.refer_friend_dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onStart() {
        super.onStart()
        // The size is applied once the dialog's window exists: full width, height wrapping the
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the "data" parcelable are missing, the let block is skipped and no
        // view is filled or wired.
        arguments?.getParcelable<ReferFriendModel>("data")?.let { data->
            view.findViewById<AppCompatImageView>(ViewIds.ivRefer).loadImage(
                data.imageUrl,
                false
            )
            view.findViewById<PfTextView>(ViewIds.tvHeading).setHtmlTextOrHide(data.heading)
            view.findViewById<PfTextView>(ViewIds.tvSubHeading).setHtmlTextOrHide(data.subheading)
            view.findViewById<PfTextView>(ViewIds.tvContinue).text = data.continueText
            // With a null continueURL the continue text still shows but has no click handler. The
            // listener gets this dialog, the model and the number 3.
            if (data.continueURL != null) {
                view.findViewById<PfTextView>(ViewIds.tvContinue).setOnClickListener(CartClickListener(this, data, 3))
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
