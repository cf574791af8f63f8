/*
 * Drives the social sign-up form. When the view is created it wires a text watcher to each field,
 * loads the form content once per view model, and routes clicks for sending an OTP, picking a date
 * of birth, emailing support and submitting. The OTP path calls the mobile-verification service;
 * OtpSentHandler then opens the verification screen, and its result returns through onOtpVerified.
 * Submission reads every field, reports each failing field through addressResultLive, and sends
 * the profile request on the io scheduler only when none fail. The fields otpVerified, otp and dob
 * carry state between these steps, and currentAction decides where error messages from the base
 * class appear.
 */
package com.app.pepperfry.pepperfry_social.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.checkoutAddress.fragment.ResultObserver
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.common.util.IntentHelper
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.*
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import com.app.pepperfry.pepperfry_social.FormField
import com.app.pepperfry.pepperfry_social.SocialServiceLocator
import com.app.pepperfry.pepperfry_social.SocialViewModel
import com.app.pepperfry.pepperfry_social.model.PfSocialSignupRequestModel
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.q
import kotlinx.android.synthetic.main.fragment_social_sign_up.*
import java.util.Calendar

class SocialSignUpFragment : BaseKbaseFragment(), View.OnClickListener,
    MobileVerificationFragment.VerificationListener {
//*****************Lifecycle events*****************//
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar(toolbar)
        HomeBottomBarController.instance.hideBottomNav()

        etName.addTextChangedListener(NameTextWatcher(this))
        etEmail.addTextChangedListener(EmailTextWatcher(this))
        etMobile.addTextChangedListener(MobileTextWatcher(this))
        etPincode.addTextChangedListener(PincodeTextWatcher(this))
        etInstaHandle.addTextChangedListener(InstaHandleTextWatcher(this))

        val socialViewModel = viewModel
        // Load the social form only if not already loaded
        if (socialViewModel.socialFormLive.value == null) {
            androidx.core.content.res.f.A(socialViewModel.loadingState)
            val formSingle = socialViewModel.repository.fetchCommunity()
                .subscribeOn(socialViewModel.schedulers.io())
            val formObserver = formSingle.observeOn(socialViewModel.schedulers.mainThread()).subscribe(
                ai.welraro.android.wrapper.sdk.ListenerDispatcher(socialViewModel, 7),
                MultiCallbackHandler(socialViewModel, 9)
            )
            // The subscription is kept in the view model's disposables rather than in the
            // fragment, so its lifetime follows that container.
            socialViewModel.disposables.add(formObserver)
        }

        // This is registered after the load starts. LiveData hands its latest value to a new
        // active observer, so a form that is already loaded is rendered again on a recreated view.
        observeLiveData(socialViewModel.socialFormLive, SocialRenderDataFunction(this))

        tvSendOTP.setOnClickListener(this)
        tvDob.setOnClickListener(this)
        tvWriteToUsLink.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        tvSocialSignup.setOnClickListener(SwitchClickListener(this, 5))
        observeLiveData(viewModel.pincodeResultLive, PincodeValidFunction(this))
        // Receives one FormField for each check that fails in the submit branch of onClick.
        viewModel.addressResultLive.observe(viewLifecycleOwner, ValidationErrorObserver(this))
        viewModel.submitResultLive.observe(viewLifecycleOwner, ResultObserver(this, 1))
        cbTermsConditions.setOnCheckedChangeListener(SubmitEnableListener(this))
    }

