/*
 * Counts down the OTP wait on the host and shows the remaining seconds each second. When the count
 * ends, it tells the host and reveals the regenerate button if the host's otpConfig JSON sets
 * cb_regenerate to true.
 */
package com.payu.custombrowser;

import android.os.CountDownTimer;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpCountDownTimer2 extends CountDownTimer {
    public final BankHost fragment;

    @Override
    public final void onFinish() {
        // The host is notified even when the fragment is no longer added; the view updates below
        // need it to be added.
        this.fragment.onOtpTimerFinished();
        if (this.fragment.isAdded()) {
            try {
                JSONObject otpConfig = new JSONObject(this.fragment.otpConfig);
                // A missing key counts as false, and a non-boolean value throws a JSONException
                // that is only printed.
                boolean regenerate = otpConfig.has(this.fragment.getString(ResourceKeys.cb_regenerate)) && otpConfig.getBoolean(this.fragment.getString(ResourceKeys.cb_regenerate));
                if (otpConfig.has(this.fragment.getString(ResourceKeys.cb_pin))) {
                    otpConfig.getBoolean(this.fragment.getString(ResourceKeys.cb_pin));
                }
                if (regenerate) {
                    this.fragment.regenerateButton.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.fragment.isAdded()) {
            // Seconds come from integer division, so 29,500 ms left shows as 29 SEC.
            this.fragment.otpTimerText.setText(this.fragment.getString(ResourceKeys.cb_payu_waiting_for_otp) + " " + millisUntilFinished / 1000L + " SEC");
        }
    }

    public OtpCountDownTimer2(BankHost bankHost, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = bankHost;
    }
}
