/*
 * Submits the OTP already held on the bottom sheet's bank when the auto-approve animation ends,
 * and logs an auto-approval analytics event first.
 */
package com.payu.custombrowser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.payu.custombrowser.util.BrowserUtils;

public final class AutoApproveAnimatorListener extends AnimatorListenerAdapter {

    public final OtpBottomSheet fragment;

    public AutoApproveAnimatorListener(OtpBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        // Nothing is submitted if no bank is attached or the user tapped to pause during the
        // animation.
        if (null != this.fragment.bank && !this.fragment.tapToPauseRequested) {
            BrowserUtils.addBankEventAnalytics(this.fragment.bank, "user_input", "auto_approved_otp");
            this.fragment.submitOtp(this.fragment.bank.enteredOtp);
        }
    }
}
