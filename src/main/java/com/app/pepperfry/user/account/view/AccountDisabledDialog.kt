/*
 * Shows a full-width dialog saying the account is disabled, with a message and an e-mail address
 * taken from the fragment arguments "msg" and "email". Tapping the close icon dismisses it.
 * Tapping the address hides the keyboard and opens a mail composer through an ACTION_SENDTO intent
 * with a mailto URI.
 */
package com.app.pepperfry.user.account.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import androidx.fragment.app.DialogFragment
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide

class AccountDisabledDialog : DialogFragment() {

    companion object {
        @JvmField
        val TAG: String = AccountDisabledDialog::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_account_disabled_dialog, container, false)
        // If the arguments bundle or the "msg" key is missing, null is passed here. The same holds
        // for "email" below, where a null leaves the TextView empty.
        view.findViewById<PfTextView>(ViewIds.tvMsg).setHtmlTextOrHide(arguments?.getString("msg"))
        view.findViewById<TextView>(ViewIds.tvMail).text = arguments?.getString("email")
        view.findViewById<AppCompatImageView>(ViewIds.ivClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<PfTextView>(ViewIds.tvMail).setOnClickListener {
            UiUtils.hideKeyboard(requireActivity())
            // Opens the mail client addressed to the shown e-mail
            val email = view.findViewById<PfTextView>(ViewIds.tvMail).text.toString()
            // ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps. The address is
            // read back from the view at tap time, so an empty field gives just "mailto:".
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so the size is set here and not in
        // onCreateView. The width spans the screen and the height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun getLayoutId(): Int = R.layout.edit_account_disabled_dialog
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
