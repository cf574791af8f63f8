/*
 * Shows the logged-in user's mobile number, asks for an OTP for it on request, then reads the code
 * from six single-character boxes. Typing in a box moves focus forward, and once the joined boxes
 * form six digits the code is sent to verifyWhatsappOtp with the number currently in the field.
 * Non-null registerResponse data opens the success screen with that data. Any otpResponse message
 * goes to the error text. Handlers use boxes, so it is bound before any listener is set.
 */
package com.app.pepperfry.user.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.LayoutOtpBoxBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

/**
 * WhatsApp updates opt-in: the mobile number gets an OTP, which is entered in six boxes; once it is verified the
 * success screen ("whatsapp_standalone_success") shows what the subscription brings.
 */
class UserWhatsappOptInFragment : BaseKbaseFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val loginViewModel by lazy { getViewModel() as LoginViewModel }
    /**
     * Bound in onViewCreated before the send button gets its listener, so onClick always finds it
     * set.
     */
    private lateinit var boxes: LayoutOtpBoxBinding

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory = LoginModule.getViewModel()

    override fun getLayoutResId() = R.layout.fragment_whatsapp_opt_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        boxes = LayoutOtpBoxBinding.bind(view.findViewById(R.id.inputBox))
        // If there is no logged-in user, setText receives null and the field starts empty.
        view.findViewById<PfEditText>(R.id.etWhatsappMobile).setText(PrefsStore.getLoggedInUser()?.getUserMobile())
        view.findViewById<ImageView>(R.id.btnBackWhatsapp).setOnClickListener(this)
        view.findViewById<PfButton>(R.id.btnSendOtp).setOnClickListener(this)
        val all = listOf(boxes.edtOne, boxes.edtTwo, boxes.edtThree, boxes.edtFour, boxes.edtFive, boxes.edtSix)
        all.forEachIndexed { index, box ->
            val previous = all[maxOf(index - 1, 0)]
            val next = all[minOf(index + 1, all.size - 1)]
            box.setOnKeyListener(BackspaceFocusListener(box, previous))
            // A change that leaves the box empty, such as a deletion, neither moves focus nor
            // triggers verification.
            box.addTextChangedListener(CallbackTextWatcher { text ->
                if (text.isNotEmpty()) {
                    next.requestFocus()
                    // Empty boxes add nothing to the joined string. For example, with five filled
                    // boxes the length is 5, so verification waits.
                    val otp = all.joinToString("") { it.getTrimmedText() }
                    // Each box holds one digit, so six digits make the OTP that is checked.
                    if (otp.length == 6 && TextUtils.isDigitsOnly(otp)) {
                        // The number is read when verification runs, so editing the field after
                        // sending verifies against the edited number.
                        loginViewModel.verifyWhatsappOtp(mobile(), otp)
                    }
                }
            })
        }
        // A response without data does nothing here. Only data leads to navigation.
        loginViewModel.registerResponse.observe(viewLifecycleOwner) { response ->
            response.data?.let { data ->
                UiUtils.hideKeyboard(activity)
                NavigationManager.instance.openFragment("whatsapp_standalone_success",
                    Bundle().apply { putParcelable("whatsapp_success", data) })
            }
        }
        loginViewModel.otpResponse.observe(viewLifecycleOwner) { response ->
            view.findViewById<PfTextView>(R.id.tvError).setTextOrHide(response.message)
        }
    }

    /**
     * Reads the field on every call. requireView throws if the view has already been destroyed.
     */
    private fun mobile() = requireView().findViewById<PfEditText>(R.id.etWhatsappMobile).getTrimmedText()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackWhatsapp -> {
                UiUtils.hideKeyboard(activity)
                popBackStack()
            }
            R.id.btnSendOtp -> {
                val mobile = mobile()
                // An invalid number sends nothing; a sent OTP opens the boxes with the server's message.
                if (mobile.isValidMobile()) {
                    // The boxes appear only when this LiveData delivers a message, not when the
                    // request is merely sent.
                    observeLiveData(loginViewModel.verifyMobile("whatsapp_optin", mobile), { message ->
                        requireView().findViewById<PfTextView>(R.id.tvOtpMessage).setTextOrHide(message)
                        boxes.root.show()
                        boxes.edtOne.requestFocus()
                    })
                } else {
                    // An invalid number only updates the error text. It leaves the boxes exactly
                    // as they were.
                    requireView().findViewById<PfTextView>(R.id.tvError).setTextOrHide(getString(R.string.enter_valid_mobile))
                }
            }
        }
    }
}
