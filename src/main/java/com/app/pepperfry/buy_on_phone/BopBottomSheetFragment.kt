/*
 * Shows a bottom-sheet dialog where a shopper can get help with a product in four ways: dial a
 * configured phone number, open a WhatsApp chat, open a store-locator web page, or send a callback
 * form that needs an OTP sent to their mobile number. onViewCreated looks up every required view
 * and assembles the BopBinding and BopFormBinding holders. It also reads the source, category and
 * product arguments used in analytics events, fills text from StaticConfig, and registers this
 * fragment as click listener, text-watcher owner and LiveData observer. onClick dispatches by view
 * id: the OTP is sent only after name and pincode pass, and the form is submitted only after all
 * four checks pass. Both network calls run on the view model's io scheduler, deliver on its ui
 * scheduler and register their observer in the view model's compositeDisposable.
 */
package com.app.pepperfry.buy_on_phone

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.buy_on_phone.model.OtpRequestModel
import com.app.pepperfry.buy_on_phone.model.SubmitRequestModel
import com.app.pepperfry.buy_on_phone.networking.BopServiceHolder
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnSuccess
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnError
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneViewModel
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.common.util.WebUrlHelper
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.BopBinding
import com.app.pepperfry.databinding.BopFormBinding
import com.app.pepperfry.homeRd.SectionType
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.extractDigits
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setEditTextColor
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.main.model.StaticConfig
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.play.core.appupdate.q
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.Calendar

/**
 * A dialog fragment: popBackStack calls dismiss and onCreate calls setStyle, so it is never pushed
 * on a back stack. One click listener serves every button, and it tracks OTP state in two public
 * flags that the validators read.
 */
class BopBottomSheetFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated by hand from looked-up views; touching it earlier throws
     * UninitializedPropertyAccessException, which also applies to the timer callbacks.
     */
    lateinit var binding: BopBinding
    /**
     * validatePhoneNumber fails with the send-OTP message while this is false; the change branch
     * of onClick resets it to false and uses it to choose between resetting the number and sending
     * an OTP.
     */
    var otpSent = false
    /**
     * A six-character pincode passes validatePinCode only while this is true; otherwise the same
     * invalid-pincode message as for a wrong length is shown.
     */
    var pinCodeVerified = false
    /**
     * These four are set only from arguments in onViewCreated, defaulting to "" per key; without
     * an arguments bundle they stay unset and the analytics branches of onClick throw when they
     * read them.
     */
    lateinit var source: String
    lateinit var category: String
    lateinit var productName: String
    lateinit var productId: String
    /**
     * Read once when the fragment is constructed; being nullable, each use below goes through a
     * safe call.
     */
    val userProfile: StaticConfig? = MainDependencies.getInstance().getStaticConfig()
    /**
     * Lazily cast from the base view model, which is built with the factory from
     * getViewModelFactory, so it must not be read before the base class can create it.
     */
    override val viewModel: BuyOnPhoneViewModel by lazy { getBaseViewModel() as BuyOnPhoneViewModel }

    override fun getViewModelClass(): Class<out KBaseVM> = BuyOnPhoneViewModel::class.java

    override val layout: Int
        get() = R.layout.fragment_bop_bottom_sheet

    /**
     * Public wrapper over the base class observe, so callers pass the LiveData and a plain lambda.
     */
    fun <T> observeLiveData(liveData: LiveData<T>, onChanged: (T) -> Unit) = observe(liveData, onChanged)

    /** The sheet is closed (it is a dialog, not a screen on the back stack). */
    fun popBackStack() = dismiss()

    /**
     * The factory is taken from the shared BopServiceHolder each time the base class asks for it.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return BopServiceHolder.viewModel.value
    }

    /**
     * Only checks for non-empty text: a single space passes. On failure it shows the
     * enter-valid-name message under the field; on success it hides it.
     */
    private fun validateName(): Boolean {
        var isValidName = false
        binding.bopForm.apply {
            if (!etEnteredName.text.isNullOrEmpty()) {
                tvStatusName.hide()
                isValidName = true
            } else {
                tvStatusName.setTextOrHide(context?.getString(R.string.bop_enter_valid_name))
            }
        }
        return isValidName
    }

    /**
     * The OTP request carries the raw number text, untrimmed. showLoading is called before
     * subscribing; success and error go to the two consumers, which receive the view model.
     */
    private fun sendOtpRequest() {
        val otpRequest = OtpRequestModel(binding.bopForm.etEnteredNumber.text.toString())
        viewModel.showLoading()
        val otpCall = viewModel.repository.sendOtp(otpRequest)
            .subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(viewModel.schedulerProvider.ui())
        val otpObserver = ConsumerSingleObserver(BopSendOtpOnSuccess(viewModel, 0), BopSendOtpOnError(viewModel, 0))
        otpCall.map(androidx.room.k.KIND_1).subscribe(otpObserver)
        // Registering the observer lets the view model dispose the pending request together with
        // its other subscriptions.
        viewModel.compositeDisposable.add(otpObserver)
    }

    /**
     * Requires exactly six characters and pinCodeVerified: "40001" fails on length, and "400001"
     * passes only if the flag is set. Both failures show one message.
     */
    private fun validatePinCode(): Boolean {
        var isValidPinCode = false
        binding.bopForm.apply {
            if (!etEnteredPinCode.text.isNullOrEmpty() && etEnteredPinCode.text?.length == 6) {
                if (pinCodeVerified) {
                    isValidPinCode = true
                    tvStatusPinCode.hide()
                } else {
                    tvStatusPinCode.setTextOrHide(context?.getString(R.string.bop_enter_valid_pincode))
                }
            } else {
                tvStatusPinCode.setTextOrHide(context?.getString(R.string.bop_enter_valid_pincode))
            }
        }
        return isValidPinCode
    }

    /**
     * The first check rejects empty text, a length other than ten, or a leading zero, so
     * "0987654321" fails although it has ten digits. Each failure returns at once, so only one
     * message is shown under the number field at a time.
     */
    private fun validatePhoneNumber(): Boolean {
        var isValidPhoneNumber = true
        binding.bopForm.apply {
            if (etEnteredNumber.text.isNullOrEmpty() || etEnteredNumber.text?.length != 10 || etEnteredNumber.text.toString().startsWith("0")) {
                tvStatusNumber.setTextOrHide(context?.getString(R.string.bop_enter_valid_mobile))
                return false
            }
            // A well-formed number still fails until an OTP has been sent, with a message asking
            // the user to send one.
            if (!otpSent) {
                tvStatusNumber.setTextOrHide(context?.getString(R.string.bop_send_otp))
                return false
            } else {
                tvStatusNumber.hide()
            }
        }
        return isValidPhoneNumber
    }

    /**
     * The OTP text is judged by Validator.isValidPincode. The error appears only while the OTP
     * area is visible, so with that area hidden the check fails without any message.
     */
    private fun validateOtp(): Boolean {
        var isValidOtp = false
        binding.bopForm.apply {
            if (Validator.isValidPincode(etEnteredOtp.text.toString())) {
                tvStatusOtp.hide()
                isValidOtp = true
            } else {
                if (clEnterOtp.visibility == View.VISIBLE) {
                    tvStatusOtp.setTextOrHide(context?.getString(R.string.bop_valid_otp))
                }
            }
        }
        return isValidOtp
    }

    /**
     * setStyle only affects the dialog when it is called before the dialog is built, hence
     * onCreate rather than onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(parent: View, id: Int): T =
            q.u<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Form children are searched inside the form container, the rest inside the root view.
        val formView = requireChild<LinearLayoutCompat>(view, R.id.bopForm)
        val clEnterOtp = requireChild<ConstraintLayout>(formView, R.id.clEnterOtp)
        // Lookups whose results are unused still throw at creation if the layout lacks these
        // views.
        requireChild<ConstraintLayout>(formView, R.id.clName)
        requireChild<ConstraintLayout>(formView, R.id.clPhoneNumber)
        requireChild<ConstraintLayout>(formView, R.id.clPinCode)
        val clResendOtp = requireChild<ConstraintLayout>(formView, R.id.clResendOtp)
        val etEnteredName = requireChild<PfEditText>(formView, R.id.etEnteredName)
        val etEnteredNumber = requireChild<PfEditText>(formView, R.id.etEnteredNumber)
        val etEnteredOtp = requireChild<PfEditText>(formView, R.id.etEnteredOtp)
        val etEnteredPinCode = requireChild<PfEditText>(formView, R.id.etEnteredPinCode)
        val tvChange = requireChild<PfTextView>(formView, R.id.tvChange)
        val tvOtpTimer = requireChild<PfTextView>(formView, R.id.tvOtpTimer)
        val tvResendOtp = requireChild<PfTextView>(formView, R.id.tvResendOtp)
        val tvStatusName = requireChild<PfTextView>(formView, R.id.tvStatusName)
        val tvStatusNumber = requireChild<PfTextView>(formView, R.id.tvStatusNumber)
        val tvStatusOtp = requireChild<PfTextView>(formView, R.id.tvStatusOtp)
        val tvStatusPinCode = requireChild<PfTextView>(formView, R.id.tvStatusPinCode)
        // Arguments are positional and several share a type, so a swapped pair still compiles; the
        // order must follow BopFormBinding's parameters.
        val bopForm = BopFormBinding(
            clEnterOtp,
            clResendOtp,
            etEnteredName,
            etEnteredNumber,
            etEnteredOtp,
            etEnteredPinCode,
            tvChange,
            tvOtpTimer,
            tvResendOtp,
            tvStatusName,
            tvStatusNumber,
            tvStatusOtp,
            tvStatusPinCode
        )
        requireChild<PfTextView>(view, R.id.btnChatNow)
        val btnLocate = requireChild<PfTextView>(view, R.id.btnLocate)
        requireChild<ConstraintLayout>(view, R.id.clBottomView)
        requireChild<LinearLayoutCompat>(view, R.id.clCallExpert)
        val clChat = requireChild<ConstraintLayout>(view, R.id.clChat)
        val clChatNow = requireChild<ConstraintLayout>(view, R.id.clChatNow)
        val clChevron = requireChild<ConstraintLayout>(view, R.id.clChevron)
        requireChild<ConstraintLayout>(view, R.id.clEnterTexts)
        requireChild<ConstraintLayout>(view, R.id.clExpertAdvice)
        requireChild<ConstraintLayout>(view, R.id.clGetCallback)
        val clSubmitQuery = requireChild<ConstraintLayout>(view, R.id.clSubmitQuery)
        val clSubmittedQuery = requireChild<ConstraintLayout>(view, R.id.clSubmittedQuery)
        val imgBlinkingDot = requireChild<SimpleDraweeView>(view, R.id.imgBlinkingDot)
        val imgChecked = requireChild<SimpleDraweeView>(view, R.id.imgChecked)
        requireChild<AppCompatImageView>(view, R.id.imgChevron)
        val llExpertOnline = requireChild<LinearLayoutCompat>(view, R.id.llExpertOnline)
        requireChild<ConstraintLayout>(view, R.id.llOr)
        requireChild<PfTextView>(view, R.id.tvCallback)
        val tvDetailsMessage = requireChild<PfTextView>(view, R.id.tvDetailsMessage)
        requireChild<PfTextView>(view, R.id.tvExpertNow)
        val tvExpertOnline = requireChild<PfTextView>(view, R.id.tvExpertOnline)
        val tvGetExtra = requireChild<PfTextView>(view, R.id.tvGetExtra)
        val tvName = requireChild<PfTextView>(view, R.id.tvName)
        requireChild<PfTextView>(view, R.id.tvNearestStore)
        val tvNumber = requireChild<PfTextView>(view, R.id.tvNumber)
        requireChild<PfTextView>(view, R.id.tvOr)
        requireChild<PfTextView>(view, R.id.tvReceivedDetails)
        val tvSubmit = requireChild<PfTextView>(view, R.id.tvSubmit)
        val tvTimeAvailable = requireChild<PfTextView>(view, R.id.tvTimeAvailable)
        requireChild<PfTextView>(view, R.id.tvVisitPerson)
        // Same positional rule as the form holder: the order must match BopBinding's constructor.
        this.binding = BopBinding(
            bopForm,
            btnLocate,
            clChat,
            clChatNow,
            clChevron,
            clSubmitQuery,
            clSubmittedQuery,
            imgBlinkingDot,
            imgChecked,
            llExpertOnline,
            tvDetailsMessage,
            tvExpertOnline,
            tvGetExtra,
            tvName,
            tvNumber,
            tvSubmit,
            tvTimeAvailable
        )
        arguments?.apply {
            source = this.getString("source", "")
            category = this.getString("category", "")
            productName = this.getString("productName", "")
            productId = this.getString("productId", "")
        }
        // The hour comes from the device clock in its default time zone.
        val calendar = Calendar.getInstance()
        val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)

        // The range is inclusive of hour 20, so 20:59 still shows the online block and 21:00 shows
        // the availability text.
        if (timeOfDay in 10..20) {
            binding.llExpertOnline.show2()
            // A fresh number from 7 to 9 inclusive is drawn each time the view is created, so it
            // can change after recreation.
            binding.tvExpertOnline.setHtmlTextOrHide(context?.getString(R.string.bop_expert_online, "${(7..9).random()}"))
            binding.tvTimeAvailable.hide()
        } else {
            binding.tvTimeAvailable.setTextOrHide(context?.getString(R.string.bop_available_between))
            binding.llExpertOnline.hide()
        }
        ImageLoadUtils.loadResourceImage(R.drawable.bop_checked, binding.imgChecked)
        ImageLoadUtils.loadResourceImage(R.drawable.ic_blinking_dot, binding.imgBlinkingDot)
        binding.tvNumber.setTextOrHide(userProfile?.bopPhoneNo)
        val storeOffer = userProfile?.bopStoreOffer
        // Only a non-empty offer is shown; h6 tags are stripped before HTML rendering, so
        // "<h6>Extra 5%</h6>" becomes "Extra 5%".
        if (storeOffer.hasText()) {
            binding.tvGetExtra.setHtmlTextOrHide(
                storeOffer?.replace("<h6>", "")?.replace("</h6>", ""),
            )
        }
        binding.tvDetailsMessage.setTextOrHide(userProfile?.bopSuccessMsg)
        // The send-OTP button starts grey and disabled; the change branch of onClick restores this
        // same state.
        binding.bopForm.tvChange.setTextOrHide(context?.getString(R.string.send_otp))
        binding.bopForm.tvChange.setTextViewColor(R.color.color_e0e0e0)
        binding.bopForm.tvChange.isEnabled = false
        // Listeners
        binding.clChevron.setOnClickListener(this)
        binding.tvNumber.setOnClickListener(this)
        binding.clChatNow.setOnClickListener(this)
        binding.btnLocate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.bopForm.tvChange.setOnClickListener(this)
        binding.clChat.setOnClickListener(this)
        binding.bopForm.tvResendOtp.setOnClickListener(this)
        binding.bopForm.etEnteredName.addTextChangedListener(NameTextWatcher(binding.bopForm, this))
        binding.bopForm.etEnteredPinCode.addTextChangedListener(PincodeTextWatcher(this, binding.bopForm))
        binding.bopForm.etEnteredNumber.addTextChangedListener(MobileTextWatcher(this, binding.bopForm))
        binding.bopForm.etEnteredOtp.addTextChangedListener(EmailTextWatcher(this, binding.bopForm))

        // Each LiveData gets an observer built around this fragment, registered through the base
        // class observe.
        observeLiveData(viewModel.numberStatus, PhoneNumberStatusUpdater(this))
        observeLiveData(viewModel.title, SubmitFormTracker(this))
        observeLiveData(viewModel.subtitle, OtpStatusUpdater(this))
        observeLiveData(viewModel.resetNumberStatus, ResetNumberFormAction(this))
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.clChevron.id -> {
                popBackStack()
            }

            // Both chat views share one path: log the CHAT_NOW event, then open WhatsApp or a
            // browser tab.
            binding.clChatNow.id, binding.clChat.id -> {
                val eventProperties = Properties()
                // Logged-in users are tracked by user id, everyone else as "Guest User"; the same
                // property set is built for the locate and dial events.
                eventProperties["user_id"] = if (PfApplication.instance.isUserLoggedIn()) PrefsStore.getLoggedInUser().userId else "Guest User"
                eventProperties["source"] = source
                eventProperties["medium"] = "Get Expert Help"
                eventProperties["category"] = category
                eventProperties["product_name"] = productName
                eventProperties["product_id"] = productId
                eventProperties["platform"] = "app_android"
                eventProperties["pf_session_id"] = PrefsStore.getString("fet-id")

                Analytics.with(PfApplication.instance.applicationContext)
                    .track(SegmentEvent.CHAT_NOW.eventName, eventProperties)

                val pm: PackageManager? = context?.packageManager
                // Android 13 (TIRAMISU) and later need the PackageInfoFlags overload; older
                // versions take the int flag. NameNotFoundException means WhatsApp is absent.
                val appInstalled: Boolean = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pm?.getPackageInfo("com.whatsapp", PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
                    } else {
                        pm?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    }
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // The chat link puts the configured number, a resource string and the configured
                // message together in that order.
                val url = "http://api.whatsapp.com/send?phone=" +
                    userProfile?.assistedWhatsappNo +
                    resources.getString(R.string.bop_text) +
                    userProfile?.assistedWhatsappMessage
                // With WhatsApp installed the sheet stays open behind the chat; otherwise the link
                // opens in a Chrome tab and the sheet is dismissed.
                if (appInstalled) {
                    val whatsappIntent = Intent(Intent.ACTION_VIEW)
                    whatsappIntent.data = Uri.parse(url)
                    startActivity(whatsappIntent)
                } else {
                    NavigationManager.instance.openInChromeTab(context, url)
                    popBackStack()
                }
            }

            binding.btnLocate.id -> {
                val eventProperties = Properties()
                eventProperties["user_id"] = if (PfApplication.instance.isUserLoggedIn()) PrefsStore.getLoggedInUser().userId else "Guest User"
                eventProperties["source"] = source
                eventProperties["medium"] = "Get Expert Help"
                eventProperties["category"] = category
                eventProperties["product_name"] = productName
                eventProperties["product_id"] = productId
                eventProperties["platform"] = "app_android"
                eventProperties["pf_session_id"] = PrefsStore.getString("fet-id")

                Analytics.with(PfApplication.instance.applicationContext)
                    .track(SegmentEvent.LOCATE_A_STORE.eventName, eventProperties)

                // The bundle only carries the localized title back out for openWebView.
                val bundle = Bundle().apply {
                    putString("webview_title", getString(R.string.visit_our_nearest_store))
                }
                // Opens the studios page for the BOP section, then closes the sheet.
                NavigationManager.instance.openWebView(bundle.getString("webview_title"), WebUrlHelper.getStudiosUrl(SectionType.BOP))
                popBackStack()
            }

            // Resending re-enables submit, which the submit branch disabled, clears the old OTP
            // and its error, then sends again and restarts the 30-second countdown.
            binding.bopForm.tvResendOtp.id -> {
                binding.tvSubmit.isEnabled = true
                binding.bopForm.tvStatusOtp.hide()
                binding.bopForm.etEnteredOtp.setText("")
                sendOtpRequest()
                startOtpTimer()
            }

            // The same view toggles: once an OTP has been sent it resets number entry, otherwise
            // it tries to send one.
            binding.bopForm.tvChange.id -> if (otpSent) {
                binding.bopForm.apply {
                    clEnterOtp.hide()
                    clResendOtp.hide()
                    tvChange.setTextOrHide(context?.getString(R.string.send_otp))
                    tvChange.setTextViewColor(R.color.color_e0e0e0)
                    tvChange.isEnabled = false
                    etEnteredNumber.isEnabled = true
                    etEnteredNumber.setText("")
                    etEnteredNumber.requestFocus()
                    etEnteredNumber.setEditTextColor(R.color.text_primary)
                    etEnteredOtp.setText("")
                    tvStatusOtp.hide()
                }
                // Cancelling keeps onFinish from showing the resend button for a number that was
                // just cleared.
                otpTimer.cancel()
                otpSent = false
            } else {
                // Each check runs once alone so both fields show their messages; the && below
                // short-circuits and would show only the first failure.
                validateName()
                validatePinCode()
                if (validateName() && validatePinCode()) {
                    // Disabled before sending so a second tap cannot send another OTP.
                    binding.bopForm.tvChange.isEnabled = false
                    sendOtpRequest()
                }
            }

            binding.tvSubmit.id -> {
                // All four validators run first so every invalid field shows its message, then the
                // short-circuiting condition decides.
                validateName()
                validatePinCode()
                validatePhoneNumber()
                validateOtp()
                if (validateName() && validatePinCode() && validatePhoneNumber() && validateOtp()) {
                    // Disabled so one form is submitted once; only the resend button enables it
                    // again.
                    binding.tvSubmit.isEnabled = false
                    val bopForm = binding.bopForm
                    // Values are trimmed and passed by position as number, name, pincode, OTP.
                    val submitRequest = SubmitRequestModel(
                        bopForm.etEnteredNumber.text.toString().trim(),
                        bopForm.etEnteredName.text.toString().trim(),
                        bopForm.etEnteredPinCode.text.toString().trim(),
                        bopForm.etEnteredOtp.text.toString().trim(),
                    )
                    viewModel.showLoading()
                    val submitCall = viewModel.repository.submitQuery(submitRequest)
                        .subscribeOn(viewModel.schedulerProvider.io())
                        .observeOn(viewModel.schedulerProvider.ui())
                    val submitObserver = ConsumerSingleObserver(BopSubmitOnNext(viewModel, 0), BopSubmitOnError(viewModel, 0))
                    submitCall.map(androidx.room.k.KIND_1).subscribe(submitObserver)
                    viewModel.compositeDisposable.add(submitObserver)
                }
            }

            // Any failure in the dial branch, from analytics to starting the dialer, is logged
            // instead of crashing the sheet.
            binding.tvNumber.id -> {
                try {
                    val eventProperties = Properties()
                    eventProperties["user_id"] = if (PfApplication.instance.isUserLoggedIn()) PrefsStore.getLoggedInUser().userId else "Guest User"
                    eventProperties["source"] = source
                    eventProperties["medium"] = "Get Expert Help"
                    eventProperties["category"] = category
                    eventProperties["product_name"] = productName
                    eventProperties["product_id"] = productId
                    eventProperties["platform"] = "app_android"
                    eventProperties["pf_session_id"] = PrefsStore.getString("fet-id")

                    Analytics.with(PfApplication.instance.applicationContext)
                        .track(SegmentEvent.BUY_ON_PHONE.eventName, eventProperties)

                    // Only digits of the configured number are kept and then URI-encoded;
                    // ACTION_DIAL opens the dialer without placing the call.
                    val call = "tel:" + Uri.encode(userProfile?.bopPhoneNo.extractDigits())
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(call))
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("BopBottomSheetFragment", "Unable to open dialer", e)
                }
            }
        }
    }

    /**
     * Shows the countdown and blocks resend until the timer's onFinish enables it again.
     */
    fun startOtpTimer() {
        binding.bopForm.apply {
            tvOtpTimer.show2()
            tvResendOtp.isEnabled = false
        }
        otpTimer.start()
    }

    /**
     * One 30-second timer ticking every second lives with the fragment; calling start again
     * restarts the count from 30 seconds.
     */
    val otpTimer = object : CountDownTimer(30000L, 1000L) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millis: Long) {
            // For millis 29000 this gives minutes 0 and seconds 29, shown as "00 : 29".
            val seconds = (millis / 1000) % 60
            val minutes = ((millis / 1000) / 60)
            binding.bopForm.tvOtpTimer.text = "%02d : %02d".format(minutes, seconds)
        }

        // At zero the countdown is hidden and resend is shown and enabled, which is the only place
        // in this class that enables it.
        override fun onFinish() {
            binding.bopForm.tvOtpTimer.hide()
            binding.bopForm.tvResendOtp.show2()
            binding.bopForm.tvResendOtp.isEnabled = true
        }
    }
}
