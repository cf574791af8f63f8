/*
 * Runs a six-box OTP entry screen. When all six boxes hold a code, it sends that code to one of
 * several server checks and reports the result to a VerificationListener. newInstance and
 * newInstanceTwoStep write the arguments bundle, onCreate copies it into fields, and onViewCreated
 * uses those fields to choose the toolbar title, the first banner and whether to request a code at
 * once. Each box's text watcher moves focus forward or back and rebuilds the code. The SMS
 * retriever receiver fills the boxes through onOtpReceived, and those setText calls fire the same
 * watchers. Error and success banners share tvOTPError, and isSubmitting holds back repeat login
 * calls until an error or a null response clears it.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener
import com.app.pepperfry.R
import com.app.pepperfry.common.broadcast.PfSMSBroadcastReceiver
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.mobileverification.models.OtpVerificationRequest
import com.app.pepperfry.user.login.SignInResponseModel
import com.app.pepperfry.user.login.UserModel
import com.app.pepperfry.user.models.AccountStatus
import com.app.pepperfry.user.models.MobileVerificationRequest
import com.app.pepperfry.user.models.SignInWithOtpRequest
import com.lormeto.cyfsecurity.CYFMonitor
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_mobile_verification.*

class MobileVerificationFragment : BaseKbaseFragment() , PfSMSBroadcastReceiver.OtpListener{

  var verifiedEmail: String? = null
  @JvmField var intend: String? = null
  @JvmField var mobile: String? = null
  // Only read from KEY_IS_EMAIL: newInstance writes false and newInstanceTwoStep omits the key,
  // which Bundle.getBoolean reads as false, so both factories leave the numbered header path in
  // use.
  var isEmail: Boolean = false
  // Read the same way as isEmail, so both factories leave it false and the login branch of the
  // watchers is skipped.
  var isOtpLoginFlow: Boolean = false
  var verifyMobile: Boolean = false
  // When true, onViewCreated sends no first OTP request, although the SMS receiver is still
  // registered.
  var skipSendOtp: Boolean = false
  var twoStepVerification: Boolean = false
  @JvmField var header: String? = null
  // Passed to requestOtp on the first send and on resend, and in the default intend branch it also
  // shows the sent banner on open.
  @JvmField var twoSv: Boolean = false
  var fromPage: String? = null
  var isBuyNow: Boolean = false
  var otpSentMessage: String? = null
  var isOtpSent: Boolean = false
  // Decides whether the Resend span acts on taps and is drawn in the active colour.
  var enableResent: Boolean = true
  // Keeps the OTP login branch from sending a second request while one is pending.
  var isSubmitting = false
  @JvmField var listener: VerificationListener? = null
  // Resolved and cast on first use; ResendSpan also reads it to request a resend.
  internal val viewModel: MobileVerificationViewModel by lazy { getViewModel() as MobileVerificationViewModel }
  override fun createViewModelFactory(): ViewModelProvider.Factory = OmnichannelModule.MobileVerificationModule.factory
  companion object Factory {
    /** The companion under the name the shared callbacks read. */
    @JvmField val FACTORY: Factory = this
    const val KEY_INTEND = "intend"
    const val KEY_MOBILE = "mobile"
    const val KEY_IS_EMAIL = "is_email"
    const val KEY_IS_OTP_LOGIN_FLOW = "is_otp_login_flow"
    const val KEY_VERIFY_MOBILE = "verify_mobile"
    const val KEY_VERIFIED_EMAIL = "verified_email"
    const val KEY_SKIP_SEND_OTP = "skip_send_otp"
    const val KEY_TWO_STEP = "two_step_verification"
    const val KEY_2SV = "2sv"
    const val KEY_HEADER = "header"
    const val KEY_FROM_PAGE = "from_page"
    const val KEY_IS_BUY_NOW = "is_buy_now"
    const val KEY_OTP_SENT_MESSAGE = "otp_sent_message"
    const val KEY_IS_OTP_SENT = "is_otp_sent"
    const val KEY_ENABLE_RESENT = "enable_resent"

    /**
     * Writes arguments for the single-mobile flows: header is always null and buy-now is always
     * false. The verify-mobile and two-step keys are left out, so onCreate reads them as false.
     */
    fun newInstance(intend: String, mobile: String, skipSendOtp: Boolean = false, fromPage: String? = null, otpSentMessage: String? = null, isOtpSent: Boolean = false, enableResent: Boolean = true): MobileVerificationFragment {
      return MobileVerificationFragment().apply {
        arguments = bundleOf(KEY_INTEND to intend, KEY_MOBILE to mobile).apply {
          putBoolean(KEY_IS_EMAIL, false)
          putBoolean(KEY_IS_OTP_LOGIN_FLOW, false)
          putBoolean(KEY_SKIP_SEND_OTP, skipSendOtp)
          putString(KEY_HEADER, null)
          putString(KEY_FROM_PAGE, fromPage)
          putBoolean(KEY_IS_BUY_NOW, false)
          putString(KEY_OTP_SENT_MESSAGE, otpSentMessage)
          putBoolean(KEY_IS_OTP_SENT, isOtpSent)
          putBoolean(KEY_ENABLE_RESENT, enableResent)
        }
      }
    }

    /**
     * Always sets KEY_VERIFY_MOBILE, so a complete numeric code goes to getUserDetails. It writes
     * no KEY_ENABLE_RESENT, which leaves resend disabled (see onCreate), and no sent message, so
     * only twoSv can show a banner on open.
     */
    fun newInstanceTwoStep(intend: String, verifiedEmail: String?, mobile: String, twoStepVerification: Boolean, twoSv: Boolean = false): MobileVerificationFragment =
      MobileVerificationFragment().apply {
        arguments = bundleOf(KEY_INTEND to intend, KEY_MOBILE to mobile).apply {
          putString(KEY_VERIFIED_EMAIL, verifiedEmail)
          putBoolean(KEY_VERIFY_MOBILE, true)
          putBoolean(KEY_TWO_STEP, twoStepVerification)
          putBoolean(KEY_2SV, twoSv)
          putString(KEY_HEADER, null)
        }
      }
  }

  override fun getViewModelClass() = MobileVerificationViewModel::class.java

  @LayoutRes
  override fun getLayoutResId(): Int {
    return R.layout.fragment_mobile_verification
  }

  // The host assigns an implementation to listener; onUserLogin has an empty default, so
  // implementers may leave it out.
  interface VerificationListener {
    fun onMobileSubmitted(mobile: String)
    fun onOtpVerified(mobile: String, otp: String)
    fun onUserLogin(userModel: UserModel) {}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Each read falls back only when arguments itself is null; a present bundle with a missing key
    // yields null for strings and false for Booleans.
    intend = arguments?.getString(KEY_INTEND)
    mobile = arguments?.getString(KEY_MOBILE)
    isEmail = arguments?.getBoolean(KEY_IS_EMAIL)?:false
    isOtpLoginFlow = arguments?.getBoolean(KEY_IS_OTP_LOGIN_FLOW)?:false
    verifyMobile = arguments?.getBoolean(KEY_VERIFY_MOBILE)?:false
    verifiedEmail = arguments?.getString(KEY_VERIFIED_EMAIL)
    skipSendOtp = arguments?.getBoolean(KEY_SKIP_SEND_OTP)?:false
    twoStepVerification = arguments?.getBoolean(KEY_TWO_STEP)?:false
    header = arguments?.getString(KEY_HEADER)
    twoSv = arguments?.getBoolean(KEY_2SV)?:false
    fromPage = arguments?.getString(KEY_FROM_PAGE)
    isBuyNow = arguments?.getBoolean(KEY_IS_BUY_NOW)?:false
    otpSentMessage = arguments?.getString(KEY_OTP_SENT_MESSAGE)
    isOtpSent = arguments?.getBoolean(KEY_IS_OTP_SENT)?:false
    // The ?: true applies only when arguments is null. Bundle.getBoolean returns false for an
    // absent key, so newInstanceTwoStep, which never writes this key, ends with resend disabled.
    enableResent = arguments?.getBoolean(KEY_ENABLE_RESENT)?:true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered before the first OTP request, so an SMS for that send can be caught.
    registerSmsReceiver()

    // equals with ignoreCase false is case-sensitive, and a null intend matches neither string, so
    // it takes the last branch.
    if(intend.equals("two_factor_auth", false)) {
      // For two-factor, a sent flag shows the caller's message or the stock text, and an unsent
      // state shows any given message as an error.
      if(isOtpSent){
      otpSentMessage?.let {
        showSuccessMessage(it)
      } ?: showSuccessMessage(getString(R.string.otp_sent_successfully))
      }else{
        otpSentMessage?.let {
          showErrorMessage(it)
        }
      }
      setupToolbarWithResId(toolbar, R.string.two_step_verification, intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
    } else if(intend.equals("pepperfry_social", false)) {
      if(isOtpSent){
        otpSentMessage?.let {
          showSuccessMessage(it)
        } ?: showSuccessMessage(getString(R.string.otp_sent_successfully))
      }
      setupToolbarWithResId(toolbar, R.string.mobile_verification, intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
    } else {
      if (twoSv) showSuccessMessage(getString(R.string.otp_sent_successfully))
      setupToolbarWithResId(toolbar, R.string.mobile_verification, intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
    }

    enableHomeUp()
    toolbar.setNavigationOnClickListener(CartFragmentTargetClickListener(this, 5))

    HomeBottomBarController.instance.hideBottomNav()
    HomeBottomBarController.instance.pulseSearchFab()

    // Passes enableResent straight through; with false, Resend is drawn in the secondary colour
    // and taps do nothing.
    if(enableResent) setResendText(true) else setResendText(false)
    if(isEmail) tvHeader.text = getString(R.string.email_otp_header)
    else showOtpSentHeader()

    // Chains the boxes. The two ends name themselves as neighbours: clearing edtOne keeps focus on
    // edtOne, and a digit in edtSix keeps focus on edtSix.
    bindOtpFieldWatchers(edtOne, edtOne, edtTwo)
    bindOtpFieldWatchers(edtOne, edtTwo, edtThree)
    bindOtpFieldWatchers(edtTwo, edtThree, edtFour)
    bindOtpFieldWatchers(edtThree, edtFour, edtFive)
    bindOtpFieldWatchers(edtFour, edtFive, edtSix)
    bindOtpFieldWatchers(edtFive, edtSix, edtSix)

    edtOne.requestFocus()
    if (!skipSendOtp) {
      // The first code uses otpGetUrl, and the observer does nothing with the result.
      observeLiveData(viewModel.requestOtp(intend, mobile, viewModel.otpGetUrl, twoSv), {

      })
    }
  }

  // Wires one box. A non-empty change moves focus to next and rebuilds the code from all six
  // boxes; at six digits it sends the code down exactly one branch. Clearing the box moves focus
  // back to prev.
  fun bindOtpFieldWatchers(prev: PfEditText, current: PfEditText, next: PfEditText) {
    val onEditTextChanged: (String) -> Unit = { value ->
      tvOTPError.hide()
      if (value.isNotEmpty()) {

        // Two characters, from a paste or fast typing, are split: for example "47" in edtTwo
        // leaves "4" there and puts "7" into edtThree, whose own watcher then runs. Characters
        // after the second are dropped.
        if (value.length > 1) {
          current.setText(value.subSequence(0, 1))
          next.setText(value.subSequence(1, 2))
          next.setSelection(1)
        }
        next.isEnabled = true
        next.requestFocus()
        // Disabling a filled box keeps input moving forward. The box is enabled again only when
        // the box after it is cleared.
        current.isEnabled = false
        val otp = StringBuilder().apply {
          append(edtOne.getTrimmedText())
          append(edtTwo.getTrimmedText())
          append(edtThree.getTrimmedText())
          append(edtFour.getTrimmedText())
          append(edtFive.getTrimmedText())
          append(edtSix.getTrimmedText())
        }.toString()

        if (otp.length == 6) {
          // Enables edtSix again: when edtSix is both current and next, the line above has just
          // disabled it.
          edtSix.isEnabled = true
          // Non-digit codes are rejected before any request. The branches are then tried in order:
          // isOtpLoginFlow, verifyMobile, the two_factor_auth intend, and the rest.
          if(!TextUtils.isDigitsOnly(otp)){
            resetSubmitAndShowError(getString(R.string.enter_valid_otp))
          } else if(isOtpLoginFlow){
            // A watcher that fires again while a login is pending sends nothing.
            if (mobile.hasText() && !isSubmitting) {
              isSubmitting = true
              val signInResult = MutableLiveData<RemoteResponse<SignInResponseModel>?>()
              androidx.core.content.res.f.A(viewModel.loadingState)
              val request = SignInWithOtpRequest(mobile!!, otp, fromPage, isBuyNow)
              // The string from CYFMonitor.getSensorData() is sent along with the login request.
              val sensorData: String = CYFMonitor.getSensorData()
              viewModel.repository.loginWithCredentials(request, sensorData)
                  .subscribeOn(viewModel.scheduler.io())
                  .observeOn(viewModel.scheduler.ui())
                  .subscribe({ response -> signInResult.value = response }, CallbackDispatcher(viewModel, 9))
                  .addTo(viewModel.disposables)
              // Only a null response clears isSubmitting here; a non-null one leaves it set.
              observeLiveData(signInResult, { response ->
                if (response == null) isSubmitting = false
              })
            }
          } else if (verifyMobile) {
            // Email and mobile must both have text; otherwise the fixed "Invalid Mobile" error
            // shows and nothing is sent.
            if (verifiedEmail.hasText() && mobile.hasText()) {
              val verificationResult = MutableLiveData<RemoteResponse<AccountStatus>?>()
              androidx.core.content.res.f.A(viewModel.loadingState)
              val request = MobileVerificationRequest(verifiedEmail!!, mobile!!, otp, twoStepVerification)
              viewModel.repository.getUserDetails(request)
                  .subscribeOn(viewModel.scheduler.io())
                  .observeOn(viewModel.scheduler.ui())
                  .subscribe({ response -> verificationResult.value = response }, CallbackDispatcher(viewModel, 9))
                  .addTo(viewModel.disposables)
              // A non-null status calls onMobileSubmitted first. Its data, when present, then goes
              // to VerificationResultHandler.
              observeLiveData(verificationResult, { status ->
                if (status != null) listener?.onMobileSubmitted(mobile.orEmpty())
                status?.data?.let(VerificationResultHandler(this))
              })
            } else {
              resetSubmitAndShowError("Invalid Mobile")
            }
          } else if(intend.equals("two_factor_auth", false)){
            val currentIntend = intend
            val twoFactorResult = MutableLiveData<RemoteResponse<SignInResponseModel>?>()
            if (currentIntend.isNullOrEmpty()) {
              twoFactorResult.value = null
            } else {
              androidx.core.content.res.f.A(viewModel.loadingState)
              // A null mobile is sent as an empty string here, while the last branch refuses to
              // send without one.
              val request = OtpVerificationRequest(currentIntend, mobile ?: "", otp, fromPage, isBuyNow)
              viewModel.repository.verifyOtp(request)
                  .subscribeOn(viewModel.scheduler.io())
                  .observeOn(viewModel.scheduler.ui())
                  .subscribe({ response -> twoFactorResult.value = response }, CallbackDispatcher(viewModel, 9))
                  .addTo(viewModel.disposables)
            }
            observeLiveData(twoFactorResult, { response ->
              if (response != null) listener?.onMobileSubmitted(mobile.orEmpty())
            })
          }else{
            // Local copies let the null checks below smart-cast values that are otherwise mutable
            // fields.
            val currentIntend = intend
            val currentMobile = mobile
            val otpResult = MutableLiveData<Boolean>()
            if (!currentIntend.isNullOrEmpty() && !currentMobile.isNullOrEmpty()) {
              androidx.core.content.res.f.A(viewModel.loadingState)
              val request = OtpVerificationRequest(currentIntend, currentMobile, otp, null, null)
              val verifyOtpSingle = viewModel.repository.sendOtp(request)
                  .subscribeOn(viewModel.scheduler.io())
                  .observeOn(viewModel.scheduler.ui())
              // The success consumer ignores the response value and posts true; failures go to
              // CallbackDispatcher.
              val verifyOtpObserver = ConsumerSingleObserver<Any>(
                  Consumer { otpResult.value = true },
                  CallbackDispatcher(viewModel, 9)
              )
              // Failures while subscribing are rethrown the way Single.subscribe reports them
              try {
                verifyOtpSingle.map(androidx.room.f.d).subscribe(verifyOtpObserver)
              } catch (e: NullPointerException) {
                throw e
              } catch (e: Throwable) {
                throw androidx.room.util.f.a(e, "subscribeActual failed", e)
              }
              // Adding the observer to viewModel.disposables keeps it with the view model's other
              // subscriptions.
              verifyOtpObserver.addTo(viewModel.disposables)
            } else {
              // A missing intend or mobile posts false, so the observer below skips onOtpVerified.
              otpResult.value = false
            }
            observeLiveData(otpResult, { verified ->
              if (verified) listener?.onOtpVerified(mobile.orEmpty(), otp)
            })
          }
        }
      } else if (isResumed) {
        // Only a box cleared while the fragment is resumed moves focus back; at other times focus
        // stays where it is.
        prev.isEnabled = true
        prev.requestFocus()
        // Puts the cursor after the previous box's text, ready for backspace or overwrite.
        prev.setSelection(prev.getTrimmedText().length)
      }
    }
    current.addTextChangedListener(CallbackTextWatcher(onEditTextChanged))
    current.setOnKeyListener(BackspaceKeyListener(current, prev))
  }

  // Starts the Play services SMS retriever, which only logs whether it started, then registers a
  // new PfSMSBroadcastReceiver for SMS_RETRIEVED_ACTION with this fragment as its otpListener.
  fun registerSmsReceiver(){
    try {
      // Uses edtOne's context, so this must run after the view exists.
      val client = SmsRetriever.getClient(edtOne.context)
      val task = client.startSmsRetriever()
      task.addOnSuccessListener {
        Log.e("LISTENING SUCCESS", "Successfully started retriever, expect broadcast intent")
      }
      task.addOnFailureListener {
        Log.e("LISTENING FAILURE", "Failed to start retriever, inspect Exception for more details")
      }
    } catch (e: Exception) {
    }

    // A resend registers again, so the receiver of the earlier send is removed first.
    smsReceiver?.let { context?.unregisterReceiver(it) }
    smsReceiver = PfSMSBroadcastReceiver().also {
      it.otpListener = this
    }
    val filter = IntentFilter().also {
      it.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
    }
    context?.registerReceiver(smsReceiver, filter)
  }

  // Holds the one registered receiver. It is set to null after the first OTP arrives and in
  // onDestroyView.
  var smsReceiver: PfSMSBroadcastReceiver? = null

  override fun onDestroyView() {
    // Unregistering before super.onDestroyView means no OTP callback can come back after the view
    // is torn down.
    smsReceiver?.let { context?.unregisterReceiver(it) }
    smsReceiver = null
    super.onDestroyView()
  }

  // Unregisters at once, so later SMS are ignored until a resend registers again. Only a
  // six-character code fills the boxes; each setText runs that box's watcher, and the last one
  // submits the full code.
  override fun onOtpReceived(otp: String) {

    smsReceiver?.let {
      context?.unregisterReceiver(it)
    }
    smsReceiver = null

    // The SMS may arrive after the fragment is detached, and then the boxes are left alone.
    if (!isAdded) return

    if (otp.length == 6) {
      edtOne.setText(otp[0].toString())
      edtTwo.setText(otp[1].toString())
      edtThree.setText(otp[2].toString())
      edtFour.setText(otp[3].toString())
      edtFive.setText(otp[4].toString())
      edtSix.setText(otp[5].toString())
      // Moves the cursor after the last digit.
      edtSix.setSelection(edtSix.text?.length?:0)
    }

    Log.e("OTP Received", "length ${otp.length}")
  }

  /** The view with this id in the screen, or null. */
  fun findCachedView(id: Int): View? = findCachedViewById(id)

  /** The SMS retriever could not be started: the code is then typed in by hand. */
  fun onVerificationFailed() {
    Log.e("LISTENING FAILURE", "Failed to start retriever, inspect Exception for more details")
  }

  fun showOtpSentHeader() {
    // The mobile is placed into the string resource's format placeholder.
    setHeaderText(String.format(getString(R.string.please_enter_otp_header), mobile))
  }

  fun setHeaderText(text: String) {
    val string = SpannableString(text)
    context?.let {
      // Colours the text from the first occurrence of the mobile number to the end of the string.
      string.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorPrimary_end)), text.indexOf(mobile ?: ""), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if(isAdded)
      tvHeader.text = string

  }

  fun setResendText(showResend: Boolean) {
    val defaultText = getString(R.string.dint_receive_otp_resend)
    val resendSpan = SpannableString(defaultText)
    // Only the text from "Resend" to the end of the string is clickable. ResendSpan checks
    // showResend both on click and when drawing.
    resendSpan.setSpan(ResendSpan(showResend, this), defaultText.indexOf("Resend"), defaultText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    tvResend.text = resendSpan
    // LinkMovementMethod sends taps on tvResend to the ClickableSpan; without it, onClick never
    // runs.
    tvResend.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the tap highlight on the span.
    tvResend.highlightColor = Color.TRANSPARENT
    tvResend.isEnabled = true
  }

  // Used as the resend observer: a true result shows the banner, and false shows nothing.
  fun handleReSentState(isSent: Boolean) {
    if (isSent) showSuccessMessage(getString(R.string.otp_sent_successfully))
  }

  // For the two_factor_auth and login intends, a message goes to the inline banner and clears
  // isSubmitting, and an empty one shows nothing. Other intends use the base behaviour.
  override fun showEmptyScreen(message: String?) {
    if(intend.equals("two_factor_auth", false)) {
      if (message.hasText()) {
        resetSubmitAndShowError(message)
      }
    }else if(intend.equals("login", false)) {
      if (message.hasText()) {
        resetSubmitAndShowError(message)
      }
    }else{
      super.showEmptyScreen(message)
    }
  }
  // Any dialog call disables Resend, even when the message is empty and no error is shown.
  override fun showDialog(title: String?, message: String?) {
    if (message.hasText()) {
      resetSubmitAndShowError(message)
    }
    setResendText(showResend = false)
  }

  // Warning icon and unserviceable background mark an error in the shared banner.
  fun showErrorMessage(message: String?) {
    tvOTPError.setBackgroundColor(ContextCompat.getColor(tvOTPError.context, R.color.background_unservicable_color))

    tvOTPError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0)
    tvOTPError.setTextViewColor(R.color.black)
    tvOTPError.setCustomTypeface(10)
    tvOTPError.text = message
    tvOTPError.show()
  }

  // Green background and centred text mark success in the same tvOTPError view the errors use.
  fun showSuccessMessage(message: String?) {
    tvOTPError.setBackgroundColor(ContextCompat.getColor(tvOTPError.context, R.color.green))
    
    tvOTPError.setTextViewColor(R.color.black)
    tvOTPError.setCustomTypeface(9)
    tvOTPError.text = message
    tvOTPError.textAlignment = View.TEXT_ALIGNMENT_CENTER
    tvOTPError.show()
  }

  // Clears isSubmitting so the login branch can send again after any error reaches the banner.
  fun resetSubmitAndShowError(message: String?) {
    isSubmitting = false
    showErrorMessage(message)
  }

  // Snackbars become inline errors, and empty messages are dropped.
  override fun showSnackbar(message: String?, duration: Int) {
    if (message.hasText()) {
      resetSubmitAndShowError(message)
    }
  }
}
