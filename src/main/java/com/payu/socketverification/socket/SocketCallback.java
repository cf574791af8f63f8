/*
 * Receives socket.io events for one verification and hands each one, by the event it was built
 * for, to the shared verification handler on the UI thread. On connect it subscribes to the two
 * UPI result events and arms two timers: the repeating emit and the final HTTP finish. Result
 * events go to processSocketResult. Connect errors are counted, and they either switch to HTTP
 * long polling or end the transaction when there is no network. A disconnect closes the socket and
 * resets the counter.
 */
package com.payu.socketverification.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.payu.socketverification.bean.SocketCallbackHolder;
import com.payu.socketverification.util.PayUUtils;

import io.socket.emitter.Emitter;

import java.net.UnknownHostException;

import org.json.JSONObject;

public final class SocketCallback implements Emitter.Listener {

    public final SocketVerifyHandler verifyHandler;
    /**
     * This is fixed at construction, so one callback handles one event kind, and each socket.on
     * registration gets its own instance.
     */
    public final SocketVerifyHandler.SocketEvent event;

    public SocketCallback(SocketVerifyHandler verifyHandler, SocketVerifyHandler.SocketEvent event) {
        this.verifyHandler = verifyHandler;
        this.event = event;
    }

    /**
     * Called by the socket client; the work is posted to the activity's UI thread, so the handler
     * posts and activity calls below run there.
     */
    @Override
    public void call(final Object... args) {

        try {
            // If the activity is missing, finishing or destroyed when the event arrives, the event
            // is dropped without reporting any error.
            if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                verifyHandler.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (event) {

                            // Analytics is logged before parsing, so the event is recorded even if
                            // its payload later fails.
                            case ON_UPI_UPDATE:
                                if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                                    verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                                            SocketVerifyHandler.SocketEvent.ON_UPI_UPDATE.name(),
                                            verifyHandler.sessionId,
                                            verifyHandler.referenceId));
                                }

