/*
 * Counts down a given duration in 500 ms ticks and sets the bank's snoozeTimerRunning flag on each
 * tick. At the end it clears the flag and may open the snooze window, then calls
 * onSnoozeTimerFinish in every case.
 */
package com.payu.custombrowser;

import android.os.CountDownTimer;

public final class SnoozeTimer extends CountDownTimer {

    public final Bank bank;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.bank.snoozeTimerRunning = false;
        Bank bank = this.bank;
        // Strict less-than: with a threshold of 80, progress 60 can open the window but progress
        // 80 cannot. Opening it also requires snooze to be enabled and not suppressed, with no
        // transaction status received yet.
        if (bank.webView.getProgress() < bank.snoozeUrlLoadingPercentage) {
            Bank bank2 = this.bank;
            if (!bank2.snoozeSuppressed && bank2.snoozeEnabled && !bank2.getTransactionStatusReceived()) {
                this.bank.launchSnoozeWindow();
            }
        }
        this.bank.onSnoozeTimerFinish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        this.bank.snoozeTimerRunning = true;
    }

    public SnoozeTimer(Bank bank, long j) {
        super(j, 500);
        this.bank = bank;
    }
}
