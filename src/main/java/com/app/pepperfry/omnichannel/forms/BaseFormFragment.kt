/*
 * Drives a contact form that checks the user's name, email and mobile number, and requires the
 * mobile to be OTP-verified before the form counts as valid. Verification state lives in
 * `formViewModel`. `loading` is the verified flag, and `errorMessage` holds the last verified
 * number. Both are set when a number comes back through `onMobileSubmitted` and are rechecked on
 * every edit of the phone field. Subclasses supply the view model, `titleRes` and `screenName`,
 * and call `isFormValid` before submitting.
 */
package com.app.pepperfry.omnichannel.forms

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.pepperfry.R
import ai.welraro.android.wrapper.sdk.DispatchRunnable
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.addCallbackWatcher
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import kotlinx.android.synthetic.main.fragment_book_appointment.*
import java.util.regex.Pattern

abstract class BaseFormFragment : BaseKbaseFragment(), MobileVerificationFragment.VerificationListener {

    /**
     * Lazily casts the shared `getViewModel()` result on first use, so it must not be read before
     * the base class can create the view model.
     */
    val formViewModel: BaseFormViewModel by lazy { getViewModel() as BaseFormViewModel }

    abstract val titleRes: Int
    abstract val screenName: String

    /** The purpose the mobile verification screen is opened with: this form's screen name. */
    fun getFormType(): String = screenName

    /** The view with this id in the form, or null. */
    fun findCachedView(id: Int): View? = findCachedViewById(id)

    /** The same view lookup under the name the shared click handlers call. */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun isFormValid(): Boolean {
        val name = edtName.getTrimmedText()
        val email = edtEmail.getTrimmedText()
        val phone = edtPhone.getTrimmedText()
        // At least three letters, spaces or hyphens
        val isValidName = !name.isBlank() &&
                Pattern.compile("^[a-zA-Z\\s\\-]{3,}+$").matcher(name).matches()
        val isValidEmail = email.isNotEmpty() &&
                Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$")
                    .matcher(email).matches()
        val isValidPhone = formViewModel.isValidPhone(phone)
        val isPhoneVerified = formViewModel.loading

        // Every failing field gets its error at once, because the checks are not short-circuited
        // before these lines.
        if (!isValidName) tiName.setErrorWithPadding(getString(R.string.enter_valid_name))
        if (!isValidEmail) tiEmail.setErrorWithPadding(getString(R.string.enter_valid_email_address))
        if (!isValidPhone) tiPhone.setErrorWithPadding(getString(R.string.enter_valid_mobile))
        // A phone number that is valid but not yet verified gets the OTP error instead of the
        // format error, so at most one phone message is set.
        if (isValidPhone && !isPhoneVerified) tiPhone.setErrorWithPadding(getString(R.string.otp_mobile_error))

        return isValidName && isValidEmail && isValidPhone && isPhoneVerified
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(toolbar, titleRes, intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
        enableHomeUp()

        with(HomeBottomBarController.instance) {
            hideBottomNav()
            pulseSearchFab()
        }

        edtName.clearErrorOnType(tiName)
        edtEmail.clearErrorOnType(tiEmail)
        edtPhone.clearErrorOnType(tiPhone)
        edtPhone.addCallbackWatcher {
            // The number counts as verified only while it matches the last verified one
            formViewModel.apply {
                loading = it == errorMessage
                // Dropping below 10 characters forgets the verified number. Deleting a digit from
                // a verified 10-digit number clears `errorMessage`, so retyping that digit does
                // not restore verification; changing a digit while keeping 10 characters keeps it.
                if (!loading && it.length < 10) {
                    errorMessage = ""
                }
            }
            // The verify link appears only from 10 characters on, and the verified tick is hidden
            // after any edit.
            if (it.length >= 10) tvVerifyWithOtp.show()
            else tvVerifyWithOtp.hide()
            ivPhoneVerified.hide()
        }
        tvVerifyWithOtp.setOnClickListener(ActionClickListener(this, 3))

        // Autofill user details
        (PrefsStore.getLoggedInUser())?.let {
            edtName.setText(it.fullName)
            edtEmail.setText(it.emailAddress)
            val mobile = it.mobileNumber
            // A stored mobile fills the phone field only if it passes `isValidMobile()`; name and
            // email are filled unconditionally.
            if (mobile != null && mobile.isValidMobile())
                edtPhone.setText(mobile)
        }

    }

    /** The verification screen checked the OTP: back on the form, the number counts as verified. */
    override fun onOtpVerified(mobile: String, otp: String) {
        // Leaves the verification screen before recording the number, so the follow-up dispatch
        // runs on the form.
        popBackStack()
        onMobileSubmitted(mobile)
    }

    override fun onMobileSubmitted(msg: String) {
        formViewModel.apply {
            // A blank message leaves the verification state as it was; otherwise the submitted
            // number becomes the verified one.
            if (msg.hasText()) {
                errorMessage = msg
                loading = true
            }
        }
        // The dispatch is posted on the main looper 200 ms later, not run inline.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 3), 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
