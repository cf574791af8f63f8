/*
 * Ends the wait for the merchant response. When the timer runs out without being cancelled, it
 * asks the bridge, on the UI thread, to report its stored result and finish.
 */
package com.payu.upisdk.upi;

import android.os.CountDownTimer;

public final class MerchantResponseTimer extends CountDownTimer {

    public final UpiJsBridge bridge;

    public MerchantResponseTimer(UpiJsBridge bridge, long countDownInterval) {

        // The argument is the total run time in milliseconds. Ticks come every 1000 ms but do
        // nothing.
        super(countDownInterval, 1000);
        this.bridge=bridge;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public final void onFinish() {
        if (bridge.activity != null && !bridge.activity.isFinishing() && !bridge.activity.isDestroyed()) {
            bridge.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!bridge.activity.isFinishing() && !bridge.activity.isDestroyed()) {
                        bridge.notifyResultAndFinish();
                    }
                }
            });
        }
    }

}
