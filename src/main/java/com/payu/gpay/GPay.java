/*
 * Entry point for starting PayU payments through Google Pay, reached through a lazily created
 * shared GPay instance. checkForPaymentAvailability posts a payment-details query on the
 * thread-pool executor and passes a fresh GPayPaymentHandler to the network task. makePayment
 * appends a gpay entry to the sdk_platform field of the post data. It then either runs UPI and/or
 * card readiness checks through the Google Pay client, or, when the Google Pay app is absent,
 * starts the handler's response activity. Both methods write the callback into the static
 * SINGLETON holder, so the most recent call's callback replaces any earlier one.
 */
package com.payu.gpay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.payu.gpay.callbacks.PayUGPayCallback;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler class for the Gpay payments. This would be used to Process Payments
 * either through Gpay or through Card.
 */
public class GPay {

    public static String cb_version_name;
    public static String upi_sdk_version;
    /**
     * Created by getInstance on first use; the check and the assignment both run under the GPay
     * class lock.
     */
    public static GPay instance;

    /**
     * Returns the shared GPay instance, creating it on first use.
     *
     * @return the GPay instance
     */
    public static GPay getInstance() {
        // Locking on the class object means two threads making the first call at the same time
        // still get one shared instance.
        synchronized (GPay.class) {
            if (instance == null) {
                instance = new GPay();
            }
            return instance;
        }
    }

