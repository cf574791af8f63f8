package com.payu.gpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.app.pepperfry.databinding.GpayPaymentHandler;
import com.payu.gpay.intent.PayUJsInterface;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.socket.SocketHandler;
import com.payu.socketverification.socket.SocketPaymentResponse;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one Google Pay flow, chosen by the "paymentway" extra ("collect", "intent" or "embedded"),
 * and reports the outcome through the callback in com.payu.gpay.utils.a. As a socket listener it also
 * receives the result of UPI push verification.
 */
public class GPayResponseActivity extends Activity implements PayUSocketEventListener {
    /** Merchant key from the launching intent */
    public String merchantKey;
    /** Post data of the transaction */
    public String postData;
    /**
     * Built once in onCreate from the _payment_response extra. It stays null if that extra is
     * missing, fails to parse, or lacks returnUrl, merchantVpa or referenceId. handleUpiStatus and
     * sendGpayStatus read it directly, so they expect it to be set.
     */
    public PaymentInfo paymentInfo;
    /** True while the collect flow is loaded in the web view */
    public boolean collectInProgress;
    /**
     * Value of the txnid key in the map b.d returns for postData. It is sent as transactionId in
     * the UPI request, set on the socket response and passed when socket events start.
     */
    public String txnId;
    /**
     * Created in onCreate only while the activity is not finishing or destroyed. Every flow hands
     * its status to this handler's verifyPayment or launchUpiIntent, and it is also given to the
     * updateGpayStatus network task.
     */
    public GpayPaymentHandler paymentHelper;
    /**
     * Holds the paymentway extra once onCreate accepts it. The switch there matches collect,
     * intent and embedded exactly, so any other value starts no flow.
     */
    public String paymentWay;
    /**
     * Read from the isCardInAppFlow int extra. Only the value 1 adds a CARD entry, and only when
     * paymentInfo.cardSupported is also true.
     */
    public int cardInAppFlag;
    /**
     * Read from the isUpiInAppFlow int extra. Only the value 1 adds a UPI entry to the embedded
     * request.
     */
    public int upiInAppFlag;
    /**
     * The wvCollect view of activity_tez_response. When it is null, the collect flow posts nothing
     * and collectInProgress stays false.
     */
    public WebView collectWebView;

