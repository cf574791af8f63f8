/*
 * Mirrors the OTP field into bank.enteredOtp and enables the submit button with the primary colour
 * only while the text is 6 to 8 characters long.
 */
package com.payu.custombrowser;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class OtpTextWatcher implements android.text.TextWatcher {

    public final OtpBottomSheet fragment;

    public OtpTextWatcher(OtpBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {

        OtpBottomSheet f = this.fragment;

        String text = s.toString();

        // A call where nothing was added or removed leaves enteredOtp as it was.
        if (f.bank != null && (count != 0 || before != 0)) {
            f.bank.enteredOtp = text;
        }

        // For example, "12345" falls to the else branch, "123456" through "12345678" enable the
        // button, and a 9th character falls back to the else branch.
        if (text.length() >= 6 && text.length() <= 8) {
            f.submitOtpManualButton.setEnabled(true);
            ViewCompat.setBackgroundTintList(f.submitOtpManualButton, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(f.requireActivity(), ColorRes.payu_cb_primary_color)));
        } else
            OtpBottomSheet.applyPrimaryTint(f);
    }

    @Override
    public final void afterTextChanged(android.text.Editable s) {
        // No-op
    }
}
