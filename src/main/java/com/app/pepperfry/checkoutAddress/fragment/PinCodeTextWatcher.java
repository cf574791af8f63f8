/*
 * Watches a pin code input for one of two fragments, chosen by the constructor that built it. Pin
 * code handling starts once exactly six trimmed characters pass the view model's isValidAddress
 * check. Exactly one of fragment and formFragment is non-null, and afterTextChanged checks
 * formFragment first.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class PinCodeTextWatcher implements TextWatcher {
    public final AddAddressFragment fragment;
    /** The address form (add_address_fragment), when the watcher serves it instead. */
    public final AddressFormFragment formFragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.formFragment != null) {
            // The same rule for the address form: six characters that the view model accepts apply the pin code.
            String text = kotlin.text.StringsKt.trim(String.valueOf(editable)).toString();
            // For example, " 400001 " trims to six characters and, if accepted, applies the pin
            // code; five or seven characters do nothing.
            if (text.length() == 6 && this.formFragment.getViewModel().isValidAddress(text)) {
                this.formFragment.applyPinCode();
            }
            return;
        }
        // When the long limit is on and a non-default spinner entry is chosen, the six-character
        // rule is skipped entirely.
        if (this.fragment.getViewModel6().useLongLimit && !this.fragment.isDefaultCountry) {
            return;
        }
        String typedText = String.valueOf(editable);
        // The length check uses the trimmed editable, but the leading-zero and validity checks
        // below read editInputSix directly.
        if (kotlin.text.StringsKt.trim(typedText).toString().length() == 6) {
            SignupFormBinding signupFormBinding = this.fragment.binding;
            if (signupFormBinding == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            // A pin code with a leading zero is rejected right away
            if (kotlin.text.StringsKt.startsWith(String.valueOf(signupFormBinding.editInputSix.getText()), "0", false)) {
                // The tooltip is only shown here; nothing in this watcher hides it again.
                ViewExtensionsKt.show(signupFormBinding.tvToolTip);
                return;
            }
            AddressViewModel addressViewModel = this.fragment.getViewModel6();
            SignupFormBinding signupFormBinding2 = this.fragment.binding;
            if (signupFormBinding2 == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }
            // For example, "012345" stops at the tooltip above, while "400001" reaches
            // validatePinCode only if the view model accepts it.
            if (addressViewModel.isValidAddress(String.valueOf(signupFormBinding2.editInputSix.getText()))) {
                this.fragment.validatePinCode();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public PinCodeTextWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
        this.formFragment = null;
    }

    public PinCodeTextWatcher(AddressFormFragment addressFormFragment) {
        this.fragment = null;
        this.formFragment = addressFormFragment;
    }
}
