package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.FragmentListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.UpiResourceIds;
import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiinterface.UpiAppSelectionListener;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;
import com.payu.upisdk.wrapper.GpayPaymentWrapper;
import com.payu.upisdk.wrapper.PhonePeWrapper;
import com.payu.upisdk.wrapper.SampayWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment Handler for Intent Flow
 */
public final class PaymentHandler implements PayuNetworkAsyncTaskInterface {
    /**
     * Request code sent with each startActivityForResult call, so the host's result handler can
     * tell the return from the UPI app apart from other results.
     */
    private static final int ACTIVITY_FOR_RESULT_REQUEST_CODE = 101;
    /**
     * Set by casting the activity or fragment in the constructors, so that object must implement
     * UpiAppSelectionListener or construction throws ClassCastException; it receives the
     * EscalateFragment built from the initiate reply, or null when that reply is not JSON.
     */
    public UpiAppSelectionListener responseListener;
    /**
     * Final and set in every constructor; logAnalytics skips tracking when it is null.
     */
    public final PayUAnalytics analyticsLogger;
    /**
     * Set to null by release; most methods check it for null, finishing or destroyed before
     * showing UI or logging, and the timer task returns early when it is gone.
     */
    public Activity activity;
    public String merchantName;
    public String intentUriData;
    public String returnUrl;
    public String merchantVpa;
    public String referenceId;
    public String pendingRequest;
    /**
     * When empty, the intent builders fall back to the amount query parameter of paymentParams.
     */
    public String amount;
    /**
     * Sent in the intent-flow status post; set by the token constructors and overwritten by the
     * initiate reply.
     */
    public String token;
    /**
     * Created lazily by showProgressDialog and reused; set to null after each dismissal, so the
     * next show builds a new one.
     */
    public PayUProgressDialog progressDialog;
    /**
     * Passed back as the second argument of onCommandResponse for replies tagged command_request.
     */
    public String commandName = "payu_command";
    /**
     * Chooses the body format in sendTransactionStatus: the token/action form when true, the
     * txnStatus form when false.
     */
    public boolean isIntentFlow;
    /**
     * Query string of key=value pairs that initiatePayment posts as it is; it is also parsed for
     * key, txnid, txnId and amount for analytics and URI building.
     */
    public String paymentParams;
    public UpiUtil upiUtils;
    /**
     * Holds at most one pending timeout, because startTimeoutTimer cancels any earlier timer
     * before creating a new one.
     */
    public Timer timer;
    /**
     * When set, a handled verification reply calls onPaymentFinished instead of finishing the
     * activity.
     */
    public FragmentListener fragmentListener;

    /**
     * Activity-hosted handler; isIntentFlow is true when the bank code in paymentParams maps to
     * UPI_INTENT, UPI_INTENT_TPV or TEZ_TPV.
     */
    public PaymentHandler(Activity activity, String paymentParams) {
        this.activity = activity;
        this.paymentParams = paymentParams;
        upiUtils = new UpiUtil();
        responseListener = (UpiAppSelectionListener) activity;
        PaymentOption selectedOption = upiUtils.findPaymentOptionByBankCode(paymentParams);
        isIntentFlow = selectedOption == PaymentOption.UPI_INTENT || selectedOption == PaymentOption.UPI_INTENT_TPV || selectedOption == PaymentOption.TEZ_TPV;
        analyticsLogger = UpiUtils.getAnalytics(activity.getApplicationContext());
    }

    /**
     * Unlike the two-argument constructor, only UPI_INTENT sets isIntentFlow here, so a TPV option
     * leads to the txnStatus-style status post.
     */
    public PaymentHandler(Activity activity, String paymentParams, String token) {
        this.token = token;
        this.activity = activity;
        this.paymentParams = paymentParams;
        this.upiUtils = new UpiUtil();
        responseListener = (UpiAppSelectionListener) activity;
        isIntentFlow = upiUtils.findPaymentOptionByBankCode(paymentParams) == PaymentOption.UPI_INTENT;
        analyticsLogger = UpiUtils.getAnalytics(activity.getApplicationContext());
    }

