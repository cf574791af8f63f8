/*
 * Collects a mobile number for a signup whose name and email are already known, checks it locally
 * and submits it through the login view model. Name, email and any prefilled number come from the
 * fragment arguments. The view model's mobile result either shows the server message inline or
 * passes a bundle to the navigation callback to move on to OTP validation. Close and help taps,
 * and any toast message from the view model, are also sent to that callback as navigation steps,
 * so the host must set the callback before these events arrive or they are silently skipped.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.databinding.FragmentAddMobileNumberV2Binding
import com.app.pepperfry.kbase.extensions.hideViewsOnType
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setPrefixOnDigits
import com.app.pepperfry.kbase.extensions.setTextAndShow
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.LoginNavigationCallback
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep

class AddMobileNumberFragment : BaseLoginFragment<FragmentAddMobileNumberV2Binding>(), View.OnClickListener{
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set by the host; every navigation call uses a safe call, so nothing happens while this is
     * null.
     */
    var callback: LoginNavigationCallback? = null
    private var mobile = ""
    private var email = ""
    private var name = ""
    private val layoutId = R.layout.fragment_add_mobile_number_v2
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to empty strings, so without arguments signUp later receives an
        // empty name and email.
        arguments?.let {
            mobile = it.getString("mobile", "")
            email = it.getString("email", "")
            name = it.getString("name", "")
        }

        binding.ivBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.signupBanner, false)
        binding.layoutAddMobileNumber.textInputMobile.setPrefixOnDigits("+91 ")
        binding.layoutAddMobileNumber.textInputMobile.hideViewsOnType(binding.layoutAddMobileNumber.tvErrorMessage, binding.layoutAddMobileNumber.textInputMobileError)

        binding.layoutAddMobileNumber.etMobile.setText(mobile)
        binding.ivClose.setOnClickListener(this)
        binding.tvGetHelp.setOnClickListener(this)
        binding.layoutAddMobileNumber.btnContinue.setOnClickListener(this)
        // The email conflict is checked before the mobile conflict; both show the server message,
        // or an empty text when it is null.
        observeLiveData(loginViewModel.mobileResult, {
            if(it.isEmailAlreadyExist == true) {
                setErrorMessage(it.message ?: "")
            }
            else if(it.isMobileAlreadyExist == true) {
                setErrorMessage(it.message ?: "")
            }
            else {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.add_mobile_number_for_additional_security))
                bundle.putString("name", name)
                bundle.putString("email", email)
                // The number is read from the field when the result arrives, not from the mobile
                // argument, so the OTP step gets whatever the field holds at that moment.
                bundle.putString("mobile", binding.layoutAddMobileNumber.etMobile.text.toString())
                bundle.putSerializable("authentication_type", LoginMethod.MOBILE_VALIDATION_ONLY)
                callback?.onNavigate(LoginStep.OTP_VALIDATION, bundle)}
        })
        // Any toast message ends the flow; its text is not shown by this fragment.
        observeLiveData(loginViewModel.toastMessage, {
            callback?.onNavigate(LoginStep.DISMISS, null)
        })
    }


    override fun onClick(view: View) {
        when(view) {
            binding.ivClose -> {
                callback?.onNavigate(LoginStep.DISMISS, null)
            }
            binding.tvGetHelp -> {
                callback?.onNavigate(LoginStep.GET_HELP, null)
            }
            binding.layoutAddMobileNumber.btnContinue -> {
                // This local value shadows the mobile field set from the arguments.
                val mobile = binding.layoutAddMobileNumber.etMobile.text.toString()
                // An invalid number shows the error_number text under the input and sends no
                // request.
                if(!mobile.isValidMobile()) {
                    binding.layoutAddMobileNumber.textInputMobile.setTextAndShow(binding.layoutAddMobileNumber.textInputMobileError, getString(R.string.error_number))
                }
                else {
                    loginViewModel.signUp(name, email, mobile)
                }
            }
        }
    }

    /**
     * Makes the view visible before setting its text, so it stays visible until something else
     * hides it.
     */
    private fun setErrorMessage(message: String){
        binding.layoutAddMobileNumber.tvErrorMessage.show()
        binding.layoutAddMobileNumber.tvErrorMessage.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