//******************Interface Methods********************

    override fun showSnackbar(message: String?, length: Int) {
        // Routes base-class messages by currentAction: send_otp puts them under the phone field,
        // verify_pincode under the pincode field, and submit shows a short snackbar. Any other
        // value, including the initial empty string, shows nothing.
        when (currentAction) {
            "send_otp" -> showPhoneError(message)
            "verify_pincode" -> tvPincodeError.setTextOrHide(message)
            "submit" -> super.showSnackbar(message, Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Uses the same routing as showSnackbar, except that submit errors use the default snackbar.
     */
    override fun showServerError(message: String?) {
        when (currentAction) {
            "send_otp" -> showPhoneError(message)
            "verify_pincode" -> tvPincodeError.setTextOrHide(message)
            "submit" -> showSnackbarDefault(message)
        }
    }

    /**
     * For submit this calls this class's showSnackbar, which, with currentAction still set to
     * submit, ends in a short base-class snackbar.
     */
    override fun showDialog(title: String?, message: String?) {
        when (currentAction) {
            "send_otp" -> showPhoneError(message)
            "verify_pincode" -> tvPincodeError.setTextOrHide(message)
            "submit" -> showSnackbar(message, Snackbar.LENGTH_SHORT)
        }
    }

//************************Helper methods*********************

    fun clearErrors() {
        // Hides all eight field error labels at once.
        tvNameError.hide()
        tvEmailError.hide()
        tvPhoneError.hide()
        tvPincodeError.hide()
        tvGenderError.hide()
        tvInstaHandleError.hide()
        tvNumOfFollowersError.hide()
        tvCategoryError.hide()
    }

    /**
     * Errors and successes share tvPhoneError and differ only in text colour, so whichever of the
     * two is called last decides what the label shows.
     */
    fun showPhoneError(message: String?) {
        tvPhoneError.setTextViewColor(R.color.error_red)
        tvPhoneError.setHtmlTextOrHide(message)
    }

    fun showPhoneSuccess(message: String?) {
        tvPhoneError.setTextViewColor(R.color.green_1)
        tvPhoneError.setHtmlTextOrHide(message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSendOTP -> {
                if (etMobile.getTrimmedText().isValidMobile()) {
                    // Cleared before every request, so a verification of an earlier number never
                    // counts for the number now being sent.
                    otpVerified = false
                    UiUtils.hideKeyboard(activity)

                    // The result of verifyMobile goes to OtpSentHandler, which takes over the rest
                    // of the flow.
                    observeLiveData(
                        mobileVerifyViewModel.verifyMobile(
                            "pepperfry_social",
                            etMobile.getTrimmedText()
                        ),
                        OtpSentHandler(this)
                    )
                } else {
                    showPhoneError(getString(R.string.enter_valid_mobile))
                }
            }

            R.id.tvDob -> {
                // Returns without showing a dialog when the fragment has no context. The picker
                // opens on the date held in calendar, which starts as the current date, and
                // maxDate rules out future dates.
                DatePickerDialog(
                    context ?: return,
                    DobDateSetListener(this),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).also { it.datePicker?.maxDate = System.currentTimeMillis() }.show()
            }

            R.id.tvWriteToUsLink -> {
                // Does nothing while no address is set.
                if (writeToUsUrl.hasText()) {
                    IntentHelper.sendEmail(requireContext(), writeToUsUrl)
                }
            }

            R.id.btnSubmit -> {
                q.C(activity, view?.rootView)
                val socialViewModel = viewModel
                // Every input is read once here, so all the checks below see the same snapshot.
                val name = etName.getTrimmedText()
                val email = etEmail.getTrimmedText()
                val mobile = etMobile.getTrimmedText()
                val enteredOtp = otp
                val isOtpVerified = otpVerified
                val pincode = etPincode.getTrimmedText()
                val city = etCity.getTrimmedText()
                val state = etState.getTrimmedText()
                val gender = spinnerGender.getTrimmedText()
                val dateOfBirth = dob
                // Unlike the other values this one is not trimmed, so a leading or trailing space
                // makes the handle check below fail.
                val instaHandle = etInstaHandle.text.toString()
                val numOfFollowers = spinnerNumOfFollowers.getTrimmedText()
                val category = spinnerCategory.getTrimmedText()

                // Each invalid field is reported separately; the request is only sent when all pass
                var isValid = true
                if (!Validator.matchesPattern(
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$",
                        email
                    )
                ) {
                    // LiveData's setValue on the main thread notifies active observers at once.
                    // Because of this, every failing check reaches the observer from
                    // onViewCreated, not only the last one set.
                    socialViewModel.addressResultLive.value = FormField.EMAIL
                    isValid = false
                }
                // Allows only letters, spaces and hyphens, at least three of them: Ann Lee passes,
                // Al fails.
                if (!Validator.matchesPattern("^[a-zA-Z\\s\\-]{3,}+$", name)) {
                    socialViewModel.addressResultLive.value = FormField.NAME
                    isValid = false
                }
                // An invalid number reports only MOBILE; OTP is reported only for a valid number
                // that has not been verified.
                if (!mobile.isValidMobile()) {
                    socialViewModel.addressResultLive.value = FormField.MOBILE
                    isValid = false
                } else if (!isOtpVerified) {
                    socialViewModel.addressResultLive.value = FormField.OTP
                    isValid = false
                }
                if (dateOfBirth.isEmptyString()) {
                    socialViewModel.addressResultLive.value = FormField.DOB
                    isValid = false
                }
                if (!Validator.matchesPattern("[0-9]{6}$", pincode)) {
                    socialViewModel.addressResultLive.value = FormField.PINCODE
                    isValid = false
                }
                if (city.isEmptyString()) {
                    socialViewModel.addressResultLive.value = FormField.CITY
                    isValid = false
                }
                if (gender.isEmptyString()) {
                    socialViewModel.addressResultLive.value = FormField.GENDER
                    isValid = false
                }
                // Empty input is rejected explicitly. Otherwise only letters, digits, dots and
                // underscores are allowed, so john.doe_1 passes and john doe fails.
                val isInstaHandleValid =
                    instaHandle.isNotEmpty() && Regex("^[a-zA-Z0-9._]+$").matches(instaHandle)
                if (!isInstaHandleValid) {
                    socialViewModel.addressResultLive.value = FormField.INSTA_HANDLE
                    isValid = false
                }
                if (numOfFollowers.isEmptyString()) {
                    socialViewModel.addressResultLive.value = FormField.NUM_OF_FOLLOWERS
                    isValid = false
                }
                if (category.isEmptyString()) {
                    socialViewModel.addressResultLive.value = FormField.CATEGORY
                    isValid = false
                }
                if (isValid) {
                    androidx.core.content.res.f.A(socialViewModel.loadingState)
                    // The arguments are positional, so their order must match the constructor's
                    // parameter order.
                    val request = PfSocialSignupRequestModel(
                        numOfFollowers, pincode, gender, category, city, name,
                        mobile, dateOfBirth, enteredOtp, state, email, instaHandle
                    )
                    // Saved on the io scheduler and observed on the ui scheduler; the disposable
                    // joins the view model's disposables, like the form load.
                    val submitObserver = socialViewModel.repository.saveSocialProfile(request)
                        .subscribeOn(socialViewModel.schedulers.io())
                        .observeOn(socialViewModel.schedulers.ui())
                        .subscribe(
                            androidx.room.d(socialViewModel, 7),
                            ai.welraro.android.wrapper.sdk.ErrorCallback(socialViewModel, 5)
                        )
                    socialViewModel.disposables.add(submitObserver)
                }
            }
        }
    }

    /**
     * Reset in the send-OTP click branch and read at submit, where false blocks the request with
     * an OTP error.
     */
    @JvmField var otpVerified: Boolean = false
    /**
     * Sent as the OTP in the sign-up request.
     */
    @JvmField var otp: String = ""
    /**
     * Empty means no date of birth has been chosen, which makes submit fail.
     */
    @JvmField var dob: String = ""
    @JvmField var pendingMessage: String = ""
    /**
     * Selects the routing used in showSnackbar, showServerError and showDialog.
     */
    var currentAction: String = ""
    /**
     * Passed to IntentHelper.sendEmail from the write-to-us link; while it is empty, that link
     * does nothing.
     */
    var writeToUsUrl: String = ""

    override fun getLayoutResId() = R.layout.fragment_social_sign_up

    override fun getViewModelClass() = SocialViewModel::class.java

    /**
     * Resolved on first access and then reused; the result of getViewModel is cast to
     * SocialViewModel.
     */
    internal val viewModel: SocialViewModel by lazy { getViewModel() as SocialViewModel }

    override fun createViewModelFactory(): ViewModelProvider.Factory = SocialServiceLocator.socialRepo

    /**
     * Supplies verifyMobile for the send-OTP click.
     */
    val mobileVerifyViewModel = LoginModule.apiService

    /**
     * Starting date for the date-of-birth picker.
     */
    @JvmField var calendar: Calendar = Calendar.getInstance()

    /**
     * Left empty: this screen takes no action when the verification screen submits a number.
     */
    override fun onMobileSubmitted(mobileNumber: String) {
    }

    /**
     * [MobileVerificationFragment.VerificationListener] callback — the OTP was verified.
     * Stores the OTP and marks the mobile number as verified.
     */
    override fun onOtpVerified(mobile: String, otpEntered: String) {
        // Removes the verification screen first. The result is then applied from a runnable posted
        // to the main looper with a 1 ms delay, so it runs in a later message than this callback.
        popBackStack()
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this, otpEntered, mobile, 0), 1)
    }

    /** The view lookup under the name the shared click handlers call. */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object {
        const val ZERO = 0
        const val CLASS_INIT = 0
    }
}
