/*
 * Runs on the poll handler and passes an emit task to the UI thread, but only while the handler's
 * activity is alive; otherwise the emit loop stops.
 */
package com.payu.socketverification.socket;

public final class VerificationPollTask implements Runnable {

    public final SocketVerifyHandler handler;

    public VerificationPollTask(SocketVerifyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

        if (handler.activity != null && !handler.activity.isFinishing() && !handler.activity.isDestroyed()) {
            handler.activity.runOnUiThread(new VerificationEmitTask(this));
        }

    }
}
