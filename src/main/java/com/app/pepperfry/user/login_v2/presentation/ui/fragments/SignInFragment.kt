/*
 * Runs the first login screen: it takes an email or mobile number, or starts Google or Facebook
 * sign-in, and passes each attempt to loginViewModel. Clicks arrive in onClick, which either
 * checks the typed input or launches a provider. Provider results come back through
 * googleSignInLauncher, or through onActivityResult into the callback manager and on to
 * onUserDataReceived. The view model's answers return through the LiveData observers set in
 * setObservers, which show toasts or errors and move to the OTP or terms step through listener.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.pepperfry.R
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.databinding.FragmentSignInV2Binding
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hideViewsOnType
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setPrefixOnDigits
import com.app.pepperfry.kbase.extensions.setTextAndShow
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.data.model.remote.request.FacebookSignInRequestModel
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.LoginNavigationCallback
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.app.pepperfry.user.login_v2.utils.facebook.FacebookLoginCallback
import com.app.pepperfry.user.login_v2.utils.facebook.FacebookLoginContext
import com.app.pepperfry.user.login_v2.utils.facebook.FacebookLoginResultHandler
import com.app.pepperfry.user.login_v2.utils.facebook.data.FacebookUserData
import com.app.pepperfry.util.ProductFilterState
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

/**
 * The fragment is both the click listener for the four sign-in controls and the Facebook callback
 * target handed to FacebookLoginContext.
 */
