/*
 * Runs the OTP step of account deletion: once the view exists, it requests an OTP through the
 * login view model and wires six single-character boxes so that typing moves focus forward and
 * emptying a box moves it back. When the six boxes together hold six digits, the code submits them
 * for verification through the view model's repository, and the result comes back through the
 * observed account response. A 200 response opens DeleteAccountFragment with texts taken from the
 * response. Any other code shows the server message and tints the boxes with the error color.
 * otpRequestAllowed gates OTP requests and is cleared after each OTP response.
 */
package com.app.pepperfry.user.account.ui.deleteaccount

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.databinding.FragmentOtpAuthBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.clearText
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextViewColor
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.omnichannel.forms.mobileverification.models.DeleteAccountRequest
import com.app.pepperfry.user.account.model.DeleteAccountVerifyOtp
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.user.login.vm.ResultConsumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class DeleteAccountOtpFragment : BaseKbaseFragment() {

    companion object {
        const val INDEX_ARG = 0
        private const val LAYOUT = R.layout.fragment_otp_auth
    }

    private lateinit var binding: FragmentOtpAuthBinding

    /**
     * Cast from the base fragment's view model, which is built from the class and factory declared
     * below.
     */
    val loginViewModel: LoginViewModel by lazy { getViewModel() as LoginViewModel }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return LoginModule.getViewModel()
    }

    override fun getLayoutResId(): Int { return LAYOUT }

    @JvmField
    var otpRequestAllowed = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        binding = FragmentOtpAuthBinding.bind(view)
        setupToolbarWithResId(binding.pToolbar.toolbar.toolbar, R.string.delete_your_account, null)
        setBackNavigationIcon(binding.pToolbar.toolbar.toolbar, true)
        // Requests the OTP as soon as the view is set up, subject to otpRequestAllowed.
        sendOtp()
        val inputBox = binding.inputBox
        // Each call takes (box focus falls back to when emptied, box whose text is watched, box
        // focus moves to when filled); the first box falls back to itself and the sixth moves on
        // to itself.
        setupOtpBox(inputBox.edtOne, inputBox.edtOne, inputBox.edtTwo)
        setupOtpBox(inputBox.edtOne, inputBox.edtTwo, inputBox.edtThree)
        setupOtpBox(inputBox.edtTwo, inputBox.edtThree, inputBox.edtFour)
        setupOtpBox(inputBox.edtThree, inputBox.edtFour, inputBox.edtFive)
        setupOtpBox(inputBox.edtFour, inputBox.edtFive, inputBox.edtSix)
        setupOtpBox(inputBox.edtFive, inputBox.edtSix, inputBox.edtSix)
        inputBox.edtOne.requestFocus()
        // Verification results from the submit in setupOtpBox arrive here through the lazily
        // created account response.
        observeLiveData(loginViewModel.accountResponseLazy.value, ::onOTPVerify)
        // Resend taps are handed to ActionClickListener together with this fragment.
        binding.tvResendOTPMobile.setOnClickListener(ActionClickListener(this, 9))

    }

    /**
     * Only 200 moves on to the next screen; 432 and every other code show the message and error
     * tint in the same way.
     */
    private fun onOTPVerify(remoteResponse: RemoteResponse<DeleteAccountVerifyOtp>) {
        when (remoteResponse.getCode()) {
            200 -> {
                binding.tvError.hide()
                resetOtpBoxes()
                run {
                    val bundle = Bundle()
                    // Missing data or fields become empty strings, so DeleteAccountFragment always
                    // receives all four keys.
                    bundle.putString("header", remoteResponse.getData()?.header ?: "")
                    bundle.putString("subHeader", remoteResponse.getData()?.subHeader ?: "")
                    bundle.putString("buttonText", remoteResponse.getData()?.understandButtonText ?: "")
                    bundle.putString("deleteImage", remoteResponse.getData()?.getAccountDeleteImage() ?: "")
                    val fragment = DeleteAccountFragment()
                    fragment.setArguments(bundle)
                    NavigationManager.instance.attachFragment(fragment, true)
                }
            }
            432 -> {
                val msg = remoteResponse.getMessage()
                // A null message leaves tvError as it was, but the boxes are still tinted with the
                // error color.
                if (msg != null) {
                    binding.tvError.setTextViewColor(R.color.error_dark_red)
                    binding.tvError.setTextOrHide(msg)
                }
                tintOtpBoxes(true)
            }
            else -> {
                val msg = remoteResponse.getMessage()
                if (msg != null) {
                    binding.tvError.setTextViewColor(R.color.error_dark_red)
                    binding.tvError.setTextOrHide(msg)
                }
                tintOtpBoxes(true)
            }
        }
    }

    /**
     * Runs when the OTP request's live data emits; the otp value is not read, and only the loader,
     * the boxes and the request gate change.
     */
    private fun onOTPReceived(otp: String) {
        showLoader()
        resetOtpBoxes()
        // Resend (ActionClickListener 9) sets it back to true.
        otpRequestAllowed = false
    }

    /**
     * Clears and enables only the first box for focus; the other boxes are emptied but keep their
     * enabled state, so entry restarts at the first box.
     */
    private fun resetOtpBoxes() {
        binding.tvError.hide()
        val inputBox = binding.inputBox
        inputBox.edtOne.clearText()
        inputBox.edtTwo.clearText()
        inputBox.edtThree.clearText()
        inputBox.edtFour.clearText()
        inputBox.edtFive.clearText()
        inputBox.edtSix.clearText()
        inputBox.edtOne.setEnabled(true)
        inputBox.edtOne.requestFocus()
    }

    private fun tintOtpBoxes(shouldShowError: Boolean) {
        // The error color needs the fragment's context, so if the fragment is detached, colorInt
        // is null and a null tint list is set on every box; the normal color uses edtOne's own
        // context instead.
        val colorInt = if (shouldShowError) context?.let { ContextCompat.getColor(it, R.color.colorAccentNew) } else ContextCompat.getColor(binding.inputBox.edtOne.context, R.color.color_e0e0e0)
        val colorStateList = colorInt?.let { ColorStateList.valueOf(it) }
        val inputBox = binding.inputBox
        inputBox.edtOne.setBackgroundTintList(colorStateList)
        inputBox.edtTwo.setBackgroundTintList(colorStateList)
        inputBox.edtThree.setBackgroundTintList(colorStateList)
        inputBox.edtFour.setBackgroundTintList(colorStateList)
        inputBox.edtFive.setBackgroundTintList(colorStateList)
        inputBox.edtSix.setBackgroundTintList(colorStateList)
    }

    // The text watcher and key listener belong to the middle box; the first box regains focus when it is emptied.
    private fun setupOtpBox(currentEditText: PfEditText, previousEditText: PfEditText, nextEditText: PfEditText) {
        // The watcher goes on previousEditText, so in each call the box passed as previous is the
        // one being watched; any edit first resets the tint to normal.
        previousEditText.addTextChangedListener(CallbackTextWatcher { str: String ->
            tintOtpBoxes(false)
            if (str.isNotEmpty()) {
                val length = str.length
                // A second character is split off: e.g. "47" in edtTwo leaves "4" there and puts
                // "7" in edtThree with the caret after it.
                if (length > 1) {
                    previousEditText.setText(str.subSequence(0, 1))
                    nextEditText.setText(str.subSequence(1, 2))
                    nextEditText.setSelection(1)
                }
                nextEditText.setEnabled(true)
                nextEditText.requestFocus()
                // The filled box is disabled so that input keeps flowing forward; for the sixth
                // box, next is itself, so it is re-enabled only by the full-code branch below.
                previousEditText.setEnabled(false)
                val inputBox = binding.inputBox
                val stringBuilder = StringBuilder().append(inputBox.edtOne.getTrimmedText().toString()).append(inputBox.edtTwo.getTrimmedText().toString()).append(inputBox.edtThree.getTrimmedText().toString()).append(inputBox.edtFour.getTrimmedText().toString()).append(inputBox.edtFive.getTrimmedText().toString()).append(inputBox.edtSix.getTrimmedText().toString())
                val sb = stringBuilder.toString()
                // The six trimmed texts are joined, and only exactly six characters trigger a
                // check, e.g. five filled boxes with "12345" do nothing.
                if (sb.length == 6) {
                    inputBox.edtSix.setEnabled(true)
                    // A full code with any non-digit, such as "12a456", only tints the boxes as an
                    // error and is not sent.
                    if (!TextUtils.isDigitsOnly(sb)) {
                        tintOtpBoxes(true)
                    } else {
                        tintOtpBoxes(false)
                        // Skipped once the view model marks the OTP as verified, so later edits
                        // don't resubmit.
                        if (!loginViewModel.otpVerified) {
                            loginViewModel.lastOtpRequestId = sb
                            // Verify the OTP and request the account deletion
                            val viewModel = loginViewModel
                            androidx.core.content.res.f.A(viewModel.loadingState)
                            // The request runs on the io scheduler and delivers on the ui
                            // scheduler; the observer joins the view model's composite disposable,
                            // so it is disposed along with the other subscriptions there.
                            val single = viewModel.repository.verifyOtp(DeleteAccountRequest(sb))
                                .subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.ui())
                            val observer = ConsumerSingleObserver(ResultConsumer(viewModel, 1), MultiCallback(viewModel, 6))
                            single.subscribe(observer)
                            viewModel.compositeDisposable.add(observer)
                        }
                    }
                }
            } else if (this.isResumed) {
                currentEditText.setEnabled(true)
                currentEditText.requestFocus()
                currentEditText.getTrimmedText().let { currentEditText.setSelection(it.length) }
            }
        })
        // The key listener is given the watched box and the box focus falls back to.
        previousEditText.setOnKeyListener(DeleteAccountClearKeyListener(previousEditText, currentEditText))
    }

    /**
     * Does nothing while otpRequestAllowed is false; each allowed call observes a fresh
     * verifyMobile result with onOTPReceived.
     */
    fun sendOtp() {
        if (otpRequestAllowed) {
            observeLiveData(loginViewModel.verifyMobile("delete_account", ""), ::onOTPReceived)
        }
    }

}
