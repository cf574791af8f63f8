/*
 * Emits "upi-verification" with the configured host when a socket exists, then reposts the poll
 * task after connectTimeout seconds. The emit repeats until cancelCallbacks removes the task or
 * nulls pollHandler.
 */
package com.payu.socketverification.socket;

public final class VerificationEmitTask implements Runnable {

    public final VerificationPollTask pollTask;

    public VerificationEmitTask(VerificationPollTask pollTask) {
        this.pollTask = pollTask;
    }

    @Override
    public void run() {

        if (pollTask.handler.socket != null) {
            pollTask.handler.socket.emit("upi-verification", pollTask.handler.verificationConfig.host);
        }

        if (pollTask.handler.pollHandler != null && pollTask.handler.pollTask != null)
            pollTask.handler.pollHandler.postDelayed(pollTask.handler.pollTask, (long) pollTask.handler.verificationConfig.connectTimeout * 1000);
    }
}