    /**
     * Fragment-hosted handler: responseListener is the fragment, which must implement
     * UpiAppSelectionListener, while activity still supplies context, dialogs and analytics.
     */
    public PaymentHandler(Activity activity, String paymentParams, Fragment fragment, FragmentListener fragmentListener) {
        this.activity = activity;
        this.paymentParams = paymentParams;
        this.upiUtils = new UpiUtil();
        responseListener = (UpiAppSelectionListener) fragment;
        this.fragmentListener = fragmentListener;
        PaymentOption selectedOption = upiUtils.findPaymentOptionByBankCode(paymentParams);
        isIntentFlow = selectedOption == PaymentOption.UPI_INTENT || selectedOption == PaymentOption.UPI_INTENT_TPV || selectedOption == PaymentOption.TEZ_TPV;
        analyticsLogger = UpiUtils.getAnalytics(activity.getApplicationContext());
    }

    /**
     * Fragment-hosted handler with a token; as in the other token constructor, isIntentFlow is
     * true only for UPI_INTENT.
     */
    public PaymentHandler(Activity activity, String paymentParams, String token, Fragment fragment, FragmentListener fragmentListener) {
        this.token = token;
        this.activity = activity;
        this.paymentParams = paymentParams;
        this.upiUtils = new UpiUtil();
        responseListener = (UpiAppSelectionListener) fragment;
        this.fragmentListener = fragmentListener;
        isIntentFlow = upiUtils.findPaymentOptionByBankCode(paymentParams) == PaymentOption.UPI_INTENT;
        analyticsLogger = UpiUtils.getAnalytics(activity.getApplicationContext());
    }

