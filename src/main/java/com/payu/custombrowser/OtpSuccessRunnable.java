/*
 * Records whether the OTP was filled into the page. On success it clears the stored OTP and, if
 * the OTP flow was triggered, shows or defers the catch-all success message.
 */
package com.payu.custombrowser;

import android.widget.Toast;

public final class OtpSuccessRunnable implements Runnable {

    public final Bank bank;
    public final boolean otpFilled;

    public OtpSuccessRunnable(Bank bank, boolean otpFilled) {
        this.bank = bank;
        this.otpFilled = otpFilled;
    }

    @Override
    public final void run() {
        Bank bank = this.bank;
        boolean otpFilled = this.otpFilled;

        bank.isOTPFilled = otpFilled;

        if (otpFilled) {
            bank.otp = null;
            // otpTriggered is cleared first, so the message appears at most once per trigger.
            if (bank.otpTriggered) {
                bank.otpTriggered = false;
                String successMsg = bank.catchAllJsonConfig.optString(bank.getString(ResourceKeys.cb_catchAll_success_msg));
                // When deferral is on, the message is kept in pendingSuccessMessage rather than
                // toasted. optString gives an empty string for a missing key, and an empty message
                // shows no toast.
                if (bank.deferSuccessMessage) {
                    bank.pendingSuccessMessage = successMsg;
                } else if (successMsg != null && !successMsg.isEmpty()) {
                    android.widget.Toast.makeText(bank.hostActivity.getApplicationContext(), successMsg, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