class SignInFragment : BaseLoginFragment<FragmentSignInV2Binding>(), View.OnClickListener,
    FacebookLoginCallback {

    /**
     * Created on first use; the same instance is given to facebookHelper and is fed every activity
     * result in onActivityResult.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManagerImpl() }

    private val facebookHelper by lazy { FacebookLoginContext(callbackManager, this) }

    /**
     * While this is null, every navigation call is skipped without error, so the host must set it
     * before the user can move on.
     */
    var listener: LoginNavigationCallback? = null
    var pendingInput: String? = null
    var normalizedInput: String? = null
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val signInTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when sign-in did not succeed, and its status code
            // gives the cause. On success the account's email is kept as the source id and its id
            // token signs in.
            val account = signInTask.getResult(ApiException::class.java)
            // The email is stored before the token check, so it is kept even when no id token
            // comes back; a missing email is stored as an empty string.
            ProductFilterState.getInstance().sourceId = account.email.orEmpty()
            // A null token sends nothing and shows nothing, so the sheet stays as it is.
            account.idToken?.let { loginViewModel.sendOtp(it) }
        } catch (e: ApiException) {
            println("Sign-in failed: ${e.statusCode}")
            // The user backing out of Google's screen is no failure; the sheet just stays.
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) showToast("Google sign-in failed (${e.statusCode})")
        }
    }

    /**
     * Filled from the "input_value" argument; it stays empty when there are no arguments or no
     * such key, and then the field is not prefilled.
     */
    private var initialValue: String = ""

    override fun getLayoutResId(): Int = R.layout.fragment_sign_in_v2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            initialValue = it.getString("input_value", "")
        }
        binding.logoImage.loadImage(
            MainDependencies.viewModel.getStaticConfig()?.regBanner,
            false
        )
        binding.layoutSignInSignUp.textInputEmailMobile.setPrefixOnDigits(
            "+91 "
        )
        binding.layoutSignInSignUp.textInputEmailMobile.hideViewsOnType(
            binding.layoutSignInSignUp.textInputEmailMobileError
        )
        if (initialValue.isNotEmpty()) {
            binding.layoutSignInSignUp.emailMobileInput.setText(initialValue)
        }
        binding.layoutSignInSignUp.termsAndConditions.setOnClickListener(this@SignInFragment)
        binding.layoutSignInSignUp.googleButton.setOnClickListener(this@SignInFragment)
        binding.layoutSignInSignUp.facebookButton.setOnClickListener(this@SignInFragment)
        binding.layoutSignInSignUp.continueButton.setOnClickListener(this@SignInFragment)
        // This must run after the binding exists, because the sign-up observer reads the input
        // field when a result arrives.
        setObservers()
    }

    private fun setObservers(){
        normalizedInput = pendingInput.toString()
        // Both flags are compared with == true, so a null isOtpSent counts as failure and a null
        // isRegistration counts as an existing user. Example: isOtpSent true with isRegistration
        // null shows result.message, uses the welcome back title and passes MOBILE_SIGNIN.
        observeLiveData(loginViewModel.signUpResult, { result ->
            if (result.isOtpSent == true) {
                if (result.isRegistration == true) {
                    showToast(getString(R.string.you_r_not_registered_with_us))
                } else {
                    showToast(result.message)
                }
                val bundle = Bundle().apply {
                    putString(
                        "title",
                        if (result.isRegistration == true) getString(R.string.welcome_to_pepperfry)
                        else getString(R.string.welcome_back)
                    )
                    // The number is read from the field when the result arrives, not taken from
                    // the value that was sent, so any edit made while waiting is what the OTP step
                    // receives.
                    putString("mobile", binding.layoutSignInSignUp.emailMobileInput.text.toString())
                    putSerializable(
                        "authentication_type",
                        if (result.isRegistration == true) LoginMethod.MOBILE_SIGNUP
                        else LoginMethod.MOBILE_SIGNIN
                    )
                }
                listener?.onNavigate(LoginStep.OTP_VALIDATION, bundle)
            } else {
                showToast(result.message)
            }
        })
        observeLiveData(loginViewModel.signInResult, EmailCheckResultHandler(this))
        // A refused social login posts null (no data): the sheet stays as it is.
        observeLiveData(loginViewModel.otpResult, { result -> result?.let(SocialLoginResultHandler(this)) })
        observeLiveData(loginViewModel.toastMessage, { message: String ->
            showToast(message)
        })
        observeLiveData(loginViewModel.userMessage, ValidEmailHandler(this))
    }

    fun showInputError(message: String) {
        binding.layoutSignInSignUp.textInputEmailMobile.setTextAndShow(
            binding.layoutSignInSignUp.textInputEmailMobileError,
            message
        )
    }

    fun onTermsAndConditionsClick() {
        listener?.onNavigate(LoginStep.TERMS_AND_CONDITION, null)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Every result is forwarded without filtering by request code; the Facebook callback
        // manager picks out its own login result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUserDataReceived(data: FacebookUserData) {
        // The field is only overwritten when hasText holds for the email. The request is sent in
        // every case, and the email is passed on even when it is null.
        if (data.email?.hasText() == true) {
            binding.layoutSignInSignUp.emailMobileInput.setText(data.email)
        }
        loginViewModel.loginWithFacebook(
            FacebookSignInRequestModel(
                data.token,
                data.id,
                data.name,
                data.email,
                data.firstName,
                data.lastName,
                data.photoUrl
            )
        )
    }

    override fun onCancel() {
    }

    override fun onError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun onClick(view: View) {
        // Views are matched by identity against the binding, so a click from any other view has no
        // effect.
        when (view) {
            binding.layoutSignInSignUp.termsAndConditions -> {
                onTermsAndConditionsClick()
            }

            binding.layoutSignInSignUp.googleButton -> {
                formUtils.onGoogleLogin()
                // The source name is recorded before the sign-in screen opens, whatever the
                // outcome. It is null if the fragment has no context.
                ProductFilterState.getInstance().sourceName = context?.getString(R.string.google)
                // The id token and email requested here are what the launcher callback reads.
                // Without requestIdToken the account carries no token, and sendOtp is never
                // called.
                val googleSignInOptions = GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN
                )
                    .requestIdToken(requireContext().getString(R.string.googleToken))
                    .requestEmail()
                    .build()
                val client = GoogleSignIn.getClient(requireContext(), googleSignInOptions)

                val signInIntent = client.signInIntent
                googleSignInLauncher.launch(signInIntent)
            }
            binding.layoutSignInSignUp.facebookButton -> {
                formUtils.onFacebookLogin()
                ProductFilterState.getInstance().sourceName = context?.getString(R.string.facebook)
                val helper = facebookHelper
                // Without the email permission, Facebook returns no email, and then
                // onUserDataReceived leaves the field alone.
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
                LoginManager.getInstance().registerCallback(
                    helper.callbackManager,
                    FacebookLoginResultHandler(helper)
                )
            }

            binding.layoutSignInSignUp.continueButton -> {
              val input = binding.layoutSignInSignUp.emailMobileInput.text.toString()
               // The text is not trimmed, so only a truly empty field gets this message; text made
               // only of spaces goes on to the pattern checks.
               if(input.isEmpty()){
                   showInputError(getString(R.string.error_enter_your_mobile_number_or_email_id_continue))
               } else {
                   when{
                       Validator.matchesPattern(
                           "^[a-zA-Z0-9._%+-]{1,64}@[a-zA-Z0-9.-]{1,253}\\.[a-zA-Z]{2,}$",
                           input
                       ) -> {
                           loginViewModel.checkEmailExists(input)
                       }
                       input.isValidMobile() -> {
                           loginViewModel.checkMobileExists(input)
                       }
                       // Digit-only text that isValidMobile rejects lands here, so it gets the
                       // mobile message rather than the email one.
                       TextUtils.isDigitsOnly(input) ->{
                           showInputError(getString(R.string.error_mobile))
                       }
                       else ->{
                           // All other input, such as "a@mail" or a mix of letters and digits,
                           // gets the email message.
                           showInputError(getString(R.string.error_email))
                       }
                   }
               }
            }
        }
    }
}