    /**
     * Sets up only the activity and analytics; paymentParams, upiUtils, responseListener and the
     * other fields stay null. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public PaymentHandler(Context context) {
        this.analyticsLogger = UpiUtils.getAnalytics((activity = (Activity) context).getApplicationContext());
    }

    /**
     * Parses result as JSON, looks for a top-level "result" object and reads the lowercased field
     * from it. A missing object, a missing field or invalid JSON all return "failure". For
     * example, {"result":{"status":"success"}} with value "Status" returns "success".
     */
    public final String getPaymentStatus(final String result, String value) {
        try {
            JSONObject resultWithoutSI = new JSONObject(result);
            if (resultWithoutSI.has("result")) {
                final JSONObject verifyTransactionResponseJsonObject = resultWithoutSI.getJSONObject("result");
                // The key is lowercased before lookup, so "Status" matches only a lowercase
                // "status" key in the reply.
                return verifyTransactionResponseJsonObject.has(value.toLowerCase()) ? verifyTransactionResponseJsonObject.getString(value.toLowerCase()) : "failure";
            }
        } catch (JSONException e) {
            UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "getPaymentStatus: " + e.getMessage());
        }
        return "failure";
    }

    /**
     * Dismisses a showing dialog, stops the timeout timer and drops the activity reference; after
     * this, a timer task that still runs returns early, and UI work in the response handler is
     * skipped.
     */
    public final void release() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        activity = null;
    }

    /**
     * errorMessage is a string resource id resolved through the activity, so the error callback
     * runs only while the activity is alive. The analytics event and
     * isPaymentOptionAvailable(false) run in every case, and callback must be non-null.
     */
    public final void reportModuleNotImported(PaymentOption paymentOption, PayUUPICallback callback, int errorMessage) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            callback.onUpiErrorReceived(UpiConstant.MODULE_NOT_IMPORTED, activity.getString(errorMessage));
        }
        logAnalytics("Status", "DEVICE_NOT_SUPPORTED_OR_MODULE_NOT_IMPORTED", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        callback.isPaymentOptionAvailable(false, paymentOption);
    }

    /**
     * Picks a wrapper by the lowercased payment type; a type matching none of the three
     * UpiConstant strings does nothing beyond the launch analytics event. getPaymentType must not
     * return null.
     */
    public final void startPayment(UpiConfig upiConfig) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            logAnalytics("NonUPIFlows", "_launched", upiConfig.getMerchantKey(), upiConfig.getTransactionID());
        }
        // Lowercasing the type makes the match case-insensitive, for example "TEZ" selects the tez
        // branch.
        switch (upiConfig.getPaymentType().toLowerCase()) {
            case UpiConstant.PAYMENTTYPE_PPINTENT:
                PaymentOption paymentOption;
                paymentOption = PaymentOption.PHONEPE;
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Payment Started for PhonePe >>> " + paymentOption.getPackageName());
                PhonePeWrapper phonePeWrapper = new PhonePeWrapper();
                try {
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        if (paymentOption.getAnalyticsKey() != null) {
                            logAnalytics(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "makepayment", upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                        }
                    }
                    // Any exception from the wrapper is caught below and reported as
                    // MODULE_NOT_IN_CLASS_PATH, but only if an SDK callback is registered.
                    phonePeWrapper.startPayment(activity, upiConfig);
                } catch (Exception e) {
                    if (UpiSdk.SINGLETON.payuCallback != null) {
                        UpiSdk.SINGLETON.payuCallback.onUpiErrorReceived(
                                UpiConstant.MODULE_NOT_IN_CLASS_PATH, "Forget to call checkForPaymentAvailability " + paymentOption.getPaymentName());
                    }
                }
                break;

            case UpiConstant.PAYMENTTYPE_TEZ:
                paymentOption = PaymentOption.TEZ;
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Payment Started for TEZ >>> " + paymentOption.getPackageName());
                // Checks that the payment option's classes are present before building the
                // wrapper; when they are absent, MODULE_NOT_IMPORTED is reported with a resource
                // message.
                if (UpiUtil.isPaymentOptionClassAvailable(paymentOption)) {

                    /*
                      GooglePlay Wrapper which will help us to make payment using Tez app
                     */
                    GpayPaymentWrapper gpayPaymentWrapper = new GpayPaymentWrapper();
                    try {
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            if (paymentOption.getAnalyticsKey() != null) {
                                logAnalytics(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "makepayment", upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                            }
                        }
                        gpayPaymentWrapper.startPayment(activity, upiConfig);
                    } catch (Exception e) {

                        /*
                         * This error happens if you forget to call #checkForPaymentAvailability
                         */
                        UpiSdk.SINGLETON.payuCallback.onUpiErrorReceived(
                                UpiConstant.MODULE_NOT_IN_CLASS_PATH, "Forget to call checkForPaymentAvailability " + paymentOption.getPaymentName());
                    }
                } else {
                    if (UpiSdk.SINGLETON.payuCallback != null) {
                        UpiSdk.SINGLETON.payuCallback.onUpiErrorReceived(UpiConstant.MODULE_NOT_IMPORTED, activity.getString(UpiResourceIds.payu_gpay_module_is_not_imported));
                    }
                }
                break;

            case UpiConstant.PAYMENTTYPE_SAMPAY:
                // This branch acts only while the activity is alive; otherwise the call returns
                // with no callback.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Reuses the wrapper held by the SDK when there is one and creates a new one
                    // otherwise; the payment call goes to that wrapper's sampay object in both
                    // cases.
                    SampayWrapper sampayWrapper = UpiSdk.SINGLETON.sampayWrapper;
                    if (sampayWrapper == null) {
                        sampayWrapper = new SampayWrapper();
                    }
                    Activity sampayActivity = activity;
                    String postData = paymentParams;
                    try {
                        PayUUPICallback sampayCallback = UpiSdk.SINGLETON.payuCallback;
                        if (sampayCallback != null) {
                            // The SDK callback is attached only when it is non-null, so any
                            // callback already on a reused wrapper stays in place.
                            sampayWrapper.callback = sampayCallback;
                        }
                        new UpiConfig().setPayuPostData(postData);
                        // The Sampay SDK is called by reflection
                        Method method = sampayWrapper.sampay.getClass().getMethod("makePayment", Activity.class, String.class);
                        UpiUtils.logVerbose("Class Name: " + SampayWrapper.class.getCanonicalName() + "Sampay Methods" + Arrays.toString(sampayWrapper.sampay.getClass().getMethods()));
                        UpiUtils.logVerbose("Class Name: " + SampayWrapper.class.getCanonicalName() + "Sampay Methods Length" + sampayWrapper.sampay.getClass().getMethods().length);
                        // The post data handed over is the raw paymentParams string.
                        method.invoke(sampayWrapper.sampay, sampayActivity, postData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (UpiSdk.SINGLETON.payuCallback != null) {
                            UpiSdk.SINGLETON.payuCallback.onUpiErrorReceived(
                                    UpiConstant.MODULE_NOT_IN_CLASS_PATH, "Sampay payment could not be started: " + e.getMessage());
                        }
                    }
                }
                break;
        }
    }

    public final void startIntentForPackage(String packageName) {
        Intent installApp = new Intent();
        installApp.setPackage(packageName);
        UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Package name Generic Intent " + packageName);
        installApp.setAction("android.intent.action.VIEW");
        // The amount from the initiate reply wins; for example, an empty amount with paymentParams
        // containing amount=10.00 gives "10.00".
        String payAmount = TextUtils.isEmpty(amount) ? upiUtils.getQueryParam(paymentParams, "amount") : amount;
        Uri uri = null;
        if ((intentUriData != null) && (intentUriData.length() > 0)) {
            if (intentUriData.startsWith("upi://")) {
                uri = Uri.parse(intentUriData);
            } else {
                uri = Uri.parse("upi://pay?" + intentUriData);
            }
            installApp.setData(uri);
        } else {
            // Used when the server sent no intent URI: the URI is built from merchantVpa,
            // merchantName, the chosen amount, the txnId query parameter and referenceId.
            uri = Uri.parse(upiUtils.buildUpiPayUri(merchantVpa, merchantName, payAmount, upiUtils.getQueryParam(paymentParams, "txnId"), referenceId));
            installApp.setData(uri);
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            logAnalytics("intenturi_to_psp_app", uri.toString(), UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // resolveActivity returns null when no installed activity in the package handles the
            // intent; then only a not-found event is logged, with no callback and no timer.
            if (installApp.resolveActivity(activity.getPackageManager()) != null) {
                logAnalytics("makepayment", "_activity_started101", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
                activity.startActivityForResult(installApp, ACTIVITY_FOR_RESULT_REQUEST_CODE);
                // The timer starts only after a successful launch, so a user who never comes back
                // from the app leads to a failure/timeout status post.
                startTimeoutTimer();
            } else {
                logAnalytics("makepayment", "_activity_not_found", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
            }
        } else {
            logAnalytics("makepayment", "_activity_finished", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        }
    }

    /**
     * Builds the same intent as startIntentForPackage but launches it from the fragment, so the
     * result goes to the fragment's onActivityResult. There is no activity liveness check here,
     * and requireActivity throws IllegalStateException if the fragment is not attached.
     */
    public final void startIntentForFragment(String packageName, Fragment fragment) {
        Intent installApp = new Intent();
        installApp.setPackage(packageName);
        UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Package name Generic Intent " + packageName);
        installApp.setAction("android.intent.action.VIEW");
        String payAmount = TextUtils.isEmpty(amount) ? upiUtils.getQueryParam(paymentParams, "amount") : amount;
        Uri uri = null;
        if ((intentUriData != null) && (intentUriData.length() > 0)) {
            if (intentUriData.startsWith("upi://")) {
                uri = Uri.parse(intentUriData);
            } else {
                uri = Uri.parse("upi://pay?" + intentUriData);
            }
            installApp.setData(uri);
        } else {
            uri = Uri.parse(upiUtils.buildUpiPayUri(merchantVpa, merchantName, payAmount, upiUtils.getQueryParam(paymentParams, "txnId"), referenceId));
            installApp.setData(uri);
        }
        logAnalytics("intenturi_to_psp_app", uri.toString(), UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        if (installApp.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            logAnalytics("makepayment", "_activity_started101", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
            fragment.startActivityForResult(installApp, ACTIVITY_FOR_RESULT_REQUEST_CODE);
            startTimeoutTimer();
        } else {
            logAnalytics("makepayment", "_activity_not_found", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        }
    }

    /**
     * Builds the payload from the application context and sends it to the tracker; any exception,
     * including the one from a null activity after release, is caught and written to the verbose
     * log, so a logging failure does not stop the payment flow.
     */
    public final void logAnalytics(String key, String value, String merchantKey, String txnId) {
        try {
            if (null != analyticsLogger) {
                analyticsLogger.track(UpiUtil.buildAnalyticsPayload(activity.getApplicationContext(), key, value, merchantKey, txnId));
            }
        } catch (Exception e) {
            UpiUtils.logVerbose("Class analyticsLogging: " + key + " " + value + " " + e.getMessage());
        }
    }

    /**
     * Error codes passed to onUpiErrorReceived, and the lowercase payment-type strings that
     * startPayment matches.
     */
    static final class UpiConstant {
        static final int MODULE_NOT_IMPORTED = 1025;
        static final String PAYMENTTYPE_PPINTENT = "ppintent";
        static final String PAYMENTTYPE_TEZ = "tez";
        static final String PAYMENTTYPE_SAMPAY = "sampay";
        static final int MODULE_NOT_IN_CLASS_PATH = 1021;
    }

    /**
     * Shows the dialog and posts paymentParams plus txn_s2s_flow=2 to the post URL from the SDK's
     * UpiConfig; the reply comes back tagged _initiate. Without an UpiConfig nothing is posted,
     * and code 1022 is reported if a callback exists.
     */
    public final void initiatePayment() {
        showProgressDialog();
        String postUrl = null;
        PayUNetworkAsyncTaskData payUNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
        payUNetworkAsyncTaskData.setHttpMethod("POST");
        // For example, "key=k&txnid=t" is posted as "key=k&txnid=t&txn_s2s_flow=2".
        payUNetworkAsyncTaskData.setPostData(paymentParams + "&" + "txn_s2s_flow" + "=" + "2");
        if (UpiSdk.SINGLETON.upiConfig != null) {
            postUrl = UpiSdk.SINGLETON.upiConfig.getPostUrl();
            payUNetworkAsyncTaskData.setUrl(postUrl);
            logAnalytics("initiatepayment_url_", postUrl, UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));

            // THREAD_POOL_EXECUTOR lets this request run in parallel instead of waiting behind
            // other AsyncTasks on the default serial executor.
            new PayUNetworkAsyncTask(this, "_initiate").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData);
        } else {
            if (UpiSdk.SINGLETON.payuCallback != null) {
                UpiSdk.SINGLETON.payuCallback.onUpiErrorReceived(1022, "UpiConfig must not be null! " + PaymentHandler.class.getSimpleName());
                logAnalytics("initiatepayment", "initiatePayment is not initiated101", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));

            } else {
                logAnalytics("initiatepayment", "error callback failed101", UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));

            }
        }
    }

    /**
     * Posts the outcome to this handler's returnUrl, or failing that to the SDK-wide one. If both
     * are null it returns before showing a dialog, so nothing is sent and no callback fires. The
     * reply comes back tagged VERIFY, and status must be non-null.
     */
    public final void sendTransactionStatus(final String status, final String reason) {
        String verificationUrl = returnUrl;
        if (verificationUrl == null) {
            verificationUrl = UpiSdk.SINGLETON.returnUrl == null ? null : UpiSdk.SINGLETON.returnUrl;
        }
        if (verificationUrl == null) {
            return;
        }
        showProgressDialog();
        String postData = null;

        // Intent-flow example: status "cancel" with reason "back" gives
        // token=<token>&action=cancelTxn&failureReason=back; "failure" maps to failTxn, and any
        // other status, including "success", maps to finish.
        if (isIntentFlow) {
            String action = "finish";
            if (status.equalsIgnoreCase("cancel")) {
                action = "cancelTxn";
            } else if (status.equalsIgnoreCase("failure")) {
                action = "failTxn";
            }
            postData = "token" + "=" + token + "&" + "action" + "=" + action + "&" + "failureReason" + "=" +
                    reason;
        } else {
            // The non-intent flow sends the raw status, for example
            // txnStatus=failure&failureReason=timeout.
            postData = "txnStatus" + "=" + status + "&" + "failureReason" + "=" + reason;
        }

        // The reason is logged only for statuses other than "success" (in any case) and only while
        // the activity is alive.
        if (!status.equalsIgnoreCase("SUCCESS") && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            logAnalytics("txn_error_reason", reason, UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        }
        PayUNetworkAsyncTaskData payUNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
        payUNetworkAsyncTaskData.setHttpMethod("POST");
        payUNetworkAsyncTaskData.setPostData(postData);
        payUNetworkAsyncTaskData.setUrl(verificationUrl);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            logAnalytics("txnStatus", reason, UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
        }
        PayUNetworkAsyncTask payUNetworkAsyncTask = new PayUNetworkAsyncTask(this, "VERIFY");
        payUNetworkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData);

    }

    /**
     * Does nothing without a live activity. Otherwise it reuses or creates the dialog and makes it
     * non-cancellable, so the back button cannot dismiss it during a request. When the SDK has no
     * dialog settings, settings are taken from the activity.
     */
    public final void showProgressDialog() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new PayUProgressDialog(activity, UpiSdk.SINGLETON.dialogSettings);
        }

        progressDialog.setCancelable(false);

        if (UpiSdk.SINGLETON.dialogSettings == null) {
            progressDialog.setPayUDialogSettings(activity);
        }

        if (progressDialog != null && !progressDialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            progressDialog.show();
        }
    }

    /**
     * Replaces any pending timeout with one that fires once after 20 × 60 × 1000 = 1,200,000 ms,
     * which is 20 minutes. When it fires, it posts failure/timeout unless the activity is gone by
     * then.
     */
    public final void startTimeoutTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // TimerTask runs on the timer's own background thread, and sendTransactionStatus
                // shows a dialog, so the call is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendTransactionStatus("failure", "timeout");
                    }
                });
            }
        }, 20 * 60 * 1000);
    }

    @Override
    public final void onPayuNetworkAsyncTaskResponse(String response, String requestTag) {
        if (progressDialog != null && progressDialog.isShowing() && !(activity == null || activity.isFinishing() || activity.isDestroyed())) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                final Throwable throwable = e;
                if (throwable.getMessage() != null) {
                    UpiUtils.logVerbose("Caught Exception " + throwable.getMessage());
                }
            }
        }

        if (response == null || requestTag == null) {
            return;
        }
        // Stays -1 for any tag not listed, which matches no case in the next switch.
        int responseType = -1;
        switch (requestTag) {
            case "VERIFY":
                responseType = 0;
                break;
            case "command_request":
                responseType = 1;
                break;
            case "_initiate":
                responseType = 2;
                break;
        }
        String verfyResult;
        switch (responseType) {
            case 0:
                // The VERIFY body is base64-encoded; the decoded text is the JSON that
                // getPaymentStatus reads and that the callbacks receive.
                verfyResult = UpiUtil.base64Decode(response);
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Verify Result " + verfyResult);
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Verify Response " + response);

                if (!TextUtils.isEmpty(verfyResult)) {
                    String status = getPaymentStatus(verfyResult, "Status");
                    getPaymentStatus(verfyResult, "unmappedstatus");

                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        logAnalytics("trxn_status_upi_sdkVERIFYpayment_response", verfyResult, upiUtils.getQueryParam(paymentParams, "key"), upiUtils.getQueryParam(paymentParams, "txnId"));

                    }
                    // Only a status of "success", in any case, counts as success; every other
                    // value, including the "failure" default for unreadable JSON, goes to
                    // onPaymentFailure.
                    if (status.equalsIgnoreCase("success")) {
                        PayUUPICallback callback = UpiSdk.SINGLETON.payuCallback;
                        if (callback != null) {
                            callback.onPaymentSuccess(verfyResult, null);
                        }
                    } else {
                        PayUUPICallback callback = UpiSdk.SINGLETON.payuCallback;
                        if (callback != null) {
                            callback.onPaymentFailure(verfyResult, null);
                        }
                    }
                } else {
                    // An empty decoded body is treated as failure, and the callback receives null
                    // for the result.
                    UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Status Failure PaymentHandler upisdk " + "");
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        logAnalytics("trxn_status_upi_sdk", "failure" + "_" + "transaction _Result_is_Empty", upiUtils.getQueryParam(paymentParams, "key"), upiUtils.getQueryParam(paymentParams, "txnId"));
                    }
                    PayUUPICallback callback = UpiSdk.SINGLETON.payuCallback;
                    if (callback != null) {
                        callback.onPaymentFailure(null, null);
                    }
                }

                // The timeout is cancelled once a verification reply is handled, so the timer
                // cannot post a second status later.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }

                // A fragment host is told the payment finished; an activity host is finished
                // instead, and only while it is still alive.
                if (fragmentListener != null) {
                    fragmentListener.onPaymentFinished();
                } else if (!(activity == null || activity.isDestroyed() || activity.isFinishing())) {
                    activity.finish();
                }
                return;
            case 1:
                // command_request replies are passed to the SDK callback unchanged, together with
                // commandName.
                PayUUPICallback callback = UpiSdk.SINGLETON.payuCallback;
                if (callback != null) {
                    callback.onCommandResponse(response, commandName);
                }
                return;
            case 2:
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "cbAsynTaskResponse: " + response);
                // optString returns "" for missing keys and the text "null" for JSON null, so only
                // invalid JSON reaches the catch below.
                try {
                    final JSONObject responseObject = new JSONObject(response);
                    merchantName = responseObject.optString("merchantName");
                    intentUriData = responseObject.optString("intentURIData");
                    returnUrl = responseObject.optString("returnUrl");
                    // Copies returnUrl to the SDK singleton so sendTransactionStatus can fall back
                    // to it when a handler's own returnUrl is null; a missing key stores "" rather
                    // than null.
                    UpiSdk.SINGLETON.returnUrl = returnUrl;
                    merchantVpa = responseObject.optString("merchantVpa");
                    referenceId = responseObject.optString("referenceId");
                    amount = responseObject.optString("amount");
                    String txnId = responseObject.optString("txnId");
                    token = responseObject.optString("token");
                    String upiPushDisabled = responseObject.optString("upiPushDisabled");
                    String pushServiceUrl = responseObject.optString("pushServiceUrl");
                    String upiServicePollInterval = responseObject.optString("upiServicePollInterval");
                    String sdkUpiPushExpiry = responseObject.optString("sdkUpiPushExpiry");
                    String sdkUpiVerificationInterval = responseObject.optString("sdkUpiVerificationInterval");
                    String disableIntentSeamlessFailure = responseObject.optString("disableIntentSeamlessFailure");
                    String intentSdkCombineVerifyAndPayButton = responseObject.optString("intentSdkCombineVerifyAndPayButton");
                    String result = responseObject.optString("result");
                    String message = responseObject.optString("message");
                    // "Status".toLowerCase() reads the key "status"; optInt gives 0 when that key
                    // is missing or not numeric.
                    int status = responseObject.optInt("Status".toLowerCase());
                    ArrayList<AppInfo> finalApps = null;

                    final JSONArray apps = responseObject.optJSONArray("apps");

                    // finalApps stays null when the apps array is missing or empty; an entry that
                    // is not an object is skipped, and the remaining entries are kept.
                    if (apps != null && apps.length() > 0) {
                        finalApps = new ArrayList<>();
                        for (int i = 0; i < apps.length(); i++) {
                            try {
                                JSONObject obj = apps.getJSONObject(i);
                                String name = obj.optString("name");
                                String packageName = obj.optString("package");

                                AppInfo appInfo = new AppInfo(name, packageName);
                                finalApps.add(appInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    String vpaRegex = responseObject.optString("vpaRegex");

                    // Pipe-separated summary of the reply, used only for the analytics event
                    // below.
                    String payload = merchantName + " | " + intentUriData + " | " + returnUrl + " | " + merchantVpa + " | " + referenceId + " | " + "" + " | " + amount + " | "
                            + "" + " | " + "" + " | " + txnId + " | " + upiPushDisabled + " | " + pushServiceUrl + " | " + "" + " | " + upiServicePollInterval + " | " + sdkUpiPushExpiry + " " +
                            "| " + sdkUpiVerificationInterval + " | " + disableIntentSeamlessFailure + " | " + intentSdkCombineVerifyAndPayButton + " | " +
                            result + " | " + result + " | " + message + " | " + status;
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        logAnalytics("initiate_payment_response_payu_be", payload, UpiUtil.parseQueryString(paymentParams).get("key"), txnId);
                    }
                    // Hands the parsed data to the listener inside an EscalateFragment; the
                    // fragment is configured here but not attached, so showing it is left to the
                    // listener.
                    EscalateFragment escalateFragment = new EscalateFragment();
                    escalateFragment.pspApps = finalApps;
                    escalateFragment.merchantName = merchantName;
                    escalateFragment.merchantVpa = merchantVpa;
                    escalateFragment.referenceId = referenceId;
                    escalateFragment.amount = amount;
                    escalateFragment.token = token;
                    escalateFragment.returnUrl = returnUrl;
                    // Copied only when the value is neither empty nor the text "null", so
                    // otherwise the fragment keeps its own default.
                    if (!TextUtils.isEmpty(intentSdkCombineVerifyAndPayButton) && !intentSdkCombineVerifyAndPayButton.equalsIgnoreCase("null")) {
                        escalateFragment.intentSdkCombineVerifyAndPayButton = intentSdkCombineVerifyAndPayButton;
                    }
                    escalateFragment.disableIntentSeamlessFailure = disableIntentSeamlessFailure;
                    escalateFragment.txnId = txnId;
                    escalateFragment.vpaRegex = vpaRegex;

                    // Groups the polling and expiry settings into a SocketPaymentResponse, which
                    // the fragment carries.
                    SocketPaymentResponse socketPaymentResponse = new SocketPaymentResponse();
                    socketPaymentResponse.setUpiPushDisabled(upiPushDisabled);
                    socketPaymentResponse.setPushServiceUrl(pushServiceUrl);
                    socketPaymentResponse.setUpiServicePollInterval(upiServicePollInterval);
                    socketPaymentResponse.setSdkUpiPushExpiry(sdkUpiPushExpiry);
                    socketPaymentResponse.setSdkUpiVerificationInterval(sdkUpiVerificationInterval);

                    escalateFragment.socketResponse = socketPaymentResponse;

                    escalateFragment.result = result;
                    escalateFragment.message = message;
                    escalateFragment.status = status;

                    responseListener.onResponse(escalateFragment);

                } catch (JSONException jsonException) {
                    String payload = "payment_response_null";
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        logAnalytics("payment_response_fields", payload, UpiUtil.parseQueryString(paymentParams).get("key"), UpiUtil.parseQueryString(paymentParams).get("txnid"));
                    }
                    responseListener.onResponse(null);
                    UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "onPayuNetworkAsyncTaskResponse: " + jsonException.getMessage());

                }
                break;
        }
    }
}
