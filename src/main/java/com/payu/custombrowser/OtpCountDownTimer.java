/*
 * Counts down the OTP wait once per second and shows the remaining seconds on the sheet's waiting
 * label. When time runs out, it marks the timer finished, resets the OTP input and reapplies the
 * primary tint.
 */
package com.payu.custombrowser;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public final class OtpCountDownTimer extends CountDownTimer {

    public final OtpBottomSheet fragment;

    public OtpCountDownTimer(OtpBottomSheet fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public final void onTick(long millisUntilFinished) {
        OtpBottomSheet f = this.fragment;


        // timeoutMillis drops by 1000 on every tick, even while the fragment is detached, so it
        // counts ticks apart from millisUntilFinished.
        f.timeoutMillis -= 1000;


        f.otpTimerRunning = true;


        if (f.isAdded()) {


            if (f.bank != null) {


                f.bank.otpState = 2;


            }


            // Seconds are truncated. 29,400 ms left shows as the waiting text followed by "29
            // SEC".
            f.waitingForOtpText.setText(String.format("%s %d SEC",


                    f.getString(ResourceKeys.cb_payu_waiting_for_otp),


                    millisUntilFinished / 1000));


        }
    }

    @Override
    public final void onFinish() {
        OtpBottomSheet f = this.fragment;

        // Once the fragment is detached, the finish flags are not updated and no views are
        // touched.
        if (f.isAdded()) {
            f.otpTimerFinished = true;
            f.otpTimerRunning = false;
            f.resetOtpInput();
            OtpBottomSheet.applyPrimaryTint(f);
        }
    }
}
