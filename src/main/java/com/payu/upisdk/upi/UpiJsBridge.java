/*
 * Connects a payment WebView's JavaScript callbacks to the SDK's result callback. onPayuSuccess or
 * onPayuFailure stores the PayU response and outcome and starts a MerchantResponseTimer. onSuccess
 * or onFailure stores the merchant response and calls notifyResultAndFinish. That method cancels
 * the timer, reports success or failure to UpiSdk.SINGLETON's callback and closes the screen. If
 * the timer ends first, it calls notifyResultAndFinish itself with whatever merchant response is
 * stored, while onCancel skips the callback and finishes the activity with a cancelled result.
 */
package com.payu.upisdk.upi;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.callbacks.WebViewListener;
import com.payu.upisdk.UpiResourceIds;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;

public final class UpiJsBridge {

    public final UpiConfig upiConfig;

    public final Activity activity;

    /**
     * Set by onSuccess or onFailure; it is null if the timer ends before either one is called.
     */
    public String merchantResponse;

    /**
     * Decides which callback notifyResultAndFinish uses. Only onPayuSuccess sets it true, and
     * onPayuFailure sets it back to false.
     */
    public Boolean isSuccess = false;

    public String payuResponse;

    public final PayUAnalytics analyticsModel;

    /**
     * Holds the timer from startResponseTimer so that notifyResultAndFinish can cancel it when the
     * merchant result arrives first.
     */
    public CountDownTimer countDownTimer;

    /**
     * When set, this listener is told that the payment finished, instead of the bridge finishing
     * the activity itself.
     */
    public WebViewListener webViewListener;

    public UpiJsBridge(Activity activity, PayUAnalytics analyticsModel, UpiConfig upiConfig) {
        this.activity = activity;
        this.analyticsModel = analyticsModel;
        this.upiConfig = upiConfig;
    }

    public UpiJsBridge(Activity activity, PayUAnalytics analyticsModel, UpiConfig upiConfig,WebViewListener webViewListener) {
        this.activity = activity;
        this.analyticsModel = analyticsModel;
        this.upiConfig = upiConfig;
        this.webViewListener = webViewListener;
    }

    public final void startResponseTimer() {

        // The timeout comes from the SDK singleton's config, not from this bridge's upiConfig.
        // Without that config no timer starts and error 1022 goes to the callback, so the result
        // is reported only if a merchant callback arrives.
        UpiSdk upiSdk = UpiSdk.SINGLETON;
        if (upiSdk.upiConfig != null) {
            countDownTimer = new MerchantResponseTimer(this, upiSdk.upiConfig.getMerchantResponseTimeout());
            countDownTimer.start();
        } else {
            PayUUPICallback payUUPICallback = upiSdk.payUUPICallback;
            if (payUUPICallback != null) {
                payUUPICallback.onUpiErrorReceived(1022, "UpiConfig must not be null! " + UpiJsBridge.class.getSimpleName());
            }
        }
    }