    /**
     * A null callback throws IllegalStateException before any state is touched or request sent.
     */
    public void checkForPaymentAvailability(Activity activity, PayUGPayCallback callback, String hash, String merchantKey, String commandArgument) {
        GPayPaymentHandler handler = new GPayPaymentHandler();
        com.payu.gpay.utils.c.a("GPay checkForPaymentAvailability");
        if (callback == null) {
            throw new IllegalStateException("PayUGPayCallback cannot be null");
        } else {
            handler.activity = activity;
            handler.merchantKey = merchantKey;
            // For a null or destroyed activity the activity helper call is skipped, but the
            // network request is still sent.
            if (activity != null && !activity.isDestroyed() && !handler.activity.isDestroyed()) {
                com.payu.gpay.utils.b.c(handler.activity);
            }

            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            holder.setPayUGPayCallback(callback);
            PayUNetworkAsyncTaskData taskData = new PayUNetworkAsyncTaskData();
            taskData.setHttpMethod("POST");
            taskData.setUrl(holder.getWebServiceUrl());
            // With key "K", hash "H" and commandArgument "V" the body is
            // command=payment_related_details_for_mobile_sdk&key=K&hash=H&var1=V; values are
            // concatenated as given.
            taskData.setPostData("command=payment_related_details_for_mobile_sdk&key=" + merchantKey + "&hash=" + hash + "&var1=" + commandArgument);
            (new PayUNetworkAsyncTask(handler, "check_payment_option")).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskData);
        }
    }

    /**
     * This method is used to start Payment corresponding to  postData. This argument shall be passed from the Merchants app. {@link PayUGPayCallback} callback will be triggered in order to get the response.
     *
     * @param activity        mActivity reference where this API is being consumed.
     * @param postData        payment parameters as a query string
     * @param callback        {@link PayUGPayCallback} Callback interface. All the responses will be delivered to this interface.
     * @param merchantKey     the merchant key
     * @param viewOnScreenTop custom view used for the payment dialog
     */
    public void makePayment(Activity activity, String postData, PayUGPayCallback callback, String merchantKey, View viewOnScreenTop) {
        // Defaults the payment type to CARDS_UPI_BOTH, so an installed Google Pay gets both the
        // UPI and the CARD readiness checks.
        makePayment(activity, postData, callback, merchantKey, viewOnScreenTop, com.payu.gpay.utils.d.CARDS_UPI_BOTH);
    }

    public void makePayment(Activity activity, String postData, PayUGPayCallback callback, String merchantKey, View viewOnTopScreen, com.payu.gpay.utils.d paymentType) {
        // Stored before the callback null check, so even a call that throws changes the shared
        // payment type.
        com.payu.gpay.utils.a.SINGLETON.setPaymentTypeForMerchant(paymentType);
        GPayPaymentHandler handler = new GPayPaymentHandler();
        if (callback == null) {
            throw new IllegalStateException("PayUGPayCallback cannot be null");
        } else {
            com.payu.gpay.utils.b utils = new com.payu.gpay.utils.b();
            String sdkPlatform = "";
            HashMap<String, String> queryparam = com.payu.gpay.utils.b.d(postData);
            if (queryparam.containsKey("sdk_platform")) {
                sdkPlatform = queryparam.get("sdk_platform");
            }
            try {
                JSONArray sdkPlatformArray;
                // An existing sdk_platform such as [{"name":"x"}] becomes
                // [{"name":"x"},{"platform":"android","name":"gpay","version":"1.5.4"}]. A missing
                // or empty value starts from an empty array.
                if (!TextUtils.isEmpty(sdkPlatform)) {
                    sdkPlatformArray = new JSONArray(sdkPlatform);
                } else {
                    sdkPlatformArray = new JSONArray();
                }
                JSONObject gpayDetails = new JSONObject();
                gpayDetails.put("platform", "android");
                gpayDetails.put("name", "gpay");
                gpayDetails.put("version", "1.5.4");
                sdkPlatformArray.put(gpayDetails);
                queryparam.put("sdk_platform", sdkPlatformArray.toString());
                postData = utils.buildPostData(queryparam);
            } catch (JSONException e) {
                // Reached when the existing sdk_platform value is not a JSON array; the post data
                // is rebuilt with that value unchanged and no gpay entry.
                postData = utils.buildPostData(queryparam);
            }
            handler.postData = postData;
            handler.merchantKey = merchantKey;
            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            holder.setPayUGPayCallback(callback);
            holder.setPayUCustomDialogView(viewOnTopScreen);
            handler.activity = activity;
            if (activity != null && !activity.isFinishing()) {
                com.payu.gpay.utils.b.c(handler.activity);
            }

            // If the activity is null, finishing or destroyed, neither a readiness check nor the
            // response activity is started.
            if (handler.activity != null && !handler.activity.isFinishing() && !handler.activity.isDestroyed()) {
                // Google Pay is usable only when its app is installed on the device
                Context context = handler.activity;
                boolean gPayInstalled = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which leaves gPayInstalled false.
                    context.getPackageManager().getPackageInfo("com.google.android.apps.nbu.paisa.user", 0);
                    gPayInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (gPayInstalled) {
                    // The client must be set before checkPaymentReadiness runs, since the
                    // handler's readiness checks are issued right after.
                    handler.paymentClient = com.google.android.apps.nbu.paisa.inapp.client.api.c.a();
                    String referenceObj = "Request JSON:Card  ";

                    // Both CARD and UPI request JSON are logged whatever payment type the merchant
                    // chose.
                    com.payu.gpay.utils.c.a(referenceObj + handler.buildPaymentRequest("CARD"));
                    String referenceObj2 = "Request JSON:UPI  ";
                    com.payu.gpay.utils.c.a(referenceObj2 + handler.buildPaymentRequest("UPI"));
                    String ref = "reference Object:  ";
                    com.payu.gpay.utils.c.a(ref + handler.activity);
                    com.payu.gpay.utils.c.a("Merchant Key:::::: :  " + merchantKey);
                    com.payu.gpay.utils.a callbackHolder = com.payu.gpay.utils.a.SINGLETON;
                    // Reads back the type stored at the start of makePayment. For CARDS_UPI_BOTH
                    // the UPI check is issued before the CARD check.
                    switch (callbackHolder.getPaymentTypeForMerchant()) {
                        case UPI_ONLY:
                            handler.checkPaymentReadiness("UPI");
                            break;
                        case CARDS_ONLY:
                            handler.checkPaymentReadiness("CARD");
                            break;
                        case CARDS_UPI_BOTH:
                            handler.checkPaymentReadiness("UPI");
                            handler.checkPaymentReadiness("CARD");
                            break;
                        default:
                            break;
                    }
                } else {
                    // Without the Google Pay app, the handler receives the post data that already
                    // carries the added sdk_platform entry.
                    handler.startResponseActivity(handler.postData);
                }

            }
        }
    }
}
