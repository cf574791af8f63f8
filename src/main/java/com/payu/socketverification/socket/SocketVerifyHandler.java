/*
 * Holds the state of one verification as a process-wide singleton: the socket, activity,
 * analytics, ids, config, and the two handlers with their poll and finish tasks. The socket
 * callbacks and tasks read and write these fields directly. A result arrives in one of three ways:
 * a socket event via processSocketResult, the HTTP long-polling task via getVerifyResponse, or the
 * timed HTTP finish call via onPayuNetworkAsyncTaskResponse. In the first two cases, and in the
 * third when the result is not pending, the flow ends in finishWithResult. That method reports
 * success, failure or cancel to the shared listener and tears down through finishVerification.
 * onTranscationCancelled also tears down, and it drops the singleton.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.SocketCallbackHolder;
import com.payu.socketverification.interfaces.FragmentListener;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.polling.PollingTask;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.PayUUtils;
import com.payu.socketverification.util.SocketConfig;

import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A singleton class that handles Socket based Verify operations
 */
public final class SocketVerifyHandler extends ProgressDialogHost
        implements IVerifyResponse, PayuNetworkAsyncTaskInterface {

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built object.
     */
    public static volatile SocketVerifyHandler instance;

    public Socket socket;
    public Activity activity;
    public FragmentListener fragmentListener;
    public PayUAnalytics analyticsLogger;

    public String sessionId;
    public String referenceId;

    /**
     * Static and shared by all instances; the socket callback increments it on each connect error,
     * and resetState zeroes it.
     */
    public static int errorCounter;

    public SocketConfig verificationConfig = new SocketConfig();

    public Handler timeoutHandler;
    /**
     * Both tasks are bound to this instance at construction, so they keep acting on it even after
     * the singleton is replaced.
     */
    public VerificationPollTask pollTask = new VerificationPollTask(this);
    public FinishTask finishTask = new FinishTask(this);
    public Handler pollHandler;

    public SocketVerifyHandler verifyHandler;

    public PollingTask pollingTask;

    /**
     * LONG_POLLING and FINISH are not socket events; here they only tag results from the polling
     * task and from the HTTP finish call.
     */
    public enum SocketEvent {
        ON_CONNECT,
        ON_CONNECT_ERROR,
        ON_DISCONNECT,
        ON_UPI_UPDATE,
        ON_UPI_VERIFICATION_RESPONSE,
        LONG_POLLING,
        FINISH
    }

    /**
     * Returns the same object until onTranscationCancelled sets instance to null; the next call
     * then builds a fresh handler with default config and no socket or activity.
     */
    public static SocketVerifyHandler getInstance() {
        if (instance == null) {
            synchronized (SocketVerifyHandler.class) {
                if (instance == null) {
                    instance = new SocketVerifyHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Unregister socket listeners, disconnect the socket and reset state
     */
    public void disconnectSocket() {
        if (socket != null) {
            socket.off("connect", new SocketCallback(this, SocketEvent.ON_CONNECT));
            socket.off("disconnect", new SocketCallback(this, SocketEvent.ON_DISCONNECT));
            socket.off("connect_error", new SocketCallback(this, SocketEvent.ON_CONNECT_ERROR));
            socket.off("upi-update", new SocketCallback(this, SocketEvent.ON_UPI_UPDATE));
            socket.off("upi-verification-response", new SocketCallback(this, SocketEvent.ON_UPI_VERIFICATION_RESPONSE));
            socket.close();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analyticsLogger.log(PayUUtils.buildSocketPayload(activity.getApplicationContext(),
                        "VerifyHandler_disconnectSocket",
                        sessionId,
                        referenceId));
            }

        } else {
            PayUUtils.logDebug("Disconnect socket. Some fields are null");
        }

        // This runs whether or not a socket existed, so the counter and dialog are reset even when
        // there is nothing to disconnect.
        resetState();
    }

    /**
     * Inform Transaction finished with/without result
     */
    public void finishWithResult(String result, SocketEvent mSocketEvent) {

        String eventName = null;

        // Only four events get an analytics name; FINISH, ON_CONNECT and ON_DISCONNECT leave
        // eventName null.
        switch (mSocketEvent) {

            case ON_CONNECT_ERROR:
                eventName = "socket_connection_error";
                break;

            case ON_UPI_UPDATE:
                //Got result from Upi Update event
                eventName = "completed_via_update_event";
                break;

            case ON_UPI_VERIFICATION_RESPONSE:
                //Got result from Upi Verification response event
                eventName = "completed_via_verification_response";
                break;

            case LONG_POLLING:
                //Got result via Long Polling API
                eventName = "completed_via_long_polling";
                break;

        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            analyticsLogger.log(PayUUtils.buildSocketPayload(activity.getApplicationContext(),
                    eventName,
                    sessionId,
                    referenceId));
        }

        // TextUtils.isEmpty treats null and "" alike, so both take the cancel path.
        if (!TextUtils.isEmpty(result)) {

            // Only "failure", compared without regard to case, is reported as failure; for example
            // "FAILURE" gives failure, while "Success" is reported as success.
            String status = getPaymentStatusFromSocket(result);

            if (status.equalsIgnoreCase("failure")) {
                if (SocketCallbackHolder.SINGLETON.listener != null)
                    SocketCallbackHolder.SINGLETON.listener.getSocketResult(null, result, "failure", false);
                finishVerification();
            } else {
                if (SocketCallbackHolder.SINGLETON.listener != null)
                    SocketCallbackHolder.SINGLETON.listener.getSocketResult(null, result, "success", false);
                finishVerification();
            }
        } else {
            //Transaction cancelled
            if (SocketCallbackHolder.SINGLETON.listener != null)
                SocketCallbackHolder.SINGLETON.listener.getSocketResult(null, result, "cancel", false);
            // The cancel path also stops verification and disconnects the socket. A
            // fragment listener, when set, takes priority over finishing the activity.
            finishVerification();
            if (fragmentListener != null) {
                fragmentListener.onPaymentFinished();
            } else {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Expects the decoded result to be a JSON object with a nested "result" object that holds
     * "status" (the lower-cased key). Example: {"result":{"status":"success"}} gives "success". A
     * missing "result" or "status" key, a "result" that is not an object, or text that is not JSON
     * all give "failure".
     */
    String getPaymentStatusFromSocket(String result) {
        String status = "";
        try {
            JSONObject socketJsonObject = new JSONObject(result);
            if (socketJsonObject.has("result")) {
                JSONObject resultResponse = socketJsonObject.getJSONObject("result");
                if (resultResponse.has("Status".toLowerCase()))
                    status = resultResponse.getString("Status".toLowerCase());
                else
                    status = "failure";
            } else {
                status = "failure";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            status = "failure";
        }

        return status;
    }

    /**
     * Reset the error counter and hide the progress dialog
     */
    public void resetState() {
        // Zeroing here means a disconnect or teardown restarts the count toward the fourth
        // failure, which triggers long polling.
        errorCounter = 0;

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            hideProgressDialog(activity);
        }
    }

    /**
     * Stop verification and disconnect socket
     */
    public void finishVerification() {
        // disconnectSocket also resets state; cancelCallbacks then nulls both handlers, so later
        // ON_CONNECT or emit code cannot reschedule.
        disconnectSocket();
        cancelCallbacks();

        if (pollingTask != null) {
            pollingTask.stopPolling();
        }

    }

    @Override
    public void getVerifyResponse(boolean isFirst, String responseString) {
        PayUUtils.logDebug("getVerifyResponse   " + responseString);
        // Each polling response is treated as final; an empty one takes the cancel path.
        finishWithResult(responseString, SocketEvent.LONG_POLLING);
    }

    /**
     * Cancel all registered handler callbacks
     */
    public void cancelCallbacks() {
        if (null != pollHandler && null != pollTask) {
            pollHandler.removeCallbacks(pollTask);
        }
        if (null != timeoutHandler && null != finishTask) {
            timeoutHandler.removeCallbacks(finishTask);
        }

        // Nulling the handlers makes every later scheduling check fail, which ends the emit loop
        // even if a task has already been dequeued.
        timeoutHandler = null;
        pollHandler = null;
    }

    public static void processSocketResult(SocketVerifyHandler verifyHandler, JSONObject result, SocketEvent socketEvent) {
        try {

            if (result.has("result")) {

                // getString turns a non-string value into text; the lower-cased text is checked
                // against the pending list. A pending status is ignored, so verification waits for
                // the next event or timer.
                String status = result.getString("result").toLowerCase();

                if (!PayUNetworkConstant.PENDING_STATUS_LIST.contains(status)) {
                    //Result available, inform page
                    verifyHandler.finishWithResult(PayUUtils.decodeBase64(result.get("result").toString()), socketEvent);
                }
            } else {
                PayUUtils.logDebug("Result key not found in socket response...");
            }

        } catch (JSONException ex) {
            if (SocketCallbackHolder.SINGLETON.listener != null) {
                SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "Parsing " + ex.getMessage());
            }
            PayUUtils.logDebug("JSONException " + ex.getMessage());
        }
    }

    /**
     * Switch to HTTP long polling once the socket connection has failed repeatedly
     */
    public static void startLongPolling(SocketVerifyHandler verifyHandler) {
        PayUUtils.logDebug("1 error counter " + errorCounter);
        // This acts only on exactly the fourth error; earlier errors do nothing, and so do later
        // ones unless the counter is reset first.
        if (errorCounter == 4) {
            // The new task is stored before the activity check, so it stays on the handler even if
            // it never starts.
            verifyHandler.pollingTask = new PollingTask();
            if (verifyHandler.activity != null && !verifyHandler.activity.isFinishing() && !verifyHandler.activity.isDestroyed()) {
                PollingTask pollingTask = verifyHandler.pollingTask;
                SocketConfig socketConfig = verifyHandler.verificationConfig;
                PayUUtils.logDebug("Start Long polling....");
                pollingTask.analyticsLogger = verifyHandler.analyticsLogger;
                pollingTask.verifyResponse = verifyHandler.verifyHandler;
                pollingTask.activity = verifyHandler.activity;
                pollingTask.socketConfig = socketConfig;
                pollingTask.sessionId = verifyHandler.sessionId;
                pollingTask.referenceId = verifyHandler.referenceId;
                pollingTask.pollHandler = new Handler();
                int maxPollCount = 0;
                try {
                    SocketConfig config = pollingTask.socketConfig;
                    // This is the number of polls allowed within the connect timeout; for example,
                    // connectTimeout 30 and pingInterval 4 give 7 after truncation. If the
                    // division throws, the count stays 0.
                    maxPollCount = (int) (config.connectTimeout / config.pingInterval);
                } catch (Exception e) {
                    PayUUtils.logDebug("socketPayuInfo" + e.getMessage());
                }
                pollingTask.maxPollCount = maxPollCount;
                pollingTask.handler = new Handler();
                pollingTask.callback = pollingTask;
                // The first delayed poll runs readTimeout seconds later (60 seconds becomes 60000
                // ms), while sendRequest("VERIFY") below is called right away.
                pollingTask.pollHandler.postDelayed(pollingTask.pollRunnable,
                        Long.valueOf(socketConfig.readTimeout).longValue() * 1000L);
                if (pollingTask.activity != null && !pollingTask.activity.isFinishing() && !pollingTask.activity.isDestroyed()) {
                    pollingTask.logEvent("socket_disconnected", verifyHandler.sessionId, verifyHandler.referenceId);
                }
                pollingTask.sendRequest("VERIFY");
            }
        }
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String purpose) {

        try {

            // Because the field is cleared first, the finishVerification call just below does not
            // stop the polling task through it.
            pollingTask = null;
            // Teardown happens before parsing, so a pending response ends verification without any
            // result reaching the listener; only a JSON error reports 1003.
            finishVerification();

            JSONObject finishResponse = new JSONObject(response);

            if (finishResponse.has("result")) {
                String status = finishResponse.getString("result").toLowerCase();
                if (!PayUNetworkConstant.PENDING_STATUS_LIST.contains(status)) {
                    //Result available, send result
                    finishWithResult(PayUUtils.decodeBase64(finishResponse.getString("result")), SocketEvent.FINISH);
                }
            }

        } catch (JSONException e) {
            if (SocketCallbackHolder.SINGLETON.listener != null) {
                SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, e.getMessage());
            }

            disconnectSocket();
            e.printStackTrace();
        }

    }

    @Override
    public void onTranscationCancelled() {
        finishVerification();

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            analyticsLogger.log(PayUUtils.buildSocketPayload(activity.getApplicationContext(),
                    "VerifyHandler_onTranscationCancelled",
                    sessionId,
                    referenceId));
        }

        if (null != SocketCallbackHolder.SINGLETON.listener) {
            SocketCallbackHolder.SINGLETON.listener.transactionCancelled();
        }

        // Dropping the activity and the singleton makes the next getInstance build a new handler;
        // tasks created earlier still hold this one.
        activity = null;
        instance = null;
    }
}
