/*
 * Polls a pending payment's status over HTTP on a timer, and stops once an answer is no longer
 * pending or the poll count runs out. sendRequest builds a JSON POST and runs a
 * PayUNetworkAsyncTask on the thread pool with callback as its listener. When callback is this
 * object, each answer reaches onPayuNetworkAsyncTaskResponse, which does one of three things: it
 * reports a final result and stops, it sends the closing "FINISH" request once pollCount reaches
 * maxPollCount, or it posts pollRunnable on pollHandler to poll again. stopPolling nulls
 * pollHandler, and that null is what keeps later answers from scheduling another poll.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketCallbackHolder;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.PayUUtils;
import com.payu.socketverification.util.SocketConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP long polling of a pending payment, once the socket has failed: asks the push service to verify the payment
 * every polling interval, and after the last poll asks it to finish the verification. A result that is no longer
 * pending goes to {@link #verifyResponse}.
 */
public class PollingTask implements PayuNetworkAsyncTaskInterface {
    public PayUAnalytics analyticsLogger;
    public IVerifyResponse verifyResponse;
    public Activity activity;
    public SocketConfig socketConfig;
    public String sessionId;
    public String referenceId;
    /**
     * Null means polling has stopped. A VERIFY answer that arrives while this is null ends polling
     * instead of posting pollRunnable again.
     */
    public Handler pollHandler;
    public Handler handler;
    /**
     * pollCount rises once for each VERIFY request, before the request is sent, and is compared
     * with maxPollCount after each answer. For example, with maxPollCount 3 and a start from 0,
     * the third pending answer sees 3 >= 3 and sends FINISH instead of a fourth poll.
     */
    public int maxPollCount;
    public int pollCount;
    /**
     * This is the listener handed to each PayUNetworkAsyncTask. Answers come back to this class's
     * handler only if this field points at this object.
     */
    public PayuNetworkAsyncTaskInterface callback;
    /**
     * Kept as one instance so that stopPolling's removeCallbacks can find and drop a poll that is
     * already queued.
     */
    public Runnable pollRunnable = () -> sendRequest("VERIFY");

    /**
     * Nothing is logged unless both analyticsLogger and activity are set. The payload is built
     * from the application context, not the activity itself.
     */
    public void logEvent(String event, String sessionId, String referenceId) {
        if (analyticsLogger != null && activity != null) {
            analyticsLogger.log(PayUUtils.buildSocketPayload(activity.getApplicationContext(), event, sessionId, referenceId));
        }
    }

    /** Posts the payment's id to the push service: "VERIFY" asks for its status, "FINISH" ends the verification. */
    public void sendRequest(String purpose) {
        PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
        data.setHttpMethod("POST");
        JSONObject postData = new JSONObject();
        try {
            // A JSONException here is only logged, and the request still goes out with whatever
            // body was built.
            postData.put("payuId", socketConfig.host);
        } catch (JSONException e) {
            PayUUtils.logDebug("JSONException " + e.getMessage());
        }
        data.setPostData(String.valueOf(postData));
        data.setContentType("application/json");
        // Only VERIFY counts as a poll. Any other purpose is treated as the finish request and is
        // logged to analytics first.
        if ("VERIFY".equals(purpose)) {
            pollCount++;
            data.setUrl(socketConfig.path + "/upi/verify");
        } else {
            logEvent("finish_using_http", sessionId, referenceId);
            data.setUrl(socketConfig.path + "/upi/finish");
        }
        // Runs on the shared thread pool instead of AsyncTask's serial default executor, so the
        // request does not wait behind other AsyncTasks.
        new PayUNetworkAsyncTask(callback, purpose).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String purpose) {
        try {
            JSONObject answer = new JSONObject(response);
            // A result is final when its lowercased text is not in PENDING_STATUS_LIST, and an
            // answer without a result counts as pending. The raw result, not the lowercased one,
            // is Base64-decoded and reported.
            if (answer.has("result") && !PayUNetworkConstant.PENDING_STATUS_LIST.contains(answer.getString("result").toLowerCase())) {
                // Polling stops before the result is reported, so no queued poll can fire after
                // the final result.
                stopPolling();
                if (verifyResponse != null) {
                    verifyResponse.getVerifyResponse(true, PayUUtils.decodeBase64(answer.getString("result")));
                }
                return;
            }
        } catch (JSONException e) {
            PayUUtils.logDebug("JSONException " + e.getMessage());
            if (SocketCallbackHolder.SINGLETON.listener != null) {
                SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "Parsing " + e.getMessage());
            }
        }
        // Any FINISH answer ends polling, whatever it says. A VERIFY answer that arrives after
        // stopPolling is dropped here instead of being rescheduled.
        if (!"VERIFY".equals(purpose) || pollHandler == null) {
            stopPolling();
        } else if (pollCount >= maxPollCount) {
            sendRequest("FINISH");
        } else {
            // pingInterval is in seconds, so 5 gives a 5000 ms delay. The 1000L keeps the product
            // in long.
            pollHandler.postDelayed(pollRunnable, socketConfig.pingInterval * 1000L);
        }
    }

    /**
     * Can be called repeatedly. It removes the queued poll first and then nulls the handlers; the
     * null pollHandler is what the answer handler checks.
     */
    public void stopPolling() {
        if (pollHandler != null) {
            pollHandler.removeCallbacks(pollRunnable);
        }
        pollHandler = null;
        handler = null;
    }
}
