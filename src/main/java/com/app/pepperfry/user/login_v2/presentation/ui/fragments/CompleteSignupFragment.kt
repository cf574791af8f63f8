/*
 * Shows the last step of sign-up for three login methods: mobile sign-up, email sign-up, and
 * social sign-in or sign-up. The fragment reads its prefilled values and method from its
 * arguments, then shows or hides fields for that method. On Continue it validates the visible
 * inputs and calls loginViewModel.signUp. It observes mobileResult and, depending on the same
 * stored method, dismisses the flow, opens OTP validation, or shows an error or toast. All moves
 * to other screens go through the LoginNavigationCallback, so the host must set callback and
 * flowSource before the view is created.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.app.pepperfry.R
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.databinding.ActivityLayoutBinding
import com.app.pepperfry.kbase.extensions.hide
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
import com.app.pepperfry.user.login_v2.utils.SocialUtils
import com.app.pepperfry.util.ProductFilterState

/**
 * The fragment is its own click listener. onClick matches the clicked view against the binding's
 * views to decide what to do.
 */
class CompleteSignupFragment :
    BaseLoginFragment<ActivityLayoutBinding>(),
    View.OnClickListener {

    override fun getLayoutResId(): Int = R.layout.fragment_complete_signup_v2

    /**
     * Each of these is filled from the arguments in onViewCreated and stays "" when its key is
     * missing. The mobile signup path sends this stored mobile to the server, because that path
     * hides the mobile input.
     */
    private var title = ""
    private var mobile = ""
    private var email = ""
    private var name = ""
    /**
     * flowSource is set by the host. flowSourceText is derived from it in onViewCreated and is
     * what the rest of the fragment reads.
     */
    var flowSourceText: String? = null
    var flowSource: String? = null

    /**
     * Chooses both the layout setup and the result handling. If it is null, no fields are hidden,
     * Continue does nothing and results only toast.
     */
    private var authType: LoginMethod? = null
    /**
     * Every navigation call goes through this safe call, so if it is unset, navigation silently
     * does nothing.
     */
    var callback: LoginNavigationCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            title = it.getString("title", "")
            mobile = it.getString("mobile", "")
            email = it.getString("email", "")
            name = it.getString("name", "")
            // A missing "authentication_type" key gives null here rather than throwing, which
            // leaves authType null.
            authType = it.getSerializable("authentication_type") as LoginMethod?
        }

        // Kotlin's toString on a null String? returns the text "null", so flowSourceText is never
        // null after this line. The flowSourceText?.let in the observer therefore always runs.
        flowSourceText = flowSource.toString()
        binding.ivBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.regBanner, false)
        binding.signupComponent.textInputEmailMobile.setPrefixOnDigits("+91 ")

        binding.signupComponent.textInputMobile.setPrefixOnDigits("+91 ")

        // Typing into an input hides its error views again, so errors shown by the show*Error
        // helpers clear once the user edits that field.
        binding.signupComponent.textInputName.hideViewsOnType(binding.signupComponent.textInputNameError)
        binding.signupComponent.textInputEmail.hideViewsOnType(
            binding.signupComponent.tvErrorMessage,
            binding.signupComponent.textInputEmailError
        )
        binding.signupComponent.textInputMobile.hideViewsOnType(
            binding.signupComponent.tvErrorMessage,
            binding.signupComponent.textInputMobileError
        )

        binding.signupComponent.tvTitle.text = title
        // Each method hides the inputs it does not collect and prefills the rest. Mobile signup
        // keeps name and email editable. Email signup shows the email in the email-or-mobile field
        // and asks for a mobile. Social signup asks only for name and mobile.
        when (authType) {
            LoginMethod.MOBILE_SIGNUP -> {
                binding.signupComponent.textInputEmailMobile.hide()
                binding.signupComponent.tvChangeEmail.hide()
                binding.signupComponent.textInputMobile.hide()
                binding.signupComponent.etName.setText(name)
                binding.signupComponent.etEmail.setText(email)
                binding.signupComponent.btnContinue.text = getString(R.string.unlock_rewards_now)
                binding.signupComponent.tvLoginWith.text = getString(R.string.log_in_with_email)
            }

            LoginMethod.EMAIL_SIGNUP -> {
                binding.signupComponent.textInputEmail.hide()
                binding.signupComponent.etEmailMobile.setText(email)
                binding.signupComponent.etName.setText(name)
                binding.signupComponent.etMobile.setText(mobile)
                binding.signupComponent.tvChangeEmail.text = getString(R.string.change_email_id)
                binding.signupComponent.btnContinue.text = getString(R.string.continue_btn)
                binding.signupComponent.tvLoginWith.text =
                    getString(R.string.log_in_with_mobile_number)
            }

            LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {
                binding.signupComponent.textInputEmailMobile.hide()
                binding.signupComponent.tvChangeEmail.hide()
                binding.signupComponent.textInputEmail.hide()
                binding.signupComponent.etName.setText(name)
                binding.signupComponent.etMobile.setText(mobile)
                binding.signupComponent.btnContinue.text = getString(R.string.continue_btn)
                binding.signupComponent.tvLoginWith.text =
                    getString(R.string.log_in_with_mobile_number)

            }

            else -> {}
        }

        binding.tvGetHelp.setOnClickListener(this)
        binding.signupComponent.tvChangeEmail.setOnClickListener(this)
        binding.signupComponent.btnContinue.setOnClickListener(this)
        binding.signupComponent.tvLoginWith.setOnClickListener(this)
        // Each sign-up response is handled here. The "already exists" flags are checked first,
        // email before mobile, and both show the server message inline. Otherwise the outcome
        // depends on authType.
        observeLiveData(loginViewModel.mobileResult, { response ->
            when {
                response.isEmailAlreadyExist == true -> {
                    showSignupError(response.message ?: "")
                }

                response.isMobileAlreadyExist == true -> {
                    showSignupError(response.message ?: "")
                }

                else -> {
                    when (authType) {
                        LoginMethod.MOBILE_SIGNUP -> {
                            // Mobile signup counts as finished when the profile status code is
                            // "PRO_COM" or the login status is true. Only then, with customer data
                            // present, is the data saved, the sign-up reported, and the flow
                            // dismissed.
                            if (response.profileStatus?.code == "PRO_COM" || response.isLoginStatus == true) {
                                showToast(response.message)
                                val customerData = response.customerData
                                if (customerData != null) {
                                    loginViewModel.saveCustomerData(customerData, true)
                                    // The sign-up is reported with the social name derived from an
                                    // empty string, since this path is not a social login.
                                    flowSourceText?.let { source ->
                                        formUtils.onSignUp(
                                            SocialUtils.toSocialName(""),
                                            customerData,
                                            source
                                        )
                                    }
                                    callback?.onNavigate(LoginStep.DISMISS, null)
                                } else {
                                    showToast(response.message)
                                }
                            } else {
                                showToast(response.message)
                            }
                        }

                        LoginMethod.EMAIL_SIGNUP -> {
                            // Only an explicit false moves on to OTP. A null or true login status
                            // ends in a toast.
                            if (response.isLoginStatus == false) {
                                // The OTP step gets the same keys this fragment reads, plus
                                // "action_text". The values are taken from the fields as the user
                                // last edited them.
                                val bundle = bundleOf(
                                    "title" to getString(R.string.complete_sign_up),
                                    "name" to binding.signupComponent.etName.text.toString(),
                                    "email" to binding.signupComponent.etEmailMobile.text.toString(),
                                    "mobile" to binding.signupComponent.etMobile.text.toString(),
                                    "action_text" to getString(R.string.unlock_rewards_now),
                                    "authentication_type" to LoginMethod.EMAIL_SIGNUP
                                )
                                callback?.onNavigate(LoginStep.OTP_VALIDATION, bundle)

                            } else {
                                showToast(response.message)
                            }
                        }

                        LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {
                            // Social signup always continues to OTP. It sends the email from the
                            // arguments, not the id that Continue may have sent to signUp for
                            // Google sign-ins.
                            val bundle = bundleOf(
                                "title" to getString(R.string.complete_sign_up),
                                "email" to email,
                                "name" to binding.signupComponent.etName.text.toString(),
                                "mobile" to binding.signupComponent.etMobile.text.toString(),
                                "action_text" to getString(R.string.continue_btn),
                                "authentication_type" to LoginMethod.SOCIAL_SIGNIN_SIGNUP
                            )
                            callback?.onNavigate(LoginStep.OTP_VALIDATION, bundle)

                        }

                        else -> {
                            showToast(response.message)
                        }
                    }
                }
            }
        })
        // Toast messages from the view model are handled by DismissCallbackHandler bound to this
        // fragment.
        observeLiveData(loginViewModel.toastMessage, DismissCallbackHandler(this))

    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvGetHelp -> {
                // The exact flow source "Onboard" opens help in a web view. Any other value,
                // including "null", opens the regular help step.
                if (flowSourceText == "Onboard") {
                    callback?.onNavigate(LoginStep.GET_HELP_WEB_VIEW, null)
                } else {
                    callback?.onNavigate(LoginStep.GET_HELP, null)
                }
            }

            binding.signupComponent.tvChangeEmail -> {
                // Both methods go back to sign-in carrying the email-or-mobile text. For social
                // and unknown methods, this click does nothing.
                when (authType) {
                    LoginMethod.MOBILE_SIGNUP -> {
                        sendInputToSignIn(binding.signupComponent.etEmailMobile.text.toString())
                    }

                    LoginMethod.EMAIL_SIGNUP -> {
                        sendInputToSignIn(binding.signupComponent.etEmailMobile.text.toString())
                    }

                    else -> {}
                }
            }

            binding.signupComponent.btnContinue -> {
                when (authType) {
                    LoginMethod.MOBILE_SIGNUP -> {
                        val email = binding.signupComponent.etEmail.text.toString()
                        val name = binding.signupComponent.etName.text.toString()
                        // Both checks run before either result is used, so the name and email
                        // errors can appear together in one tap.
                        var isEmailValid = true
                        var isNameValid = true

                        if (!Validator.matchesPattern(
                                "^[a-zA-Z0-9._%+-]{1,64}@[a-zA-Z0-9.-]{1,253}\\.[a-zA-Z]{2,}$",
                                email
                            )
                        ) {
                            isEmailValid = false
                            // An empty input gets the "enter your email" prompt. Any other failure
                            // gets the invalid-email message. The name and mobile checks below
                            // follow the same rule.
                            if (email.isEmpty()) {
                                showEmailError(getString(R.string.enter_your_email_id))
                            } else {
                                showEmailError(getString(R.string.error_email))
                            }
                        }
                        if (!loginViewModel.isValidName(name)) {
                            isNameValid = false
                            if (name.isEmpty()) {
                                showNameError(getString(R.string.enter_your_name))
                            } else {
                                showNameError(getString(R.string.error_name_is_invalid_enter_alphabets_only))
                            }
                        }

                        if (isNameValid && isEmailValid) {
                            // The local email and name shadow the fields, while mobile is the
                            // stored field from the arguments.
                            loginViewModel.signUp(name, email, mobile)
                        }
                    }

                    LoginMethod.EMAIL_SIGNUP -> {
                        // These locals shadow the fields. Here the email comes from the
                        // email-or-mobile input prefilled in onViewCreated.
                        val email = binding.signupComponent.etEmailMobile.text.toString()
                        val name = binding.signupComponent.etName.text.toString()
                        val mobile = binding.signupComponent.etMobile.text.toString()
                        var isNameValid = true
                        var isMobileValid = true

                        if (!loginViewModel.isValidName(name)) {
                            isNameValid = false
                            if (name.isEmpty()) {
                                showNameError(getString(R.string.enter_your_name))
                            } else {
                                showNameError(getString(R.string.error_name_is_invalid_enter_alphabets_only))
                            }
                        }
                        if (!mobile.isValidMobile()) {
                            isMobileValid = false
                            if (mobile.isEmpty()) {
                                showMobileError(getString(R.string.enter_your_number))
                            } else {
                                showMobileError(getString(R.string.error_mobile))
                            }
                        }

                        // Email is not validated on this path. Only name and mobile must pass
                        // before signUp is called.
                        if (isNameValid && isMobileValid) {
                            loginViewModel.signUp(name, email, mobile)
                        }
                    }

                    LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {
                        // Google sign-ins send the social account's id in place of the email
                        val email = if (ProductFilterState.getInstance().sourceName ==
                            this.context?.getString(R.string.google)
                        )
                            // When sourceId is null, an empty string is sent. If the fragment has
                            // no context, the comparison is against null and the stored email is
                            // used unless sourceName is also null.
                            ProductFilterState.getInstance().sourceId ?: "" else this.email

                        val name = binding.signupComponent.etName.text.toString()
                        val mobile = binding.signupComponent.etMobile.text.toString()
                        var isNameValid = true
                        var isMobileValid = true

                        if (!loginViewModel.isValidName(name)) {
                            isNameValid = false
                            if (name.isEmpty()) {
                                showNameError(getString(R.string.enter_your_name))
                            } else {
                                showNameError(getString(R.string.error_name_is_invalid_enter_alphabets_only))
                            }
                        }
                        if (!mobile.isValidMobile()) {
                            isMobileValid = false
                            if (mobile.isEmpty()) {
                                showMobileError(getString(R.string.enter_your_number))
                            } else {
                                showMobileError(getString(R.string.error_mobile))
                            }
                        }

                        // As with email signup, only name and mobile are checked. The resolved
                        // email goes to signUp unvalidated.
                        if (isNameValid && isMobileValid) {
                            loginViewModel.signUp(name, email, mobile)
                        }
                    }

                    else -> {}
                }
            }

            binding.signupComponent.tvLoginWith -> {
                // Switching login type sends an empty input, so the sign-in step opens without a
                // prefilled value.
                val inputValue = ""
                sendInputToSignIn(inputValue)
            }
        }
    }

    /**
     * The login-with link is shown together with the server message, giving the user a way to sign
     * in with the other method when the account already exists.
     */
    private fun showSignupError(msg: String) {
        binding.signupComponent.tvLoginWith.show()
        binding.signupComponent.tvErrorMessage.show()
        binding.signupComponent.tvErrorMessage.text = msg

    }

    /**
     * Each helper puts the message into the field's own error view and shows it. The
     * hideViewsOnType listeners set in onViewCreated hide it again on typing.
     */
    private fun showEmailError(msg: String) {
        binding.signupComponent.textInputEmail.setTextAndShow(binding.signupComponent.textInputEmailError, msg)
    }

    private fun showMobileError(msg: String) {
        binding.signupComponent.textInputMobile.setTextAndShow(binding.signupComponent.textInputMobileError, msg)
    }

    private fun showNameError(msg: String) {
        binding.signupComponent.textInputName.setTextAndShow(binding.signupComponent.textInputNameError, msg)
    }

    /**
     * All returns to the sign-in step pass their value under the single key "input_value".
     */
    private fun sendInputToSignIn(
         inputValue: String
    ) {
        val bundleSignIn = bundleOf(
            "input_value" to inputValue
        )
        callback?.onNavigate(LoginStep.SIGN_IN_SIGN_UP, bundleSignIn)
    }
}