                                try {

                                    // args[0] must be a JSONObject; a missing argument or another
                                    // type throws, and the catch below reports it as error 1003.
                                    JSONObject onUpiUpdate = (JSONObject) args[0];
                                    PayUUtils.logDebug("onUpiUpdateEvent " + onUpiUpdate);
                                    // A pending status leaves verification running; any other
                                    // status ends it with the decoded result.
                                    SocketVerifyHandler.processSocketResult(verifyHandler, onUpiUpdate, SocketVerifyHandler.SocketEvent.ON_UPI_UPDATE);

                                } catch (Exception ex) {
                                    if (SocketCallbackHolder.SINGLETON.listener != null) {
                                        SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "OnUpiUpdate " + ex.getMessage());
                                    }
                                    PayUUtils.logDebug("Exception onUpiUpdate " + ex.getMessage() + this.getClass().getCanonicalName());
                                }

                                break;

                            // Without a socket, nothing is subscribed or scheduled, and the event
                            // is only logged.
                            case ON_CONNECT:
                                if (verifyHandler.socket != null) {

                                    if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                                        verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                                                "socket_connected",
                                                verifyHandler.sessionId,
                                                verifyHandler.referenceId));
                                    }

                                    // The result events are subscribed only after the connection
                                    // is up, each with a new callback instance.
                                    verifyHandler.socket.on("upi-update", new SocketCallback(verifyHandler, SocketVerifyHandler.SocketEvent.ON_UPI_UPDATE));
                                    verifyHandler.socket.on("upi-verification-response", new SocketCallback(verifyHandler, SocketVerifyHandler.SocketEvent.ON_UPI_VERIFICATION_RESPONSE));

                                    // Both timers are armed only when all four fields are set, so
                                    // after cancelCallbacks has nulled the handlers nothing is
                                    // scheduled. Example: readTimeout 60 and connectTimeout 5 post
                                    // the HTTP finish at 60000 ms and the first emit at 5000 ms;
                                    // the emit then repeats every 5000 ms.
                                    if (verifyHandler.timeoutHandler != null && verifyHandler.pollHandler != null && null != verifyHandler.finishTask && null != verifyHandler.pollTask) {
                                        verifyHandler.timeoutHandler.postDelayed(verifyHandler.finishTask, (long) verifyHandler.verificationConfig.readTimeout * 1000);
                                        verifyHandler.pollHandler.postDelayed(verifyHandler.pollTask, (long) verifyHandler.verificationConfig.connectTimeout * 1000);
                                        PayUUtils.logDebug("Socket connected...");
                                    } else {
                                        PayUUtils.logDebug(this.getClass().getCanonicalName() + " Null Handler...");
                                    }

                                } else {
                                    PayUUtils.logDebug(this.getClass().getCanonicalName() + " Socket is Null...");
                                }

                                break;

                            case ON_CONNECT_ERROR:

                                if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                                    verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                                            "socket_connection_error",
                                            verifyHandler.sessionId,
                                            verifyHandler.referenceId));
                                }

                                // The counter is static, so failures add up until resetState sets
                                // it back to zero.
                                SocketVerifyHandler.errorCounter++;
                                Object object = args[0];
                                // An unknown-host error with no active, connected network ends the
                                // transaction through the cancel path with a null result. Any
                                // other error, or the same error while a network is up, goes to
                                // startLongPolling, which acts only when the counter is exactly 4.
                                if (object instanceof UnknownHostException) {
                                    Exception ex = (Exception) object;
                                    PayUUtils.logDebug("Ex cause socket " + ex.getCause());
                                    ConnectivityManager manager = (ConnectivityManager) verifyHandler.activity.getSystemService(
                                            Context.CONNECTIVITY_SERVICE);
                                    NetworkInfo info = manager.getActiveNetworkInfo();
                                    boolean isConnected = (info != null && info.isAvailable() && info.isConnected());

                                    if (!isConnected) {
                                        verifyHandler.finishWithResult(null, SocketVerifyHandler.SocketEvent.ON_CONNECT_ERROR);
                                    } else {
                                        SocketVerifyHandler.startLongPolling(verifyHandler);
                                    }

                                } else {
                                    SocketVerifyHandler.startLongPolling(verifyHandler);
                                }

                                break;

                            case ON_DISCONNECT:

                                PayUUtils.logDebug("Verify Handler Socket disconnected...");
                                if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                                    verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                                            "socket_disconnected",
                                            verifyHandler.sessionId,
                                            verifyHandler.referenceId));
                                }

                                // resetState zeroes the static connect-error counter and hides the
                                // progress dialog.
                                verifyHandler.socket.close();
                                verifyHandler.resetState();

                                break;

                            case ON_UPI_VERIFICATION_RESPONSE:
                                if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                                    verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                                            SocketVerifyHandler.SocketEvent.ON_UPI_VERIFICATION_RESPONSE.name(),
                                            verifyHandler.sessionId,
                                            verifyHandler.referenceId));
                                }

                                try {
                                    // This follows the same flow as the update event: a missing or
                                    // non-JSONObject argument is reported as error 1003, a pending
                                    // status is ignored, and any other status finishes
                                    // verification.
                                    PayUUtils.logDebug("On Upi verification Response " + args[0] + "");
                                    JSONObject onUpiVerificationResponse = (JSONObject) args[0];
                                    PayUUtils.logDebug("onUpiVerificationResponseEvent " + onUpiVerificationResponse);
                                    SocketVerifyHandler.processSocketResult(verifyHandler, onUpiVerificationResponse, SocketVerifyHandler.SocketEvent.ON_UPI_VERIFICATION_RESPONSE);
                                } catch (Exception ex) {
                                    PayUUtils.logDebug("Exception onUpiVerification response  " + ex.getMessage() + this.getClass().getCanonicalName());

                                    if (SocketCallbackHolder.SINGLETON.listener != null) {
                                        SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "onUpiVerificationResponseEvent " + ex.getMessage());
                                    }
                                }

                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            // This catches only failures that happen while posting to the UI thread; exceptions
            // inside the posted runnable happen later and are not caught here.
            SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "Server Error while finishing");
        }
    }
}
