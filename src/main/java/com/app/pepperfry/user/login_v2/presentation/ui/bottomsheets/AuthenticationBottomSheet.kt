/*
 * Hosts the sign-in flow in a bottom sheet that opens on the sign-in step. Each step fragment
 * calls back into onNavigate, which either swaps in the next step's fragment with the given bundle
 * as its arguments, or, for terms, help and dismiss, closes the sheet and may navigate elsewhere.
 * The source argument read on creation goes to the OTP and complete-sign-up steps. On close, the
 * sheet reads whether the user is signed in and tells both listeners.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.databinding.FragmentBottomshetUserAuthenticationBinding
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.DismissCallback
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.LoginNavigationCallback
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.AddMobileNumberFragment
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.CompleteSignupFragment
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.OtpValidationFragment
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.SelectEmailFragment
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.SignInFragment
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sign-in sheet. It shows each step of the sign-in (sign in or sign up, OTP, complete sign-up, the choice of
 * e-mail address, add mobile number) in its container as the steps ask for them, and closes on DISMISS. The
 * "source" argument names the screen that opened it; the sheet tells its listeners when it closes.
 */
class AuthenticationBottomSheet : BottomSheetDialogFragment(), LoginNavigationCallback {

    /** Told when the sheet closes, signed in or not. */
    var listener: DismissCallback? = null

    /**
     * Of this interface's methods, this sheet itself calls only onDialogActionDismiss(Boolean),
     * from onDismiss.
     */
    var dialogDismissListener: DialogDismissListener? = null

    interface DialogDismissListener {
        fun onDialogActionDismiss()
        fun onDialogSuccessDismiss(state: String)
        fun otpState(stateName: String)
        fun onBottomSheetError(message: String)
        fun onStartTimer(message: String)
        fun onDialogActionDismiss(isUserVerified: Boolean)
        fun onDialogSuccessDismiss(state: String, grantToken: String)
    }

    private lateinit var binding: FragmentBottomshetUserAuthenticationBinding
    private var source: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottomshet_user_authentication, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString("source")
        // On recreation the child fragment manager restores the step that was showing, so the
        // first step is added only on a fresh start. The sheet's own arguments become that step's
        // arguments.
        if (savedInstanceState == null) {
            onNavigate(LoginStep.SIGN_IN_SIGN_UP, arguments)
        }
    }

    /**
     * The when yields a fragment for steps shown inside the sheet and null for steps that leave
     * it. The elvis return stops there, so only shown steps reach the replace below.
     */
    override fun onNavigate(step: LoginStep, bundle: Bundle?) {
        val fragment = when (step) {
            LoginStep.SIGN_IN_SIGN_UP -> SignInFragment().also { it.listener = this }
            LoginStep.OTP_VALIDATION -> OtpValidationFragment().also {
                it.navigationCallback = this
                it.pendingScreenType = source
            }
            LoginStep.COMPLETE_SIGN_UP -> CompleteSignupFragment().also {
                it.callback = this
                it.flowSource = source
            }
            LoginStep.RESOLVE_MULTIPLE_EMAIL -> SelectEmailFragment().also { it.callback = this }
            LoginStep.ADD_MOBILE -> AddMobileNumberFragment().also { it.callback = this }
            LoginStep.TERMS_AND_CONDITION -> {
                // The url is read before dismiss; when there is no static config or no url, the
                // sheet just closes.
                val url = MainDependencies.viewModel.getStaticConfig()?.termsConditionTargetUrl
                dismiss()
                if (url != null) {
                    NavigationManager.instance.navigate(url, null, null)
                }
                null
            }
            // Both help steps lead to the same need_help screen.
            LoginStep.GET_HELP, LoginStep.GET_HELP_WEB_VIEW -> {
                dismiss()
                NavigationManager.instance.openFragment("need_help", null)
                null
            }
            LoginStep.DISMISS -> {
                dismiss()
                null
            }
        } ?: return
        fragment.arguments = bundle
        FragmentContainerNavigator.replaceFragment(FragmentContainerNavigator(childFragmentManager), fragment)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Read after super.onDismiss, so the listener gets the login state as it stands once the
        // sheet is gone. This runs for every close, whether a step asked for it or the user closed
        // the sheet.
        val signedIn = PfApplication.getInstance().isUserLoggedIn()
        listener?.onDismiss()
        dialogDismissListener?.onDialogActionDismiss(signedIn)
    }
}