    public final void notifyResultAndFinish() {

        // stop the merchant response timer; the result is delivered now
        if (countDownTimer != null) {
            // Cancelling stops the timer from calling this method a second time after a merchant
            // response.
            countDownTimer.cancel();
        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            // sendStatusAnalytics lowercases the label, giving for example "onmerchanturlfinished
            // issuccesstransactiontrue".
            sendStatusAnalytics("trxn_status_upi_sdk",
                    "onMerchantUrlFinished isSuccessTransaction" + isSuccess);

            // JavascriptInterface methods run on a WebView background thread, so the activity and
            // callback work is posted to the UI thread. The state is checked again inside because
            // the activity may finish in between.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!activity.isFinishing() && !activity.isDestroyed()) {

                        if (isSuccess) {
                            PayUUPICallback payUUPICallback = UpiSdk.SINGLETON.payUUPICallback;
                            if (payUUPICallback != null) {
                                //notify listener with success result
                                payUUPICallback.onPaymentSuccess(payuResponse, merchantResponse);
                            } else {
                                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through CB, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");
                            }
                        } else {
                            PayUUPICallback payUUPICallback = UpiSdk.SINGLETON.payUUPICallback;
                            if (payUUPICallback != null) {
                                //notify listener with failure result
                                payUUPICallback.onPaymentFailure(payuResponse, merchantResponse);
                            } else {
                                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() + "No PayUUpiSdkCallback found,used when trying payment through UPI SDK, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)");
                            }
                        }


                        upiConfig.setPaymentType("none");
                        if(webViewListener!=null){
                            webViewListener.onPaymentFinished();
                        }else {
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                activity.finish();
                            }
                        }
                    }
                }
            });

        }
    }


    /**
     * Called when the user cancels the transaction.
     */
    @JavascriptInterface
    public void onCancel() {
        UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "onCancel ");
        // With an empty error the cancel analytics event is skipped, because sendStatusAnalytics
        // ignores empty labels.
        onCancel("");
    }

    /**
     * Called when the user cancels the transaction; sets a cancelled
     * result and finishes the activity.
     */
    @JavascriptInterface
    public void onCancel(final String error) {
        UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "onCancel " + error);

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            sendStatusAnalytics("trxn_status_upi_sdkcancel_transaction",
                    error);

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!activity.isFinishing() && !activity.isDestroyed()) {


                        Intent i = new Intent();
                        i.putExtra(activity.getString(UpiResourceIds.cb_result), error);
                        // The error text is stored under the cb_result string as the extra key.
                        activity.setResult(Activity.RESULT_CANCELED, i);

                        upiConfig.setPaymentType("none");

                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                }
            });

        }
    }

    /**
     * send all status which we are getting to analytics
     *
     * @param stage  used as an event key
     * @param status used as an event label
     */
    public final void sendStatusAnalytics(String stage, String status) {
        try {
            if (!TextUtils.isEmpty(status)) {
                // Null or empty labels are not tracked. Any exception from building or tracking is
                // caught and logged, so analytics does not interrupt the payment flow.
                analyticsModel.track(UpiUtil.buildAnalyticsPayload(activity.getApplicationContext(),
                        stage, status.toLowerCase(), upiConfig.getMerchantKey(), upiConfig.getTransactionID())
                );
            }
        } catch (Exception e) {
            UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "Exception"+e.getMessage());
        }
    }


    /**
     * Called by the web view when PayU reports a successful transaction;
     * waits for the merchant response.
     */
    @JavascriptInterface
    public void onPayuSuccess(String response) {
        // isSuccess and payuResponse are set before the timer starts, so a timeout reports this
        // outcome.
        isSuccess = true;
        sendStatusAnalytics("trxn_status_upi_sdk_onPayuSuccess",response);
        payuResponse = response;
        UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "onPayUSucess " + response);
        startResponseTimer();
    }

    @JavascriptInterface
    public void onPayuFailure(String response) {
        UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "onPayuFailure " + response);
        // The outcome is stored only when an activity exists, but the timer starts either way.
        if (activity != null) {
            sendStatusAnalytics("trxn_status_upi_sdk_onPayuFailure", response);
            isSuccess = false;
            payuResponse = response;
        }
        startResponseTimer();
    }

    /**
     * Handles a call from JavaScript with no arguments; the merchant response becomes the empty
     * string.
     */
    @JavascriptInterface
    public void onSuccess() {
        onSuccess("");
    }
    /**
     * Called with the merchant url response; reports the result.
     */
    @JavascriptInterface
    public void onSuccess(String response) {
        UpiUtils.logVerbose("Class Name: " + UpiJsBridge.class.getCanonicalName() + "onSuccess " + response);
        merchantResponse=response;
        sendStatusAnalytics("trxn_status_upi_sdk_onSuccess", response);
        notifyResultAndFinish();
    }

    @JavascriptInterface
    public void onFailure(String response) {
        // Like onSuccess, this leaves isSuccess unchanged. Which callback fires depends on the
        // earlier PayU callback, not on which merchant method was called.
        merchantResponse = response;
        sendStatusAnalytics("trxn_status_upi_sdk_onFailure", response);
        notifyResultAndFinish();
    }

}
