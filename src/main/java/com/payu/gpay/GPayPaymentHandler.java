/*
 * Drives a GPay checkout: it probes whether in-app UPI or card payment is ready, picks a payment
 * mode from the merchant's configured payment type, posts the payment request over the network,
 * and then either opens GPayResponseActivity with the server reply or reports an error through the
 * PayUGPayCallback held on SINGLETON. checkPaymentReadiness records each probe's outcome in
 * upiInAppFlow or cardInAppFlow and then calls makePayment or fallbackToIntent. makePayment sends
 * the POST asynchronously, and the reply comes back to onPayuNetworkAsyncTaskResponse under the
 * tag "make_payment". activity, postData and paymentClient are read straight from the public
 * fields, so the caller sets them first; a null, finishing or destroyed activity makes the UI
 * steps and the reply handling do nothing.
 */
package com.payu.gpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.payu.gpay.callbacks.PayUGPayCallback;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GPayPaymentHandler implements PayuNetworkAsyncTaskInterface {
    public Activity activity;
    // In-app readiness flags: -1 not checked yet, 0 not ready, 1 ready
    public int cardInAppFlow = -1;
    public String merchantKey;
    /**
     * Used only by checkPaymentReadiness, which calls it without a null check whenever the
     * activity is alive.
     */
    public com.google.android.apps.nbu.paisa.inapp.client.api.b paymentClient;
    /**
     * Outcome of the latest readiness probe of either type; each completion overwrites it.
     */
    public boolean isReady;
    /**
     * The caller's post data without the txn_s2s_flow and sdk_flow_type fields that makePayment
     * appends, so fallbackToIntent can resend it later under a different mode.
     */
    public String postData;
    /**
     * Same -1/0/1 scheme as cardInAppFlow; only probe completions change either flag, and nothing
     * here resets them to -1.
     */
    public int upiInAppFlow = -1;

    /**
     * Appends the flow fields to postData and POSTs the result to the configured post URL; the
     * reply arrives at onPayuNetworkAsyncTaskResponse with the tag make_payment. postData must not
     * be null, because concat on a null reference throws NullPointerException.
     */
    public final void makePayment(String postData, PaymentMode type, PayUGPayCallback callback) {
        com.payu.gpay.utils.c.a("Version Cb " + GPay.cb_version_name);

        com.payu.gpay.utils.c.a("Version UPI Sdk " + GPay.upi_sdk_version);

        // The callback is stored and then read back, so a null callback fails with
        // IllegalStateException before any request is sent.
        com.payu.gpay.utils.a.SINGLETON.setPayUGPayCallback(callback);

        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() == null) {
            throw new IllegalStateException("PayUGPayCallback cannot be null");
        }
        if ((com.payu.gpay.utils.a.SINGLETON.getPostUrl() == null))
            throw new IllegalStateException("PayU URL cannot be null");
        // Kept without the appended fields, so a later makePayment call does not append them a
        // second time.
        this.postData = postData;
        String joiner = "&";
        // For example, "key=abc&txnid=1" with CARD becomes
        // "key=abc&txnid=1&txn_s2s_flow=2&sdk_flow_type=GPAYCARDS".
        String requestData = postData.concat(joiner + "txn_s2s_flow=2").concat(joiner + "sdk_flow_type=" + type.getPaymentType());
        Map<String, String> postDataMap = com.payu.gpay.utils.b.d(requestData);
        merchantKey = postDataMap.get("key");

        PayUNetworkAsyncTaskData taskData = new PayUNetworkAsyncTaskData();
        taskData.setUrl(com.payu.gpay.utils.a.SINGLETON.getPostUrl());
        taskData.setPostData(requestData);
        com.payu.gpay.utils.c.a("URL make payment " + com.payu.gpay.utils.a.SINGLETON.getPostUrl());
        com.payu.gpay.utils.c.a("Request make payment " + requestData);
        taskData.setHttpMethod("POST");

        // The activity is only touched while it is alive; the request is still sent when it is
        // not.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
            com.payu.gpay.utils.b.a(activity, com.payu.gpay.utils.a.SINGLETON.getPayUCustomDialogView());

        PayUNetworkAsyncTask networkAsyncTask = new PayUNetworkAsyncTask(this, "make_payment");
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // behind them on the default serial executor.
        networkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskData);
    }

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String response, String caseForResponse) {

        // The tag passed to the PayUNetworkAsyncTask constructor decides which branch handles the
        // reply; unknown tags are ignored.
        switch (caseForResponse) {
            case "check_payment_option":
                boolean isResult = false;
                JSONObject jsonObject;
                try {
                    com.payu.gpay.utils.c.a("Json response " + response);
                    jsonObject = new JSONObject(response);
                    // GPay counts as enabled only when the path ibiboCodes → upi → TEZ exists; a
                    // missing level or malformed JSON leaves isResult false, which is reported as
                    // failure code 1.
                    if (jsonObject.has("ibiboCodes")) {
                        jsonObject = jsonObject.getJSONObject("ibiboCodes");
                        if (jsonObject.has("upi")) {
                            jsonObject = jsonObject.getJSONObject("upi");
                            isResult = jsonObject.has("TEZ".toUpperCase());
                        }
                    }
                } catch (JSONException e) {
                    //No Action
                }
                com.payu.gpay.utils.c.a("Is Result " + isResult);
                if (isResult) {

                    if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                        com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onPaymentInitialisationSuccess();
                } else {
                    if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                        com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onPaymentInitialisationFailure(
                                1,
                                "GPay payment not enabled on this merchant key");
                }
                break;
            case "make_payment":
                // If the activity is gone, the method returns without calling any callback, so the
                // caller hears nothing about this payment.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                com.payu.gpay.utils.b.b(activity);
                try {
                    com.payu.gpay.utils.c.a("Response gpay makepayment " + response);
                    // A reply that is not valid JSON throws here and is reported as error code 2.
                    JSONObject object = new JSONObject(response);

                    com.payu.gpay.utils.c.a("Post Data: " + postData);
                    Intent intent = new Intent(activity, GPayResponseActivity.class);
                    if (postData != null) {
                        intent.putExtra("_payment_response", response);
                        intent.putExtra("postdata", postData);
                        intent.putExtra("merchantKey", merchantKey);
                        intent.putExtra("isCardInAppFlow", cardInAppFlow);
                        intent.putExtra("isUpiInAppFlow", upiInAppFlow);

                        // "embedded" is chosen when either in-app probe succeeded; otherwise,
                        // including when both flags are still -1, "intent" is chosen.
                        if (cardInAppFlow == 1 || upiInAppFlow == 1)
                            intent.putExtra("paymentway", "embedded");
                        else
                            intent.putExtra("paymentway", "intent");

                        if (activity == null || activity.isDestroyed() || activity.isDestroyed())
                            return;
                        // A null result from parseErrorMessage means success and opens the
                        // response screen; any text is sent as error code 3 instead.
                        String resultError = parseErrorMessage(response);
                        if (resultError != null) {
                            com.payu.gpay.utils.c.a("Error >>>>>  " + resultError);
                            if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                                com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(3,
                                        resultError);
                        } else {
                            com.payu.gpay.utils.c.a("Error >>>>> null. ");
                            activity.startActivity(intent);
                        }
                    } else {
                        // optString yields an empty string when the reply has no "message" field.
                        com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(3, object.optString("message"));
                    }
                } catch (JSONException e) {
                    com.payu.gpay.utils.c.a("Exception " + e.getMessage());
                    if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                        com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(2, "Please check input data.");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns readiness-request JSON for "UPI" or "CARD", e.g.
     * {"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"UPI"}]}; CARD also
     * adds parameters.allowedCardNetworks ["VISA","MASTERCARD"]. Any other value gives null, and a
     * null argument throws NullPointerException.
     */
    public final String buildPaymentRequest(String paymentProvider) {
        JSONObject metadata;
        try {
            if (paymentProvider.equals("UPI") || paymentProvider.equals("CARD")) {
                metadata = new JSONObject(); // api version
                metadata.put("apiVersion", 2);
                metadata.put("apiVersionMinor", 0);

                JSONObject pgObjectUpi = new JSONObject(); // type: UPI or CARD
                pgObjectUpi.put("type", paymentProvider);
                if (paymentProvider.equals("CARD")) {
                    JSONObject cardPaymentMethodParameters = new JSONObject(); // card parameters
                    JSONArray arrayAllowedCardNetworks = new JSONArray();
                    arrayAllowedCardNetworks.put("VISA");
                    arrayAllowedCardNetworks.put("MASTERCARD");
                    cardPaymentMethodParameters.put("allowedCardNetworks", arrayAllowedCardNetworks);
                    pgObjectUpi.put("parameters", cardPaymentMethodParameters);
                }
                JSONArray arrayAllowedPaymentMethods = new JSONArray();
                arrayAllowedPaymentMethods.put(pgObjectUpi);
                metadata.put("allowedPaymentMethods", arrayAllowedPaymentMethods);
            } else {
                com.payu.gpay.utils.c.a("Payment type is not defined...");
                metadata = null;
            }

        } catch (JSONException jsonException) {
            metadata = null;
        }
        return metadata != null ? metadata.toString() : null;
    }

    public final void fallbackToIntent() {
        boolean haveTez = false;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setPackage("com.google.android.apps.nbu.paisa.user");
            intent.setData(Uri.parse("upi://pay?pa="));
            // resolveActivity returns null when no activity in that package accepts a VIEW of this
            // URI.
            haveTez = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
        }

        if (haveTez) {
            if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                makePayment(postData, PaymentMode.INTENT, com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback());
        } else {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                startResponseActivity(postData);
            }
        }
    }

    /**
     * Opens GPayResponseActivity in "collect" mode; when postData is null, it is started with no
     * extras at all.
     */
    public final void startResponseActivity(String postData) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent(activity, GPayResponseActivity.class);
            if (postData != null) {
                intent.putExtra("postdata", postData);
                intent.putExtra("merchantKey", merchantKey);
                intent.putExtra("paymentway", "collect"); // intent,embedded or collect
            }
            activity.startActivity(intent);
        }
    }


    /**
     * Asks paymentClient whether paymentType ("UPI" or "CARD") can be paid in-app, and acts on the
     * answer once the task completes. Nothing happens while the activity is gone.
     */
    public final void checkPaymentReadiness(String paymentType) {

        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                Task<Boolean> task = paymentClient.b(activity,
                        buildPaymentRequest(paymentType));

                task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // A failed task, a null result or false all count as not ready.
                        isReady = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
                        com.payu.gpay.utils.c.a("Is Ready:::> type " + paymentType + "  >> " + isReady);
                        // Any type other than "UPI" is recorded as the card probe.
                        if (paymentType.equals("UPI")) upiInAppFlow = isReady ? 1 : 0;
                        else cardInAppFlow = isReady ? 1 : 0;

                        // The merchant's payment type decides what a completed probe triggers; a
                        // flag still at -1 means that probe has not finished, so no action is
                        // taken yet.
                        switch (com.payu.gpay.utils.a.SINGLETON.getPaymentTypeForMerchant()) {
                            case UPI_ONLY:
                                if (upiInAppFlow != -1) {
                                    if (upiInAppFlow == 1) {
                                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null && postData != null)
                                            makePayment(postData, PaymentMode.IN_APP, com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback());


                                    } else {
                                        fallbackToIntent(); // Intent Flow
                                    }
                                }
                                break;
                            case CARDS_ONLY:
                                if (cardInAppFlow != -1) {
                                    if (cardInAppFlow == 1) {
                                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null && postData != null)
                                            makePayment(postData, PaymentMode.CARD, com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback());
                                    } else {
                                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                                            com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(3,
                                                    "Gpay can't initiate card payments. Please check cards on Gpay cards.");
                                    }
                                }
                                break;
                            case CARDS_UPI_BOTH:
                                // Both probes must have finished, so the caller starts one for
                                // "UPI" and one for "CARD", and only the later completion acts.
                                // Card wins over UPI: with card=0 and upi=1, IN_APP is used; with
                                // both 0, the code falls back to the intent flow.
                                if (upiInAppFlow != -1 && cardInAppFlow != -1) {
                                    if (cardInAppFlow == 1) {
                                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null && postData != null)
                                            makePayment(postData, PaymentMode.CARD, com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback());
                                    } else if (upiInAppFlow == 1) {
                                        if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null && postData != null)
                                            makePayment(postData, PaymentMode.IN_APP, com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback());
                                    } else {
                                        fallbackToIntent();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }

                });
            }
        } catch (NoSuchAlgorithmException e) {
            fallbackToIntent();
        }
    }

    /**
     * Returns null when the reply signals success, otherwise a message.
     * {"status":1,"result":{...}} gives null; {"status":0,"msg":"Invalid hash"} gives "Invalid
     * hash"; {"error":"E","message":"Bad"} gives "Bad". A null reply gives a fixed text.
     */
    public final String parseErrorMessage(String responseBundleCurrent) {
        String result = null;
        if (responseBundleCurrent != null) {
            try {
                JSONObject object = new JSONObject(responseBundleCurrent);

                // optString returns "" for a missing "result", so an absent result is treated like
                // an empty or "null" one.
                if ((object.optString("result").equalsIgnoreCase("") || object.optString("result").equalsIgnoreCase("null"))
                        && object.has("error") && object.has("message")) {
                    result = object.getString("message");
                } else {
                    // A missing "status", or a missing "msg" when status is not 1, throws
                    // JSONException and gives the generic text below.
                    if (object.getInt("status") != 1) {
                        result = object.getString("msg");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = "Something went wrong while fetching merchant data from PayU.";
            }
        } else {
            result = "Payment Response is null.";
        }
        return result;
    }
}
