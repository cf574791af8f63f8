/*
 * Shows the outcome of an email, mobile or account verification in a dialog. The data comes either
 * from an AccountStatus passed in the arguments or from a request made with a verification link
 * URL. onCreate reads the arguments, onViewCreated either starts the link request or applies the
 * model, and applyAccountStatus uses the model's screen value to pick which sections of one shared
 * layout are visible. Clicks then open the mobile OTP screen, resend a verification link using the
 * token taken from the URL, or close the dialog. Requests are held in a CompositeDisposable that
 * is disposed on dismiss, and the twoStep flag decides whether dismissal also pops the navigation
 * back stack.
 */
package com.app.pepperfry.user.login.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.clip.fragment.ClipCallbacks
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.invisible
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import com.app.pepperfry.user.login.repo.UserAccountApi
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.models.AccountStatus
import com.app.pepperfry.user.models.VerifyLinkRequest
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class AccountStatusDialog : DialogFragment(), View.OnClickListener {
    companion object {

        /**
         * Stores the model under the same key that onCreate reads back; no url argument is put
         * here, so url keeps its empty default.
         */
        fun newInstance(model: AccountStatus): AccountStatusDialog {
            val fragment = AccountStatusDialog()
            val bundle = Bundle()
            bundle.putParcelable("account_status_model", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved from LoginModule on first use, so the login API is touched only when a link request
     * or a resend actually runs.
     */
    private val accountRepository: UserAccountApi by lazy { LoginModule.loginApi }

    /**
     * Holds the link fetch and resend subscriptions; onDismiss disposes it, and any subscription
     * added after that is disposed at once, so no callback runs against a dismissed dialog.
     */
    private val disposables = CompositeDisposable()

    /**
     * Verification link from the "url" argument; empty when the argument is absent.
     */
    private var url = ""
    /**
     * Set only in onCreate from the arguments, so it is null when the dialog was built with a url
     * argument alone.
     */
    private var accountStatusModel: AccountStatus? = null
    /**
     * Value of the link's verify query parameter, e.g. a URL ending in ?verify=abc gives abc;
     * stays null without a link or without that parameter, and onClick then dismisses instead of
     * resending.
     */
    private var verifyToken: String? = null
    /**
     * Header of a mobile_verification or two_step_verification model, passed on to the OTP screen;
     * null for the other screens.
     */
    private var contact: String? = null
    /**
     * Set only by the two_step_verification screen; it stops onDismiss from popping the back stack
     * and is forwarded to the OTP screen.
     */
    private var twoStep = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are optional: url falls back to empty and the model may be null, and
        // onViewCreated and onDismiss handle both cases.
        arguments?.run {
            url = this.getString("url", "")
            accountStatusModel = this.getParcelable("account_status_model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must run before the dialog's content view is set, which is why it is here and not in
        // onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.layout_user_account_status, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.dispose()
        // The back stack is popped only when a model came in the arguments and the screen is not
        // the two-step one.
        if (accountStatusModel != null && !twoStep) {
            NavigationManager.instance.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three controls route to onClick, which tells them apart by view id.
        requireView().findViewById<PfButton>(ViewIds.btnSendOTP).setOnClickListener(this)

        requireView().findViewById<PfButton>(ViewIds.btnPrimary).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.tvDoLater).setOnClickListener(this)

        // A link takes priority over any model in the arguments: the model is applied only when
        // url has no text.
        if (url.hasText()) {
            // Read from the link as given, before the host rewrite below.
            verifyToken = Uri.parse(url).getQueryParameter("verify")
            var url = url
            if (url == null || url.isEmpty()) {
                dismiss()
            } else {
                // The progress overlay covers the wait; the error handler below hides it again.
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).show()

                // Point the web link at the API host
                if (url.isNotEmpty()) {
                    // Swaps the web host prefix for the API prefix so the same path is requested
                    // from the API, then drops one trailing slash, so a URL ending in /status/ is
                    // requested ending in /status.
                    url = url.replace("https://www.shop.example", "https://api.shop.example/v2")
                    if (url.last() == '/') {
                        url = url.removeSuffix("/")
                    }
                }
                val schedulerProvider = LoginModule.schedulerProvider
                // The request runs on the io scheduler, and its result is unwrapped to its data
                // field before it reaches the success consumer.
                val request = accountRepository.getFromUrl(url).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                    .observeOn(schedulerProvider.ui())
                    .map { it.data }
                // Success goes to BuyOnPhoneCallback built with this dialog; any error hides the
                // overlay and closes the dialog, which also runs onDismiss.
                val observer = ConsumerSingleObserver(BuyOnPhoneCallback(this, 8), Consumer<Throwable> {
                    requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                    dismiss()
                })
                request.subscribe(observer)
                disposables.add(observer)
            }
        } else {
            accountStatusModel?.let { applyAccountStatus(it) }
        }
    }

    /**
     * Needs a created view, since every branch calls requireView. Every named branch hides the
     * progress overlay; an unrecognised screen value changes nothing and leaves the layout as
     * inflated.
     */
    fun applyAccountStatus(model: AccountStatus) {
        when (model.screen) {
            "mobile_verified" -> {
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).show()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).hide()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvEmailOrPhone).text =
                    "Mobile Number: ${model.header}"
            }
            "email_verified" -> {
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).show()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).hide()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvEmailOrPhone)
                    .setText("Email : " + model.header)
            }
            "mobile_verification" -> {
                // Kept for the OTP screen that btnSendOTP opens.
                contact = model.header
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).show()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).show()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).hide()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvEmailOrPhone)
                    .setText("Email : $contact")
            }
            "two_step_verification" -> {
                contact = model.header
                // Marks the two-step flow, which changes what onDismiss does and what the OTP
                // screen receives.
                twoStep = true

                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).show()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).show()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).hide()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                requireView().findViewById<RelativeLayout>(ViewIds.rlHeader).hide()
                requireView().findViewById<PfTextView>(ViewIds.tvDoLater).invisible()
            }
            "email_verification_failed", "mobile_verification_failed" -> {
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).show()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
                    getString(R.string.ok_got_it)
                requireView().findViewById<PfTextView>(ViewIds.tvHeader).text = model.header
                requireView().findViewById<ImageView>(ViewIds.ivVerifiedIcon)
                    .setImageResource(R.drawable.ic_timeline_circle_failure)

                // A null subHeader sets null text; otherwise surrounding whitespace is trimmed.
                requireView().findViewById<PfTextView>(ViewIds.tvSubHeader)
                    .setText(model.subHeader?.let { it.trim().toString() })
            }
            "account_verified" -> {
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).show()
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                // The header block is hidden on this screen, and the model's header is shown in
                // tvSubHeader instead.
                requireView().findViewById<LinearLayout>(ViewIds.llHeader).hide()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()

                requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
                    getString(R.string.ok_got_it)

                requireView().findViewById<PfTextView>(ViewIds.tvSubHeader).text = model.header
            }
            "link_expired" -> {
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).show()
                requireView().findViewById<ImageView>(ViewIds.ivVerifiedIcon)
                    .setImageResource(R.drawable.ic_timeline_circle_failure)
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                // This label is what onClick checks before resending a link; the failure,
                // account_verified and link_sent screens set ok_got_it instead, so there both
                // clickable texts only dismiss.
                requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
                    getString(R.string.send_my_link)
                requireView().findViewById<PfTextView>(ViewIds.tvHeader).text = model.header
                requireView().findViewById<PfTextView>(ViewIds.tvSubHeader)
                    .setText(model.subHeader?.let { it.trim().toString() })
            }
            "link_sent" -> {
                requireView().findViewById<FrameLayout>(ViewIds.flVerifiedWithImage).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llBottomOtpVerify).hide()
                requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).show()
                requireView().findViewById<FrameLayout>(ViewIds.flProgress).hide()
                // The sub-header view is hidden here, so model.subHeader is not shown on this
                // screen.
                requireView().findViewById<PfTextView>(ViewIds.tvSubHeader).hide()
                requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
                    getString(R.string.ok_got_it)
                requireView().findViewById<PfTextView>(ViewIds.tvHeader).text = model.header
                // Only an explicit true shows the tick; a false or null verified flag shows the
                // failure icon.
                if (model.verified == true) {
                    requireView().findViewById<ImageView>(ViewIds.ivVerifiedIcon)
                        .setImageResource(R.drawable.ic_green_circle_tick)
                } else {
                    requireView().findViewById<ImageView>(ViewIds.ivVerifiedIcon)
                        .setImageResource(R.drawable.ic_timeline_circle_failure)
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnSendOTP -> {
                val edtMobileNumber = requireView().findViewById<PfEditText>(ViewIds.edtMobileNumber)
                // The number is trimmed both before validation and before being passed on, so
                // surrounding spaces never reach the OTP screen.
                if (edtMobileNumber.getTrimmedText().isValidMobile()) {
                    val edtMobileNumber = requireView().findViewById<PfEditText>(ViewIds.edtMobileNumber)
                    val mobileVerificationFragment =
                        MobileVerificationFragment.newInstanceTwoStep(
                            "mobile_verification",
                            contact,
                            edtMobileNumber.getTrimmedText(),
                            twoStep,
                            false
                        )
                    // Attaches the OTP screen before dismissing; the dismissal runs onDismiss,
                    // which pops the back stack when a model is present and twoStep is false.
                    NavigationManager.instance.attachFragment(mobileVerificationFragment, true)
                    dismiss()
                } else {
                    val edtMobileNumber = requireView().findViewById<TextInputLayout>(ViewIds.tilMobileNumber)
                    // Invalid input keeps the dialog open and shows the error on the text input
                    // layout.
                    edtMobileNumber.setErrorWithPadding(getString(R.string.enter_valid_mobile))
                }
            }
            R.id.btnPrimary, R.id.tvDoLater -> {
                // The primary button's current label picks the action, and tvDoLater shares this
                // branch, so on the link_expired screen tapping either one resends the link.
                if (requireView().findViewById<PfButton>(ViewIds.btnPrimary).text == getString(R.string.send_my_link)) {
                    val verifyToken = verifyToken
                    // With no verify token there is nothing to resend, so the dialog just closes.
                    verifyToken?.run {
                        // Swaps the status block for the progress overlay while the resend runs.
                        requireView().findViewById<LinearLayout>(ViewIds.llVerificationStatus).hide()
                        requireView().findViewById<FrameLayout>(ViewIds.flProgress).show()
                        val schedulerProvider = LoginModule.schedulerProvider
                        val request = accountRepository.sendVerificationLink(VerifyLinkRequest(verifyToken))
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                        // ConsumerSingleObserver takes the success consumer first, so
                        // BopSendOtpOnError receives the result and CallbackAdapter receives the
                        // error.
                        val observer = ConsumerSingleObserver(
                            BopSendOtpOnError(this@AccountStatusDialog, 11),
                            CallbackAdapter(
                                this@AccountStatusDialog,
                                10
                            )
                        )
                        request.subscribe(observer)
                        // Tracked so that dismissing during the resend disposes it.
                        disposables.add(observer)
                    } ?: dismiss()
                } else {
                    dismiss()
                }
            }
        }
    }
}
