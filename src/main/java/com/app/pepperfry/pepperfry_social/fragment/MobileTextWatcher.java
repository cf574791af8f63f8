/*
 * Reacts to each edit of the mobile field by hiding the phone error, then setting the send-OTP
 * control and the fragment's verified flag. A valid number that b.f matches against pendingMessage
 * restores the verified state and the success message. Any other valid number clears the flag and
 * enables send-OTP in orange. An invalid number greys out and disables send-OTP.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class MobileTextWatcher implements TextWatcher {
    public final SocialSignUpFragment fragment;

    public MobileTextWatcher(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SocialSignUpFragment socialSignUpFragment = fragment;
        int i = SocialSignUpFragment.ZERO;
        // The error is hidden on every edit, before any check, so an old message goes away even
        // while the number is still invalid.
        ViewExtensionsKt.hide((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvPhoneError));
        PfEditText etMobile = (PfEditText) socialSignUpFragment.findCachedViewById(ViewIds.etMobile);
        b.i(etMobile, "etMobile");
        String text = ViewExtensionsKt.getTrimmedText(etMobile);
        if (KBaseExtensions.isValidMobile(text)) {
            // Going back to the number recorded at verification restores the verified state
            // without a new OTP; the early return leaves send-OTP disabled.
            if (b.f(socialSignUpFragment.pendingMessage, text)) {
                socialSignUpFragment.otpVerified = true;
                String string = socialSignUpFragment.getString(R.string.otp_verified_successfylly);
                b.i(string, "getString(R.string.otp_verified_successfylly)");
                socialSignUpFragment.showPhoneSuccess(string);
                return;
            }
            // A different valid number drops verification, so the form needs a fresh OTP, and
            // send-OTP becomes active again.
            socialSignUpFragment.otpVerified = false;
            PfTextView tvSendOTP = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP);
            b.i(tvSendOTP, "tvSendOTP");
            ViewExtensionsKt.setTextViewColor(tvSendOTP, R.color.text_orange);
            ((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP)).setEnabled(true);
            return;
        }
        // For an invalid or partial number, send-OTP is greyed and disabled, and otpVerified keeps
        // whatever value it had before.
        PfTextView tvSendOTP2 = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP);
        b.i(tvSendOTP2, "tvSendOTP");
        ViewExtensionsKt.setTextViewColor(tvSendOTP2, R.color.color_e0e0e0);
        ((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP)).setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
