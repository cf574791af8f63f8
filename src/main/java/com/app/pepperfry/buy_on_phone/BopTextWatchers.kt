package com.app.pepperfry.buy_on_phone

import android.text.Editable
import android.text.TextWatcher
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.databinding.BopFormBinding
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isValidMobile
import com.app.pepperfry.kbase.extensions.setTextViewColor
import io.reactivex.internal.observers.ConsumerSingleObserver

/*
 * The buy-on-phone form's watchers, the form's counterparts of the social sign-up form's watchers of the same
 * names: a field's status line goes once it has text, the pincode is checked with the server as soon as it is
 * a pincode, and Send OTP is usable only for a valid number that has no OTP yet.
 */

abstract class BopTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class NameTextWatcher(private val form: BopFormBinding, private val fragment: BopBottomSheetFragment) : BopTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        if (form.etEnteredName.text.toString().trim().hasText()) form.tvStatusName.hide()
    }
}

class PincodeTextWatcher(private val fragment: BopBottomSheetFragment, private val form: BopFormBinding) : BopTextWatcher() {
    init {
        // The server's answer reaches the form through the view model's pincode state.
        fragment.observeLiveData(fragment.viewModel.getPinCodeServiceable, CheckServiceAbilityAction(fragment))
    }

    override fun afterTextChanged(s: Editable?) {
        form.tvStatusPinCode.hide()
        fragment.pinCodeVerified = false
        val pincode = form.etEnteredPinCode.text.toString().trim()
        if (Validator.isValidPincodeNoLeadingZero(pincode)) {
            val viewModel = fragment.viewModel
            viewModel.showLoading()
            val observer = ConsumerSingleObserver(CallbackAdapter(viewModel, 0), BuyOnPhoneListener(viewModel, 0))
            viewModel.repository.checkPinCode(pincode)
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .subscribe(observer)
            viewModel.compositeDisposable.add(observer)
        }
    }
}

class MobileTextWatcher(private val fragment: BopBottomSheetFragment, private val form: BopFormBinding) : BopTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        form.tvStatusNumber.hide()
        if (fragment.otpSent) return
        val valid = form.etEnteredNumber.text.toString().trim().isValidMobile()
        form.tvChange.setTextViewColor(if (valid) R.color.text_orange else R.color.color_e0e0e0)
        form.tvChange.isEnabled = valid
    }
}

/** On the OTP field. */
class EmailTextWatcher(private val fragment: BopBottomSheetFragment, private val form: BopFormBinding) : BopTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        if (form.etEnteredOtp.text.toString().trim().hasText()) form.tvStatusOtp.hide()
    }
}
