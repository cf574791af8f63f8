/*
 * Runs when the read-timeout timer set at socket connect fires, and asks the server over HTTP for
 * the final verification result. It cancels the timers, then sends a JSON POST to the configured
 * path plus "/upi/finish", with the configured host under "payuId". The response comes back to the
 * handler's onPayuNetworkAsyncTaskResponse, tagged "FINISH".
 */
package com.payu.socketverification.socket;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.util.PayUUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class FinishTask implements Runnable {

    public final SocketVerifyHandler handler;

    public FinishTask(SocketVerifyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

        // This removes the pending emit and finish callbacks and nulls both handlers, so a running
        // emit task can no longer repost itself after this point.
        handler.cancelCallbacks();

        //Connection timeout reached. Now make the final request to API to get the result
        PayUNetworkAsyncTaskData finishThisVerification = new PayUNetworkAsyncTaskData();
        finishThisVerification.setHttpMethod("POST");
        JSONObject postData = new JSONObject();
        // If put fails, the exception is only logged and the request still goes out with an empty
        // JSON body, "{}".
        try {
            postData.put("payuId", handler.verificationConfig.host);
        } catch (JSONException exception) {
            PayUUtils.logDebug("JSONException " + exception.getMessage());
        }

        if (handler.activity != null && !handler.activity.isFinishing() && !handler.activity.isDestroyed()) {
            handler.analyticsLogger.log(PayUUtils.buildSocketPayload(handler.activity.getApplicationContext(),
                    "finish_using_http",
                    handler.sessionId,
                    handler.referenceId));
        }

        finishThisVerification.setPostData(String.valueOf(postData));
        finishThisVerification.setContentType("application/json");
        finishThisVerification.setUrl(handler.verificationConfig.path + "/upi/finish");

        PayUNetworkAsyncTask verifyAsyncTask = new PayUNetworkAsyncTask(handler, "FINISH");
        verifyAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, finishThisVerification);
    }
}
