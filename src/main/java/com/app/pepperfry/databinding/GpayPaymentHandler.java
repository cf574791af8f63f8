/*
 * Runs the Gpay UPI payment steps. startGpayIntent launches a UPI app for the given URL, and
 * verifyPayment posts the outcome to the URL from paymentinfo.h() on a background executor.
 * onPayuNetworkAsyncTaskResponse then decodes the reply, reports success or failure through the
 * callback held by a.SINGLETON and finishes the activity. The activity is held only through a
 * WeakReference in activityRef, and it is checked to be present, not finishing and not destroyed
 * before each dialog, launch or finish. The other constructors reuse activityRef and postBody for
 * views, or for an endpoint and a map.
 */
package com.app.pepperfry.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;

public final class GpayPaymentHandler implements PayuNetworkAsyncTaskInterface {

    /**
     * 4 for the activity constructor, 3 for the endpoint constructor, and chosen by the caller for
     * the view constructor.
     */
    public final int variant;
    public Object postBody;
    /**
     * Holds a WeakReference<Activity> after the activity constructor or verifyPayment, and
     * otherwise a View or an endpoint String; each reader casts it to the kind it expects.
     */
    public Object activityRef;

    public GpayPaymentHandler(View root, View child, int variant) {
        this.variant = variant;
        this.activityRef = root;
        this.postBody = child;
    }

    public GpayPaymentHandler(Activity activity) {
        this.variant = 4;
        // A finishing or destroyed activity leaves activityRef null, so startGpayIntent reports
        // error 103 instead of launching.
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
            this.activityRef = new WeakReference<>(activity);
        }
    }

    public GpayPaymentHandler(String endpoint, Map map) {
        this.variant = 3;
        ch.qos.logback.core.net.ssl.b.k(endpoint, "endpoint");
        this.activityRef = endpoint;
        this.postBody = map;
    }

    public final void startGpayIntent(Intent gpayIntent, StringBuilder upiUrl) {
        gpayIntent.setData(Uri.parse(String.valueOf(upiUrl)));
        Reference<?> reference = (WeakReference<?>) activityRef;
        if (reference == null || reference.get() == null) {
            if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null) {
                com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
            }
            return;
        }
        // resolveActivity is null when no installed app handles the URL, which gives the same 103
        // error; 103 is also the request code the result comes back with.
        if (gpayIntent.resolveActivity(((Activity) reference.get()).getPackageManager()) != null) {
            ((Activity) reference.get()).startActivityForResult(gpayIntent, 103);
        } else if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null) {
            com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
        }
    }

    public final void verifyPayment(String status, String failureReason, Activity activity, com.payu.gpay.c paymentinfo,String paymentType) {

        // When the activity is missing or closing, nothing is posted and no callback fires.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        Reference<Activity> reference = new WeakReference<>(activity);
        // Replaces activityRef, so the response handler acts on this activity rather than the one
        // from the constructor.
        activityRef = reference;
        if(reference.get() != null && !reference.get().isFinishing() && !reference.get().isDestroyed()){
            com.payu.gpay.utils.b.a(reference.get(), com.payu.gpay.utils.a.SINGLETON.getPayUCustomDialogView());
        }

        String action = "";
        // cancel maps to cancelTxn, fail maps to failTxn and every other status maps to finish,
        // ignoring case; a null status throws NullPointerException.
        if (status.equalsIgnoreCase("cancel")) {
            action = "cancelTxn";
        } else if (status.equalsIgnoreCase("fail")) {
            action = "failTxn";
        } else {
            action = "finish";
        }

        // For example, status fail, reason timeout and type intent give
        // action=failTxn&failureReason=timeout&gpay_paymentType=intent; Uri.encode percent-encodes
        // the reason and the type.
        postBody = "action" + "=" + action + "&" + "failureReason" + "=" + Uri.encode(failureReason) + "&" + "gpay_paymentType" + "=" + Uri.encode(paymentType);
        PayUNetworkAsyncTaskData verifyData = new PayUNetworkAsyncTaskData();
        verifyData.setHttpMethod("POST");
        verifyData.setPostData(String.valueOf((String) postBody));
        verifyData.setHttpMethod("POST");
        com.payu.gpay.utils.c.a("Class Name: " + GpayPaymentHandler.class.getCanonicalName() + "Verify Url " + paymentinfo.h());
        com.payu.gpay.utils.c.a("Class Name: " + GpayPaymentHandler.class.getCanonicalName() + "Verify Postdata " + (String) postBody);
        verifyData.setUrl(paymentinfo.h());
        PayUNetworkAsyncTask asyncTask = new PayUNetworkAsyncTask(this, "VERIFY");
        // The reply comes back to onPayuNetworkAsyncTaskResponse with the VERIFY tag given here.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verifyData);
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) activityRef;
            default:
                return (ConstraintLayout) activityRef;
        }
    }

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String payuAsyncOutput, String taskTag) {
        String sdkResponse = null;
        switch (taskTag) {
            case "VERIFY":
                Reference<?> reference = (WeakReference<?>) activityRef;
                if (reference != null && reference.get() != null && !((Activity) reference.get()).isFinishing() && !((Activity) reference.get()).isDestroyed()) {
                    com.payu.gpay.utils.b.b((Activity) reference.get());
                }
                // Starts as failure, so a non-JSON reply or one without result.status reports
                // failure.
                String status = "failure";
                if (!TextUtils.isEmpty(payuAsyncOutput)) {
                    try {
                        // Bad Base64 leaves sdkResponse null, so onPaymentFailure then receives a
                        // null body.
                        sdkResponse = new String(Base64.decode(payuAsyncOutput, Base64.DEFAULT));
                    } catch (IllegalArgumentException ex) {
                    }
                    if (sdkResponse != null) {
                        com.payu.gpay.utils.c.a(sdkResponse);
                    }
                    if (sdkResponse != null && !sdkResponse.isEmpty()) {
                        try {
                            org.json.JSONObject responseObject = new org.json.JSONObject(sdkResponse);
                            if (responseObject.has("result")) {
                                org.json.JSONObject resultObject = responseObject.getJSONObject("result");
                                // Reads result.status with a lowercase key. For example,
                                // {"result":{"status":"success"}} reports success, and every value
                                // other than failure, ignoring case, goes to onPaymentSuccess.
                                if (resultObject.has("Status".toLowerCase())) {
                                    status = resultObject.getString("Status".toLowerCase());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (status.equalsIgnoreCase("failure")) {
                        com.payu.gpay.utils.c.a("Status Failure PaymentHandler gpaysdk " );
                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null) {
                            com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onPaymentFailure(sdkResponse, null);
                        }
                    } else {
                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null) {
                            com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onPaymentSuccess(sdkResponse, null);
                        }
                    }
                } else {
                    // An empty or null reply reports failure with no body.
                    com.payu.gpay.utils.c.a("Status Failure else PaymentHandler gpaysdk ");
                    if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null) {
                        com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onPaymentFailure(null, null);
                    }
                }

                // The activity is read again after the callbacks, so finish runs only if it is
                // still alive at that point.
                reference = (WeakReference<?>) activityRef;
                if (reference != null && reference.get() != null && !((Activity) reference.get()).isFinishing() && !((Activity) reference.get()).isDestroyed()) {
                    ((Activity) reference.get()).finish();
                }
                break;

            case "updateGpayStatus":
                // updateGpayStatus replies are only logged.
                com.payu.gpay.utils.c.a(payuAsyncOutput);
                break;
        }
    }
}
