/*
 * Dismisses the bank's loader when a two-second countdown ends; the ticks do nothing.
 */
package com.payu.custombrowser;

import android.os.CountDownTimer;

public final class LoaderCountDownTimer extends CountDownTimer {
    public final Bank bank;

    @Override
    public final void onFinish() {
        this.bank.dismissPayULoader();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public LoaderCountDownTimer(Bank bank) {
        // The countdown is 2000 ms in total, with a tick every 1000 ms.
        super(2000, 1000);
        this.bank = bank;
    }
}
