/*
 * Shows a registration prompt and records when it was dismissed. The banner image and button
 * labels can come from the current user model's registration header. show adds the dialog with a
 * commit that tolerates saved state, onViewCreated fills in and wires the views, and either button
 * dismisses; the register button also opens the authentication bottom sheet.
 */
package com.app.pepperfry.user.login.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.main.model.RegistrationHeaderModel
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet

class RegistrationPromptDialog : DialogFragment(), View.OnClickListener {

    /**
     * Uses commitAllowingStateLoss in place of the default show, so the dialog can be added even
     * after the manager has saved its state; if that state is later restored, the addition may be
     * lost.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.layout_registration_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stores the current time under registration_dialog_shown on every dismissal, whichever
        // button or other action caused it.
        PrefsStore.putLong("registration_dialog_shown", System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userModel = PfApplication.instance.userModel
        val registrationHeader: RegistrationHeaderModel? = userModel?.registrationHeader
        // Each header field replaces the layout's default only when it has text; with no user
        // model or no header, the layout is shown as inflated.
        if (registrationHeader != null) {
            if (registrationHeader.popupBanner.hasText()) {
                val ivRegisterInfo = requireView().findViewById<ImageView>(ViewIds.ivRegisterInfo)
                ivRegisterInfo.loadImage(registrationHeader.popupBanner, false)
            }

            if (registrationHeader.regBannerCancel.hasText()) {
                val btnMaybeLater = requireView().findViewById<PfTextView>(ViewIds.btnMaybeLater)
                btnMaybeLater.setText(registrationHeader.regBannerCancel)
            }
            if (registrationHeader.regBannerOk.hasText()) {
                val btnRegisterNow = requireView().findViewById<PfTextView>(ViewIds.btnRegisterNow)
                btnRegisterNow.setText(registrationHeader.regBannerOk)
            }
        }
        // Listeners are attached whether or not a header was found.
        val btnMaybeLater = requireView().findViewById<PfTextView>(ViewIds.btnMaybeLater)
        btnMaybeLater.setOnClickListener(this)

        val btnRegisterNow = requireView().findViewById<PfTextView>(ViewIds.btnRegisterNow)
        btnRegisterNow.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.btnMaybeLater -> {
                dismiss()
            }
            R.id.btnRegisterNow -> {
                // Dismisses first, then shows the sheet on the parent fragment manager with source
                // set to registration_dialog in its arguments.
                dismiss()
                val fragment = AuthenticationBottomSheet()
                val bundle = Bundle()
                bundle.putString("source", "registration_dialog")
                fragment.setArguments(bundle)
                fragment.show(parentFragmentManager, "")
            }
        }
    }
}