    /** Builds an allowed payment method entry of the embedded Google Pay request */
    public final JSONObject buildGpayRequest(String gPayFlowType) {

        // The result has the shape {type, parameters, tokenizationSpecification}. For a type other
        // than UPI or CARD, both inner objects stay empty. On JSONException it returns null, and
        // onCreate puts that return into allowedPaymentMethods as is.
        JSONObject baseRequest = new JSONObject();
        try {
            baseRequest.put("type", gPayFlowType);
            JSONObject params = new JSONObject();
            JSONObject tokenizationSpec = new JSONObject();

            /*Gpay Payload Building on the basis of Payment Flow type "UPI or CARD" */
            if (gPayFlowType.equals("UPI")) {
                // With DIRECT tokenization the UPI entry carries the payee details in parameters,
                // and its tokenizationSpecification has no parameters object.
                tokenizationSpec.put("type", "DIRECT");
                params.put("payeeVpa", paymentInfo.merchantVpa);
                params.put("payeeName", paymentInfo.merchantName);
                params.put("referenceUrl", paymentInfo.returnUrl);
                params.put("mcc", paymentInfo.mcc);
                params.put("transactionReferenceId", paymentInfo.referenceId);
                // txnId comes from postData while referenceId comes from the payment response, so
                // both identifiers reach Google Pay.
                params.put("transactionId", txnId);
            } else if (gPayFlowType.equals("CARD")) {
                // Card tokens go through a gateway. The gateway name literal, the merchant key as
                // gateway merchant id and referenceId as gateway transaction id are nested under
                // the tokenization parameters.
                tokenizationSpec.put("type", "PAYMENT_GATEWAY");
                JSONObject paymentGatewayParams = new JSONObject();
                paymentGatewayParams.put("gateway", "payuindia");
                paymentGatewayParams.put("gatewayMerchantId", merchantKey);
                paymentGatewayParams.put("gatewayTransactionId", paymentInfo.referenceId);
                tokenizationSpec.put("parameters", paymentGatewayParams);

                JSONArray cardParams = new JSONArray();
                // The list b.a returns for the allowedCardNetworks string decides the network
                // array built below.
                ArrayList<String> networks = com.payu.gpay.utils.b.a(paymentInfo.allowedCardNetworks);


                // Any list containing CC yields exactly [VISA, MASTERCARD] and ignores its other
                // entries. For example, [CC, AMEX] gives [VISA, MASTERCARD].
                if (networks.contains("CC")) {
                    // "CC" adds VISA and MASTERCARD
                    cardParams.put("VISA");
                    cardParams.put("MASTERCARD");
                } else {
                    // Networks are added as received, but "MAST" stands for "MASTERCARD"
                    for (int i = 0; i < networks.size(); i++) {
                        // Example: [VISA, MAST, RUPAY] becomes [VISA, MASTERCARD, RUPAY]. Order
                        // and duplicates are kept as received.
                        if (networks.get(i).equals("MAST")) {
                            cardParams.put("MASTERCARD");
                        } else {
                            cardParams.put(networks.get(i));
                        }
                    }
                }
                params.put("allowedCardNetworks", cardParams);

            }
            // Both inner objects are attached even when empty, so every returned entry has all
            // three keys.
            baseRequest.put("parameters", params);
            baseRequest.put("tokenizationSpecification", tokenizationSpec);
            return baseRequest;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Method to check for Upi Push Disabled and decided accordingly to open Payu Socket or not
     *
     * @param status Status of GPay Transaction
     * @param upiMode Payment type passed on for verification
     */
    public final void handleUpiStatus(String status, String upiMode) {
        // Push counts as enabled only for the exact string 0. Null, the empty string that
        // optString gives for a missing key, or any other value sends the status to verifyPayment
        // instead, and then only while the activity is alive.
        if (paymentInfo.socketPaymentResponse.getUpiPushDisabled() != null && paymentInfo.socketPaymentResponse.getUpiPushDisabled().equals("0")) {
            // Kept in the socketResponse field. Each setter below copies one value that
            // buildPaymentInfo parsed, plus referenceId and this activity's txnId.
            socketResponse = new SocketPaymentResponse();
            socketResponse.setReferenceId(paymentInfo.referenceId);
            socketResponse.setTxnId(txnId);
            socketResponse.setUpiPushDisabled(paymentInfo.socketPaymentResponse.getUpiPushDisabled());
            socketResponse.setUpiServicePollInterval(paymentInfo.socketPaymentResponse.getUpiServicePollInterval());
            socketResponse.setSdkUpiPushExpiry(paymentInfo.socketPaymentResponse.getSdkUpiPushExpiry());
            socketResponse.setSdkUpiVerificationInterval(paymentInfo.socketPaymentResponse.getSdkUpiVerificationInterval());
            socketResponse.setPushServiceUrl(paymentInfo.socketPaymentResponse.getPushServiceUrl());
            // Passes the activity as both the context and the PayUSocketEventListener, whose
            // methods at the end of the class receive the socket's events.
            SocketHandler.getInstance().createSocket(socketResponse, this, this);
        } else if (!isFinishing() && !isDestroyed())
            paymentHelper.verifyPayment(status, null, this, paymentInfo, upiMode);
    }

    /** Payment Information Builder using returned Result and Postdata from Payload contents*/
    public final PaymentInfo buildPaymentInfo(JSONObject jsonObject) {

        com.payu.gpay.utils.c.a("Json  " + jsonObject);
        // optString yields an empty string for a missing key, so an absent or empty returnUrl,
        // merchantVpa or referenceId all fail here. For example, a response with only merchantVpa
        // and referenceId reports error 3 and returns null.
        if (TextUtils.isEmpty(jsonObject.optString("returnUrl")) || TextUtils.isEmpty(jsonObject.optString("merchantVpa")) || TextUtils.isEmpty(jsonObject.optString("referenceId"))) {
            /*Fire Error response Due to unavailability of some totalSet of input parameters
            1.Return Url
            2.Merchant VPA
            3.Reference Id */
            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            // Without a registered callback the failure is not reported, and only the null return
            // remains.
            if (holder.getPayUGPayCallback() != null)
                holder.getPayUGPayCallback().onGpayErrorReceived(3, "Merchant Info Not present.");
            return null;
        }

        // The remaining fields are optional. Missing strings become empty, and a missing
        // cardSupported becomes false through optBoolean.
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.merchantName = jsonObject.optString("merchantName");
        paymentInfo.merchantVpa = jsonObject.optString("merchantVpa");
        paymentInfo.referenceId = jsonObject.optString("referenceId");
        paymentInfo.returnUrl = jsonObject.optString("returnUrl");
        paymentInfo.amount = jsonObject.optString("amount");
        // txnid is taken from postData, through the map b.d returns, rather than from the response
        // JSON.
        HashMap<String, String> params = com.payu.gpay.utils.b.d(postData);
        paymentInfo.txnId = params.get("txnid");
        paymentInfo.vpaRegex = jsonObject.optString("vpaRegex");
        paymentInfo.mcc = jsonObject.optString("mcc");
        paymentInfo.cardSupported = jsonObject.optBoolean("cardSupported");
        paymentInfo.allowedCardNetworks = jsonObject.optString("allowedCardNetworks");
        // The push settings are kept as strings exactly as sent. handleUpiStatus later checks
        // upiPushDisabled and copies the rest into the socket's response.
        SocketPaymentResponse response = new SocketPaymentResponse();
        response.setUpiPushDisabled(jsonObject.optString("upiPushDisabled"));
        response.setPushServiceUrl(jsonObject.optString("pushServiceUrl"));
        response.setUpiServicePollInterval(jsonObject.optString("upiServicePollInterval"));
        response.setSdkUpiPushExpiry(jsonObject.optString("sdkUpiPushExpiry"));
        response.setSdkUpiVerificationInterval(jsonObject.optString("sdkUpiVerificationInterval"));
        paymentInfo.socketPaymentResponse = response;
        return paymentInfo;
    }

    /** Intent payment flow handling */
    public final void launchIntentFlow(Bundle bundle) {
        // Cleared so onBackPressed takes its failure path instead of the confirmation dialog
        // during this flow.
        collectInProgress = false;
        // Needs the response extra, postData and a live activity. Otherwise nothing is launched
        // and no callback fires from this method.
        if (bundle.get("_payment_response") != null && postData != null && !isFinishing() && !isDestroyed()) {
            String paymentResponse = getIntent().getExtras().getString("_payment_response");
            // Gives the handler a weak reference to this activity, so the handler does not keep it
            // alive after it is destroyed.
            paymentHelper.activityReference = new WeakReference<>(this);
            Intent intent = new Intent();
            StringBuilder upiUri = new StringBuilder();
            // Limits intent resolution to the Google Pay app's package.
            intent.setPackage("com.google.android.apps.nbu.paisa.user");
            if (paymentResponse != null) {
                try {
                    JSONObject responseJson = new JSONObject(paymentResponse);
                    if (responseJson.optString("intentURIData").length() > 0) {
                        paymentHelper.launchUpiIntent(intent, upiUri.append("upi://pay?" + responseJson.getString("intentURIData")));
                    } else if (responseJson.has("merchantVpa") && responseJson.has("merchantName") && responseJson.has("amount")
                            && responseJson.has("referenceId")) {
                        // Building the UPI link from the merchant details
                        com.payu.gpay.utils.c.a("JSON: " + responseJson.toString());
                        // The query is built in the order pa, pn, am, tr, then tid and tn, with
                        // values appended as received.
                        upiUri.append("upi://pay?pa=");
                        upiUri.append(responseJson.getString("merchantVpa"));
                        upiUri.append("&pn=");
                        upiUri.append(responseJson.optString("merchantName"));
                        upiUri.append("&am=");
                        upiUri.append(responseJson.optString("amount"));
                        upiUri.append("&tr=");
                        upiUri.append(responseJson.optString("referenceId"));
                        HashMap<String, String> params = com.payu.gpay.utils.b.d(postData);
                        // The launch happens only inside this branch. If postData has no txnid
                        // key, the URI built so far is never used and nothing starts.
                        if (params.containsKey("txnid")) {
                            com.payu.gpay.utils.c.a("Transaction Id: " + params.get("txnid"));
                            String transactionId = params.get("txnid");
                            upiUri.append("&tid=" + transactionId);
                            upiUri.append("&tn=");
                            // Example: merchantName Shop and txnid T1 give tn=Shop Order Id  T1,
                            // with the two spaces before the id as written.
                            upiUri.append(responseJson.optString("merchantName") + " Order Id  " + transactionId);
                            com.payu.gpay.utils.c.a("Path >> " + upiUri);
                            paymentHelper.launchUpiIntent(intent, upiUri);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response only prints the trace. No error callback runs, and the
                    // activity stays open with no flow started.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Method to fire Gpay Status to backend
     *
     * @param status Response of GPay transaction for sending gPaymetStatus to merchant
     */
    public final void sendGpayStatus(String status) {
        // Only a success status, compared without regard to case, is posted. Any other status
        // sends nothing.
        if ("success".equalsIgnoreCase(status)) {
            // Form-encoded body with the status appended as received. For example, a Google Pay
            // status of SUCCESS gives GPayMessage=SUCCESS.
            String statusData = "txnStatus=updateGpayStatus&GPayMessage=" + status;
            PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
            data.setHttpMethod("POST");
            data.setPostData(statusData);
            // Posts to the returnUrl from the payment response, so paymentInfo must be non-null.
            data.setUrl(paymentInfo.returnUrl);
            // Runs on the shared thread pool instead of the serial default executor, so it can
            // overlap other AsyncTasks. paymentHelper and the tag updateGpayStatus are given to
            // the task.
            new PayUNetworkAsyncTask(paymentHelper, "updateGpayStatus")
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Request code 101 is the one onCreate passes for the embedded request. Code 103 carries a
        // Status extra and is routed with mode INTENT.
        switch (requestCode) {
            // result of the embedded (in-app) flow
            case 101:
                // A 101 result is ignored unless the current payment type is still IN_APP, which
                // onCreate sets for the embedded flow.
                if (com.payu.gpay.utils.a.SINGLETON.getCurrentPaymentType() == com.payu.gpay.b.IN_APP) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // The result is nested JSON text. The code goes from paymentDataJson
                            // to paymentMethodData.tokenizationData.token, then to that token's
                            // signedMessage, then to paymentMethodDetails.status, and each layer
                            // is parsed in turn.
                            String tokenData = data.getStringExtra("paymentDataJson");
                            com.payu.gpay.utils.c.a("Payment Data " + tokenData);
                            try {
                                JSONObject orderData = new JSONObject(tokenData);
                                String paymentType = orderData.optJSONObject("paymentMethodData").getString("type");
                                String paymentMethodData = orderData.optJSONObject("paymentMethodData").optJSONObject("tokenizationData").optString("token");
                                JSONObject jsonObject = new JSONObject(paymentMethodData);
                                String signedMessage = jsonObject.optString("signedMessage");
                                JSONObject paymentMethodDetails = new JSONObject(signedMessage);
                                com.payu.gpay.utils.c.a("Status>>>>> " + paymentMethodDetails.optJSONObject("paymentMethodDetails").optString("status"));
                                // The status is posted to returnUrl before verification.
                                // sendGpayStatus ignores anything but success.
                                sendGpayStatus(paymentMethodDetails.optJSONObject("paymentMethodDetails").optString("status"));
                                //checking if payment type is UPI then hitting the socket else normal flow
                                if (paymentType.equalsIgnoreCase("UPI")) {
                                    // The paymentType string becomes the mode, so a UPI result may
                                    // go to the socket while a CARD result goes straight to
                                    // verifyPayment.
                                    handleUpiStatus(paymentMethodDetails.optJSONObject("paymentMethodDetails").optString("status"), paymentType);
                                } else if (!isFinishing() && !isDestroyed())
                                    paymentHelper.verifyPayment(paymentMethodDetails.optJSONObject("paymentMethodDetails").optString("status"), null, this, paymentInfo, paymentType);
                            } catch (JSONException e) {
                                // Error 3 is reported for any JSONException in the nested parse.
                                // The activity is not finished here.
                                com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
                                if (holder.getPayUGPayCallback() != null)
                                    holder.getPayUGPayCallback().onGpayErrorReceived(3, "Getting incorrect response from Google.");
                                e.printStackTrace();
                            }
                            break;

                        // Reported to verifyPayment as status cancel with reason cancelled and no
                        // mode.
                        case Activity.RESULT_CANCELED:
                            // The user cancelled the payment attempt
                            com.payu.gpay.utils.c.a("Payment Data Cancelled <> ");
                            if (!isFinishing() && !isDestroyed())
                                paymentHelper.verifyPayment("cancel", "cancelled", this, paymentInfo, null);
                            break;

                        // Google Pay returned an error
                        case 1:
                            // Every extra of the error result is written to the verbose log under
                            // tag PAYU, and null values print as NULL.
                            final Bundle extras = data.getExtras();
                            if (extras != null) {
                                final Set<String> keySet = extras.keySet();
                                for (final String key : keySet) {
                                    Log.v("PAYU", key + " : " + (extras.get(key) != null ? extras.get(key) : "NULL"));
                                }
                            }

                            // Defaults to 8 when no errorCode extra is present, which falls to the
                            // default branch.
                            int errorCode = data.getIntExtra("errorCode", 8);
                            String failureReason = "";
                            if (!isFinishing() && !isDestroyed()) {
                                // Mapping: 409 gives buyer_account_error, 10 gives
                                // developer_error, 412 and 405 both give unsupported_api_version,
                                // and anything else gives internal_error. For example, a missing
                                // code becomes 8 and so internal_error.
                                switch (errorCode) {
                                    case 409: {
                                        failureReason = "buyer_account_error";
                                        break;
                                    }
                                    case 10: {
                                        failureReason = "developer_error";
                                        break;
                                    }
                                    case 412: {
                                        failureReason = "unsupported_api_version";
                                        break;
                                    }
                                    case 405: {
                                        failureReason = "unsupported_api_version";
                                        break;
                                    }
                                    default: {
                                        failureReason = "internal_error";
                                        break;
                                    }
                                }
                                // Every Google Pay error is reported as fail with the mapped
                                // reason and no mode, but only while the activity is alive.
                                paymentHelper.verifyPayment("fail", failureReason, this, paymentInfo, null);
                            }
                            break;
                    }
                }
                break;
            case 103:
                // A result that is not RESULT_OK, or that has null data, is reported as a cancel.
                if (resultCode == RESULT_OK && data != null) {
                    String status = data.getStringExtra("Status");
                    // Any other Status, including a null one, is passed to handleUpiStatus as
                    // failure.
                    if ("success".equalsIgnoreCase(status)) {
                        // With mode INTENT and push enabled, this opens the socket instead of
                        // verifying directly.
                        handleUpiStatus("success", "INTENT");
                        com.payu.gpay.utils.c.a("Is UpiDisabled ... " + paymentInfo.socketPaymentResponse.getUpiPushDisabled());
                        com.payu.gpay.utils.c.a("Success return");
                    } else {
                        com.payu.gpay.utils.c.a("Failure return");
                        handleUpiStatus("failure", "INTENT");
                    }
                } else {
                    com.payu.gpay.utils.c.a("Cancel return");
                    if (!isFinishing() && !isDestroyed())
                        paymentHelper.verifyPayment("cancel", "cancelled", this, paymentInfo, null);
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // True only after startTransaction has posted into the web view. In that state back asks
        // for confirmation instead of leaving.
        if (collectInProgress) {
            // One listener serves both buttons, and BackButtonListener decides what each choice
            // does.
            BackButtonListener backButtonListener = new BackButtonListener(this);
            if (!isFinishing() && !isDestroyed()) {
                String ok = getString(R.string.payu_gpay_ok);
                String cancel = getString(R.string.payu_gpay_cancel);
                String message = getString(R.string.payu_gpay_do_you_really_want_to_cancel_the_transaction);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.payu_network_dialog);
                if (message != null)
                    alertDialogBuilder.setMessage(message);
                if (ok != null)
                    alertDialogBuilder.setPositiveButton(ok, backButtonListener);
                if (cancel != null)
                    alertDialogBuilder.setNegativeButton(cancel, backButtonListener);
                com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
                // The builder is handed to onBackButton before the dialog is created and shown.
                // With no callback registered, back does nothing in this state.
                if (holder.getPayUGPayCallback() != null) {
                    holder.getPayUGPayCallback().onBackButton(alertDialogBuilder);
                    // Kept in backPressDialog so onDestroy can dismiss it.
                    backPressDialog = alertDialogBuilder.create();
                    backPressDialog.show();
                }

            }
        } else {
            // call via Callback to client Activity
            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            // Outside collect, back reports onPaymentFailure with null arguments and then
            // finishes. With no callback registered, the activity stays open.
            if (holder.getPayUGPayCallback() != null) {
                holder.getPayUGPayCallback().onPaymentFailure(null, null);
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }
            }
        }
    }

    /**
     * Created in onBackPressed and dismissed in onDestroy when present.
     */
    public AlertDialog backPressDialog;


    /**Payment Flow handling Here */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opaque theme is applied before setContentView, because a theme set after the views
        // are inflated does not restyle them.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("paymentway") != null) {
            if (getIntent().getExtras().getString("paymentway").equals("collect")) {
                setTheme(R.style.gpay_opaque_screen);
            }
        }
        setContentView(R.layout.activity_tez_response);

        collectWebView = findViewById(R.id.wvCollect);
        // Registers this activity with the socket handler on create. onPause and onDestroy report
        // the matching lifecycle steps.
        SocketHandler.getInstance().onActivityCreated(this, this);

        if (getIntent() != null && getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            postData = bundle.getString("postdata");
            HashMap<String, String> paramsMap = com.payu.gpay.utils.b.d(postData);
            txnId = paramsMap.get("txnid");
            // paymentHelper stays null if the activity is already finishing. Most later calls to
            // it are guarded by the same check.
            if (!isFinishing() && !isDestroyed())
                paymentHelper = new GpayPaymentHandler(this);
            merchantKey = bundle.getString("merchantKey");

            //building Payment information using Returned object from backend Paymentrelated params
            if (bundle.get("_payment_response") != null) {
                try {
                    // A null return for missing merchant fields blocks the intent and embedded
                    // branches below.
                    paymentInfo = buildPaymentInfo(new JSONObject(bundle.getString("_payment_response")));
                } catch (JSONException e) {
                    com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
                    if (holder.getPayUGPayCallback() != null)
                        holder.getPayUGPayCallback().onGpayErrorReceived(2, "Please check input data.");
                    e.printStackTrace();
                }
            }

            //checking condition of valid Payment Way "Collect , Intent or Embedded"
            if ((bundle.get("paymentway") != null && paymentInfo != null) || (bundle.getString("paymentway") != null && "collect".equalsIgnoreCase(bundle.getString("paymentway")))) {
                paymentWay = bundle.getString("paymentway");
                com.payu.gpay.utils.c.a("Payment Way final " + paymentWay);
                //Selecting Payment Flow "Collect , Intent , Embedded"
                switch (paymentWay) {
                    case "collect":
                        com.payu.gpay.utils.c.a("oncreate class name:" + getClass().getCanonicalName());
                        if (collectWebView != null) {
                            // JavaScript is enabled so the loaded page can call the
                            // PayUJsInterface object exposed to it under the name PayU.
                            collectWebView.getSettings().setJavaScriptEnabled(true);
                            collectWebView.addJavascriptInterface(new PayUJsInterface(this), "PayU");
                            // Stays hidden until startTransaction makes it visible, after the
                            // custom dialog is shown.
                            collectWebView.setVisibility(View.GONE);
                            collectWebView.setWebViewClient(new ResponseWebViewClient(this));
                            collectWebView.setWebChromeClient(new ResponseChromeClient());

                        }
                        if (!isFinishing() && !isDestroyed())
                            GPayUtils.showCustomDialog(this, com.payu.gpay.utils.a.SINGLETON.getPayUCustomDialogView());
                        com.payu.gpay.utils.c.a("Postdata:-------------> " + postData);
                        // Posts postData to the URL from the singleton's getPostUrl. This sets
                        // collectInProgress only when the web view exists.
                        startTransaction(com.payu.gpay.utils.a.SINGLETON.getPostUrl(), postData, collectWebView);
                        break;
                    case "intent":
                        // The payment type is set to INTENT before launching, so a 101 result
                        // would not be handled as embedded.
                        com.payu.gpay.utils.a.SINGLETON.setCurrentPaymentType(com.payu.gpay.b.INTENT);
                        launchIntentFlow(bundle);
                        break;
                    case "embedded":
                        //Flags for the embedded UPI and card flows
                        cardInAppFlag = bundle.getInt("isCardInAppFlow");
                        upiInAppFlag = bundle.getInt("isUpiInAppFlow");
                        com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
                        holder.setCurrentPaymentType(com.payu.gpay.b.IN_APP);
                        // Cleared so onBackPressed takes its failure path for this flow.
                        collectInProgress = false;

                        //Building the Google Pay payment data request
                        JSONObject baseRequest = new JSONObject();
                        if (paymentInfo != null) {
                            try {
                                JSONArray allowedPaymentGatewayMethods = new JSONArray();
                                com.payu.gpay.utils.c.a("Current FLow " + holder.getCurrentPaymentType());
                                // Entries are added only for flags equal to 1, so with neither
                                // flag set allowedPaymentMethods is empty. For example, upi 1,
                                // card 1 and cardSupported false yield one UPI entry.
                                if (upiInAppFlag == 1) {
                                    allowedPaymentGatewayMethods.put(buildGpayRequest("UPI"));
                                }
                                if (cardInAppFlag == 1 && paymentInfo.cardSupported) {
                                    allowedPaymentGatewayMethods.put(buildGpayRequest("CARD"));
                                }

                                JSONObject transactionInfo = new JSONObject();

                                // FINAL total in INR, with totalPrice as the amount string
                                // received in the response.
                                transactionInfo.put("totalPriceStatus", "FINAL");
                                transactionInfo.put("totalPrice", paymentInfo.amount);
                                transactionInfo.put("currencyCode", "INR");

                                // Note example: merchantName Shop and paymentInfo.txnId T1, read
                                // from postData, give Shop Order Id T1.
                                if (paymentInfo.merchantName != null) {
                                    transactionInfo.put("transactionNote", paymentInfo.merchantName + " Order Id " + paymentInfo.txnId);
                                }
                                // Declares payment data request version 2.0.
                                baseRequest.put("apiVersion", 2);
                                baseRequest.put("apiVersionMinor", 0);
                                baseRequest.put("allowedPaymentMethods", allowedPaymentGatewayMethods);
                                baseRequest.put("transactionInfo", transactionInfo);
                            } catch (JSONException e) {
                                com.payu.gpay.utils.a callbackHolder = com.payu.gpay.utils.a.SINGLETON;
                                if (callbackHolder.getPayUGPayCallback() != null)
                                    callbackHolder.getPayUGPayCallback().onGpayErrorReceived(2, "Please check input data.");
                                e.printStackTrace();
                            }
                        } else {
                            holder.getPayUGPayCallback().onGpayErrorReceived(2, "Payment Response Getting Null...");
                            finish();
                        }
                        String paymentDataRequestJson = String.valueOf(baseRequest);
                        com.payu.gpay.utils.c.a("Response GPay Embedded flow" + paymentDataRequestJson);
                        try {
                            // Passes the request JSON text and request code 101. The 101 result is
                            // read in onActivityResult while the payment type is IN_APP.
                            com.google.android.apps.nbu.paisa.inapp.client.api.c.a().a(this, paymentDataRequestJson, 101);
                        } catch (NoSuchAlgorithmException e) {
                            // On NoSuchAlgorithmException the same extras fall back to the intent
                            // flow, though the payment type stays IN_APP.
                            launchIntentFlow(bundle);
                        }
                        break;
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.payu.gpay.utils.c.a("Gpay Activity Destroy");
        // Paired with onActivityCreated in onCreate.
        SocketHandler.getInstance().onActivityDestroyed(this);
        // Dismissing keeps the dialog's window from outliving the destroyed activity.
        if (backPressDialog != null)
            backPressDialog.dismiss();
        com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
        if (holder.getPayUGPayCallback() != null)
            holder.getPayUGPayCallback().onPaymentTerminate();
        if (com.payu.gpay.utils.b.a != null && com.payu.gpay.utils.b.a.isShowing())
            com.payu.gpay.utils.b.a.dismiss();
        com.payu.gpay.utils.b.a = null;
    }

    /** Loads the collect flow by posting the payment data to the web view */
    private void startTransaction(String postUrl, String postData, WebView webView) {
        // Does nothing when the web view is missing, leaving collectInProgress false.
        if (webView != null) {
            collectInProgress = true;
            webView.setVisibility(View.VISIBLE);
            // getBytes uses the platform default charset, and the bytes become the POST body sent
            // to postUrl.
            webView.postUrl(postUrl, postData.getBytes());
        }
    }


    /** Payment details handed to the socket */
    public SocketPaymentResponse socketResponse;

    @Override
    public final void onPause() {
        super.onPause();
        // Tells the socket handler the activity is paused. onStop adds nothing beyond the default.
        SocketHandler.getInstance().onActivityPaused(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /** Called when the socket reports the transaction as cancelled */
    @Override
    public final void transactionCancelled() {
        // Reports cancel with no reason or mode. The guard is needed because paymentHelper is only
        // created for a live activity.
        if (!isFinishing() && !isDestroyed())
            paymentHelper.verifyPayment("cancel", null, this, paymentInfo, null);
    }

    /** method for success of Socket Response
     *
     * @param referenceId Reference id given by SDK
     * @param response Response handed to the payment callback
     * @param status STATUS of TRANSACTION
     * @param showDialog Boolean value for showing loader or not
     */
    @Override
    public final void getSocketResult(String referenceId, String response, String status, boolean showDialog) {
        // Any status other than exactly success, compared with case, counts as a failure. For
        // example, SUCCESS goes to onPaymentFailure.
        if (status.equals("success")) {
            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            if (holder.getPayUGPayCallback() != null)
                holder.getPayUGPayCallback().onPaymentSuccess(response, null);
        } else {
            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            if (holder.getPayUGPayCallback() != null)
                holder.getPayUGPayCallback().onPaymentFailure(response, null);
        }
        // Finishes after either outcome, which leads to onDestroy and its onPaymentTerminate call.
        if (!isFinishing() && !isDestroyed())
            finish();
    }

    /** Method for listing error received from socket
     *
     * @param errorCode error code for the Socket errors
     * @param errorMsg actual cause mentioned
     */
    @Override
    public final void errorReceived(int errorCode, String errorMsg) {
        com.payu.gpay.utils.c.a("Error Received " + errorMsg);
        // Error 1003 is sent to verifyPayment as success. Any other code is reported as a failure
        // with its message, and the activity stays open.
        if (errorCode == 1003) {
            if (!isFinishing() && !isDestroyed())
                paymentHelper.verifyPayment("success", "success", this, paymentInfo, null);
        } else {

            com.payu.gpay.utils.a holder = com.payu.gpay.utils.a.SINGLETON;
            if (holder.getPayUGPayCallback() != null)
                holder.getPayUGPayCallback().onPaymentFailure(errorMsg, null);
        }
    }

    @Override
    public final void onSocketCreated() {
        // Starts events with the merchantKey and txnId read in onCreate and the singleton's custom
        // dialog view, so both must be set before the socket is created.
        SocketHandler.getInstance().startSocketEvents(merchantKey, txnId, this, com.payu.gpay.utils.a.SINGLETON.getPayUCustomDialogView());
    }
}
