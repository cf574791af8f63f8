/*
 * Shows the OTP entry step of the login flow and verifies the code the user types or that arrives
 * by SMS. onViewCreated reads the arguments, shapes the layout for the LoginMethod, starts a
 * 30-second resend countdown, wires clicks, observes the login view model's results and registers
 * an SMS receiver. A code from SMS goes through onOtpReceived into the same submitOtp path as the
 * continue button, which checks the length and picks the repository call by LoginMethod. The
 * change and get-help links leave the screen through navigationCallback, and onDestroyView stops
 * the timer and the receiver.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.res.f
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.common.broadcast.PfSMSBroadcastReceiver
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.databinding.FragmentOtpValidationV2Binding
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.hideViewsOnType
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setPrefixOnDigits
import com.app.pepperfry.kbase.extensions.setTextAndShow
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.LoginNavigationCallback
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginMethod
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.reactivex.rxkotlin.addTo

/**
 * Acts as its own click listener for every tappable view and as the OTP listener of the SMS
 * receiver it creates, so both typed and received codes end in submitOtp.
 */
class OtpValidationFragment : BaseLoginFragment<FragmentOtpValidationV2Binding>(),
    View.OnClickListener,
    PfSMSBroadcastReceiver.OtpListener {

    /**
     * Returned by getLayoutResId.
     */
    private val layoutId: Int = R.layout.fragment_otp_validation_v2

    /**
     * Filled from the fragment arguments in onViewCreated. The empty defaults stay in place when
     * no arguments are set.
     */
    private var title: String = ""
    /**
     * Read back when the change link builds the bundle for the next step. The resend and submit
     * paths read the edit texts instead.
     */
    var mobile: String = ""
    var email: String = ""
    var name: String  = ""
    /**
     * Read only when the countdown finishes. When false, the resend link is shown and enabled.
     * When true, it is hidden.
     */
    var resendEnabled: Boolean = false
    private var actionText: String = ""
    /**
     * Picks the banner, hint and change text in onViewCreated, and picks the request sent on
     * change, resend and submit. When it is null, every one of those when blocks falls to its else
     * branch.
     */
    private var authenticationType: LoginMethod? = null
    var navigationCallback: LoginNavigationCallback? = null

   /**
    * Assigned in onViewCreated and read on a get-help click. It must not be read before
    * onViewCreated has run, or the lateinit access throws.
    */
   lateinit var screenTypeUpdated : String
    /**
     * Has to be set before onViewCreated to take effect, because it is copied into
     * screenTypeUpdated there.
     */
    var pendingScreenType: String? = null

    private var smsReceiver: PfSMSBroadcastReceiver? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Starts the SmsRetriever client and then listens for its SMS_RETRIEVED_ACTION broadcast. An
     * exception while starting the client is swallowed, so the receiver is still registered.
     */
    private fun registerSmsReceiver() {
        try {
            SmsRetriever.getClient(requireContext())
                .startSmsRetriever()
                .also {
                    it.addOnSuccessListener {
                    }
                    it.addOnFailureListener {
                    }
                }
        } catch (_: Exception) { }

        // Each call unregisters any earlier receiver, then creates and registers a new one, so
        // only one is registered at a time.
        unregisterSmsReceiver()
        smsReceiver = PfSMSBroadcastReceiver().apply { otpListener = this@OtpValidationFragment }
        val intentFilter = IntentFilter().apply { addAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
        // When the fragment has no context, nothing is registered, but smsReceiver still holds the
        // new instance.
        context?.registerReceiver(smsReceiver, intentFilter)
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so that case is ignored. The reference is cleared even when there is no context
     * to unregister from.
     */
    private fun unregisterSmsReceiver() {
        smsReceiver?.let { receiver ->
            try {
                context?.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) { }
        }
        smsReceiver = null
    }

    override fun onDestroyView() {
        // The timer's onTick and onFinish write to binding views. Cancelling it here stops them
        // from touching the views after the views are gone.
        countDownTimer?.cancel()
        countDownTimer = null
        unregisterSmsReceiver()
        super.onDestroyView()
    }

    override fun onOtpReceived(otp: String) {
        // A broadcast can arrive after the fragment is detached. Without this check the binding
        // access below would run with no view.
        if (!isAdded) return
        // Dropped so the same or a later SMS does not submit twice. A resend registers a new
        // receiver.
        unregisterSmsReceiver()
        // submitOtp reads the OTP from this field, so the text must be set before the call.
        binding.layoutOtpVerification.edtTxtOtp.setText(otp)
        UiUtils.hideKeyboard(activity)
        submitOtp()

    }

    private fun navigateSignInSignUp(input: String) {
        val bundle = bundleOf("input_value" to input)
        navigationCallback?.onNavigate(LoginStep.SIGN_IN_SIGN_UP, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            title = it.getString("title", "")
            mobile = it.getString("mobile", "")
            email = it.getString("email", "")
            name = it.getString("name", "")
            resendEnabled = it.getBoolean("action_resend", false)
            // If no action text is passed, the continue button falls back to the generic continue
            // label.
            actionText = it.getString("action_text", getString(R.string.continue_btn))
            // If the serializable is missing, this is null, and the screen uses the generic hint.
            authenticationType = it.getSerializable("authentication_type") as LoginMethod?
        }

        val textInputMobile = binding.layoutOtpVerification.textInputMobile
        val textInputOtp = binding.layoutOtpVerification.textInputOtp
        val textInputOtpError = binding.layoutOtpVerification.textInputOtpError

        // The mobile field shows a fixed +91 country prefix.
        textInputMobile.setPrefixOnDigits("+91 ")
        // The error view is paired with the OTP input here. showOtpError later fills and shows
        // that same view.
        textInputOtp.hideViewsOnType(textInputOtpError)

        binding.layoutOtpVerification.txtTitle.text = title
        binding.layoutOtpVerification.edtTxtEmail.setTextOrHide(email)

        if(mobile.hasText()) {
            textInputMobile.show()
            textInputMobile.editText?.setText(mobile)
        }else {
            textInputMobile.hide()
        }

        binding.layoutOtpVerification.edtTxtName.setTextOrHide(name)

binding.layoutOtpVerification.btnContinue.text = actionText

        // Runs after the email and name fields are filled, so the hide() calls in some branches
        // override setTextOrHide. Sign-in methods load the signup banner, sign-up methods load the
        // reg banner, and EMAIL_SIGNIN alone switches the hint and link to email wording.
        when (authenticationType) {

       LoginMethod.MOBILE_SIGNIN -> {

                // getStaticConfig() can return null, so a null URL is passed to loadImage.
                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.signupBanner, false)
                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_mobile_number)
                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_mobile_number)
            }

            LoginMethod.MOBILE_SIGNUP -> {

                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.regBanner, false)
                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_mobile_number)
                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_mobile_number)
            }

            LoginMethod.EMAIL_SIGNUP -> {

                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.regBanner, false)

                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_mobile_number)

                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_mobile_number)
            }

            LoginMethod.EMAIL_SIGNIN -> {

                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.signupBanner, false)
                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_email_id)
                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_email_id)
            }

            LoginMethod.MOBILE_VALIDATION_ONLY -> {

                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.signupBanner, false)

                binding.layoutOtpVerification.edtTxtEmail.hide()
                binding.layoutOtpVerification.edtTxtName.hide()
                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_mobile_number)
                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_mobile_number)
            }

            LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {

                binding.imgBanner.loadImage(MainDependencies.viewModel.getStaticConfig()?.regBanner, false)
                binding.layoutOtpVerification.edtTxtEmail.hide()
                binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp_received_on_your_mobile_number)
                binding.layoutOtpVerification.txtChange.text = getString(R.string.change_mobile_number)
            }

            else -> binding.layoutOtpVerification.edtTxtOtp.hint = getString(R.string.enter_otp)
        }

        // Started on every view creation, so the resend link stays disabled for the first 30
        // seconds.
        startResendTimer()

        binding.rootContainer.setOnClickListener(this@OtpValidationFragment)
        binding.txtGetHelp.setOnClickListener(this@OtpValidationFragment)
        binding.layoutOtpVerification.txtChange.setOnClickListener(this@OtpValidationFragment)
        binding.layoutOtpVerification.txtResendOtp.setOnClickListener(this@OtpValidationFragment)
        binding.layoutOtpVerification.btnContinue.setOnClickListener(this@OtpValidationFragment)

        // Kotlin's toString on a null String? gives the text "null". With no pending type the
        // value is not "Onboard", so get help goes to GET_HELP.
        screenTypeUpdated = pendingScreenType.toString()

        observeLiveData(loginViewModel.validationResult, SignInResultHandler(this))
        observeLiveData(loginViewModel.signUpResult, OtpVerifyHandler(this))
        observeLiveData(loginViewModel.signInResult, OtpVerifyRetryHandler(this))
        observeLiveData(loginViewModel.mobileResult, OtpSentHandler(this))
        observeLiveData(loginViewModel.resetResult, LoginResultHandler(this))
        observeLiveData(loginViewModel.toastMessage, LoginProceedHandler(this))

        // Registered last, after the result observers are in place, so a quick SMS leads to a
        // submission whose result is observed.
        registerSmsReceiver()

    }

    @SuppressLint("SetTextI18n")
    fun startResendTimer() {

        binding.layoutOtpVerification.txtTimer.show()
        binding.layoutOtpVerification.txtResendOtp.setEnabled(false)

        // Cancels any running countdown so repeated calls never leave two timers writing the same
        // text view.
        countDownTimer?.cancel()
        // Counts 30 seconds with a tick every second.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division. For example, 29500 ms gives 29 s, which splits into 0 minutes
                // and 29 seconds and shows as "00 : 29".
                val timeLeftInSeconds = millisUntilFinished / 1000
                val minutes = timeLeftInSeconds / 60
                val seconds = timeLeftInSeconds % 60
                binding.layoutOtpVerification.txtTimer.text = String.format("%02d : %02d", minutes, seconds)
            }

            override fun onFinish() {
                binding.layoutOtpVerification.txtTimer.hide()
                if (!resendEnabled)  {
                    binding.layoutOtpVerification.txtResendOtp.show()
                    binding.layoutOtpVerification.txtResendOtp.setEnabled(true)
                } else {
                    binding.layoutOtpVerification.txtResendOtp.hide()
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onClick(view: View) {

        // Matches the clicked view against the binding's views by equality. Each branch handles
        // one listener set in onViewCreated.
        when (view) {

            // clicks on this view are consumed without any action
            binding.rootContainer -> Unit

            binding.txtGetHelp -> {

                // An exact, case-sensitive comparison. Any other value, including "null", takes
                // the GET_HELP step.
                if (screenTypeUpdated == "Onboard")
                    navigationCallback?.onNavigate(LoginStep.GET_HELP_WEB_VIEW, null)
                else
                    navigationCallback?.onNavigate(LoginStep.GET_HELP, null)
            }

            binding.layoutOtpVerification.txtChange -> {
                when (authenticationType) {

                    // The mobile and email sign-in paths go back to the sign-in/sign-up step,
                    // pre-filled with the text currently in the field.
                    LoginMethod.MOBILE_SIGNIN, LoginMethod.MOBILE_SIGNUP -> {

                        val input = binding.layoutOtpVerification.edtTxtMobile.text.toString()
                        navigateSignInSignUp(input)
                    }

                    LoginMethod.EMAIL_SIGNIN -> {

                        val input = binding.layoutOtpVerification.edtTxtEmail.text.toString()
                        navigateSignInSignUp(input)
                    }

                    LoginMethod.EMAIL_SIGNUP -> {

                        // Uses the same keys that onViewCreated reads, so the next screen can
                        // restore title, name, email, mobile and type from the bundle.
                        val bundle = Bundle().apply {
                            putString("title", getString(R.string.complete_sign_up))
                            putString("name", name)
                            putString("email", email)
                            putString("mobile", mobile)
                            putSerializable("authentication_type", LoginMethod.EMAIL_SIGNUP )
                        }
                        navigationCallback?.onNavigate(LoginStep.COMPLETE_SIGN_UP, bundle)
                    }

                    LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {

                        val bundle = Bundle().apply {
                            putString("title", getString(R.string.complete_sign_up))
                            putString("name", name)
                            putString("email", email)
                            putString("mobile", mobile)
                            putSerializable("authentication_type", LoginMethod.SOCIAL_SIGNIN_SIGNUP )
                        }
                        navigationCallback?.onNavigate(LoginStep.COMPLETE_SIGN_UP, bundle)
                    }

                    LoginMethod.MOBILE_VALIDATION_ONLY -> {

                        val bundle = Bundle().apply {
                            putString("name", name)
                            putString("email", email)
                            putString("mobile", mobile)
                            // The add-mobile step receives MOBILE_SIGNUP as its type, not
                            // MOBILE_VALIDATION_ONLY.
                            putSerializable("authentication_type", LoginMethod.MOBILE_SIGNUP)
                        }

                        navigationCallback?.onNavigate(LoginStep.ADD_MOBILE, bundle)
                    }

                    else -> ""
                }
            }

            binding.layoutOtpVerification.btnContinue ->
                submitOtp()

            binding.layoutOtpVerification.txtResendOtp -> {
                // onOtpReceived unregisters the receiver after the first code. Registering again
                // here before asking for a new code lets the next SMS be caught.
                registerSmsReceiver()
                // These locals shadow the mobile and email properties. The name passed to signUp
                // below is still the property.
                val mobile = binding.layoutOtpVerification.edtTxtMobile.text.toString()
                val email = binding.layoutOtpVerification.edtTxtEmail.text.toString()

                when (authenticationType) {

                    // Every method that uses a mobile number asks for a new OTP through the mobile
                    // existence check, even the EMAIL_SIGNUP method.
                    LoginMethod.MOBILE_SIGNIN, LoginMethod.MOBILE_SIGNUP, LoginMethod.EMAIL_SIGNUP, LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {
                        loginViewModel.checkMobileExists(mobile)
                    }

                    LoginMethod.EMAIL_SIGNIN -> loginViewModel.checkEmailExists(email)

                    LoginMethod.MOBILE_VALIDATION_ONLY -> loginViewModel.signUp(
                        name, email, mobile
                    )

                    else -> ""
                }
            }
        }
    }

    private fun submitOtp() {
        val mobileInput = binding.layoutOtpVerification.edtTxtMobile.text.toString()
        val emailInput = binding.layoutOtpVerification.edtTxtEmail.text.toString()
        val otpInput = binding.layoutOtpVerification.edtTxtOtp.text.toString()

        // The expected length comes from static config and defaults to 4. With 4: "1234" is
        // submitted, "" shows the enter-OTP error, and "123" or "12345" shows the valid-OTP error.
        if(otpInput.length == (loginViewModel.mainState.getStaticConfig()?.loginOtpLength ?: 4)) {

            when (authenticationType) {

                LoginMethod.MOBILE_SIGNIN, LoginMethod.MOBILE_SIGNUP, LoginMethod.EMAIL_SIGNUP, LoginMethod.SOCIAL_SIGNIN_SIGNUP -> {
                    val viewModel = loginViewModel
                    f.A(viewModel.loadingState)
                    // The request runs on the io scheduler and delivers on the ui scheduler.
                    // Errors are printed and then passed to onMobileOtpError. The disposable is
                    // added to the view model's disposables, so its lifetime follows the view
                    // model, not this view.
                    viewModel.userRepo.validateMobileOtp(otpInput, mobileInput)
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .doOnError { it.printStackTrace() }
                        .subscribe(CallbackAdapter(viewModel, 12), { viewModel.onMobileOtpError(it) })
                        .addTo(viewModel.disposables)
                }

                LoginMethod.EMAIL_SIGNIN -> {
                    val viewModel = loginViewModel
                    f.A(viewModel.loadingState)
                    // Same pipeline as the mobile branch, but it validates against the typed email
                    // and routes errors to onEmailOtpError.
                    viewModel.userRepo.validateEmailOtp(otpInput, emailInput)
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .doOnError { it.printStackTrace() }
                        .subscribe(BopSubmitOnNext(viewModel, 11), { viewModel.onEmailOtpError(it) })
                        .addTo(viewModel.disposables)
                }

                LoginMethod.MOBILE_VALIDATION_ONLY -> {
                    val viewModel = loginViewModel
                    f.A(viewModel.loadingState)
                    // For validation-only, the OTP is sent with the email and mobile to add the
                    // mobile. Success and failure are reported through the view model's reset
                    // handlers.
                    viewModel.userRepo.addMobile(
                        otpInput,
                        emailInput,
                        mobileInput
                    )
                        .subscribeOn(viewModel.scheduler.io())
                        .observeOn(viewModel.scheduler.ui())
                        .doOnError { it.printStackTrace() }
                        .subscribe({ viewModel.onResetProceeded(it) }, { viewModel.onResetError(it) })
                        .addTo(viewModel.disposables)
                }

                else -> ""

            }
        } else if (otpInput.isEmpty()) {
                showOtpError(getString(R.string.error_enter_OTP_to_continue))
            } else {
                showOtpError(getString(R.string.error_enter_a_valid_OTP_to_continue))
            }
    }

    /**
     * Shows the message in the error view paired with the OTP input in onViewCreated.
     */
    fun showOtpError(message: String) {
        val textInputOtp = binding.layoutOtpVerification.textInputOtp
        val textInputOtpError = binding.layoutOtpVerification.textInputOtpError
        textInputOtp.setTextAndShow(textInputOtpError, message)
    }

    /**
     * Does nothing when no navigation callback is set.
     */
    fun notifyDismiss() = navigationCallback?.onNavigate(LoginStep.DISMISS, null)

    override fun getLayoutResId(): Int = layoutId
}
