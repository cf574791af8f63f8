package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.payu.socketverification.socket.SocketHandler;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.R;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiResourceIds;
import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.UpiSdkDialogHost;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.OnBackButtonListener;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.callbacks.WebViewListener;
import com.payu.upisdk.upi.UpiJsBridge;
import com.payu.upisdk.upiinterface.UpiAppSelectionListener;
import com.payu.upisdk.util.TlsSocketFactory;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class PaymentResponseUpiSdkFragment extends Fragment implements UpiAppSelectionListener, WebViewListener, OnBackButtonListener {
    /**
     * Assigned only in the intent branch of onViewCreated, so it stays null for collect flows.
     * onResponse, onDialogCancelled, onAppSelected and onActivityResult call it without a null
     * check.
     */
    public PaymentHandler upiPaymentHandler;
    /**
     * Created lazily by showProgressDialog and reset to null when the web view finishes a page or
     * the view is destroyed, so the next call builds a fresh dialog.
     */
    public PayUProgressDialog progressDialog;

    /**
     * Back-confirmation dialog, kept so onDestroyView can dismiss it.
     */
    public AlertDialog alertDialog;

    public UpiConfig upiConfig;

    /**
     * Becomes true once the app picker has been shown. It is saved under
     * "is_upi_app_already_opened" so a recreated fragment neither re-initiates payment nor shows
     * the picker again.
     */
    public Boolean isUpiAppAlreadyOpened;

    public WebView webView;

    /**
     * Last response from the handler, also restored from saved state. onActivityResult reads its
     * socket settings to decide how to verify the payment.
     */
    public PaymentResponseData paymentResponse;

    public SocketPaymentResponse socketPaymentResponse;

    public PaymentOption paymentOption;

    public String payuPostData;

    /**
     * Static, so it is shared by every instance. It is set from the handler's response in the
     * picker path, or from the "returnUrl" argument in the generic collect path.
     */
    public static String returnUrl;
    /**
     * installedApps is filled from the package manager query. onResponse moves the entries the
     * server lists into selectedApps in server order, then appends whatever remains.
     */
    public ArrayList<AppInfo> installedApps, selectedApps;
    public String paymentType;
    /**
     * Assigned in onViewCreated before the first tracked event. trackEvent drops any event sent
     * while this is still null.
     */
    public com.payu.payuanalytics.analytics.model.g analyticsTracker;

    /**
     * Result code from the launched app. It starts at 0 (RESULT_CANCELED), and onDialogCancelled
     * skips the cancel status once it is -1 (RESULT_OK).
     */
    public int resultCode;

    /**
     * Empty until a payment app reports a non-success status, when it becomes "response_from_psp".
     * It is passed as extra info on the success path.
     */
    public String failureReason;

    public PaymentResponseUpiSdkFragment() {
        isUpiAppAlreadyOpened = Boolean.FALSE;
        failureReason = "";
        resultCode = 0;
    }

    /**
     * <b>newInstance(Bundle bundle)</b>
     * Returns an instance of PaymentResponseUpiSdkFragment.
     *
     * @param bundle A {@link Bundle} containing details for this checkout flow.
     * @return An instance of PaymentResponseUpiSdkFragment
     */
    public static PaymentResponseUpiSdkFragment newInstance(Bundle bundle) {
        // The bundle must carry a "upiConfig" parcelable or onViewCreated does nothing. The
        // generic collect type also needs "postdata_collect" and "returnUrl".
        PaymentResponseUpiSdkFragment fragment = new PaymentResponseUpiSdkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports code 1002 to the SDK callback. onResponse uses it for every case it cannot continue
     * with: a null response, missing merchant fields without a decodable payload, or an unhandled
     * payment option. With no callback registered the error is only logged and tracked.
     */
    public final void reportMerchantInfoError() {
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +" Err "+ 1002);
        trackEvent(" MERCHANT_INFO_NOT_PRESENT","ErrorListener_code_1002");
        PayUUPICallback callback = UpiSdk.SINGLETON.callback;
        if (callback != null) {
            callback.onUpiErrorReceived(1002, "MERCHANT_INFO_NOT_PRESENT");
        }
    }

    /**
     * -1 is MATCH_PARENT for both width and height, so the activity window grows to full screen
     * before the hidden web view is shown. The post body is postData's bytes in the platform
     * default charset, so postData must not be null. Does nothing when the layout had no web view.
     */
    public final void postDataToUrl(String url, String postData) {
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"URL web " + url);
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Postdata web " + postData);
        if (webView != null) {
            Activity activity = getActivity();
            Window window = activity.getWindow();
            window.setLayout(-1, -1);
            webView.setVisibility(View.VISIBLE);
            webView.postUrl(url, postData.getBytes());
        }
    }

    /**
     * Reuses an existing dialog. It is shown only when no custom progress view is set on UpiSdk;
     * with a custom view it is created non-cancelable but not shown here.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new PayUProgressDialog(getContext(), UpiSdk.SINGLETON.progressDialogCustomView);
        }

        progressDialog.setCancelable(false);

        if (UpiSdk.SINGLETON.progressDialogCustomView==null) {
            progressDialog.setPayUDialogSettings(getContext());
            progressDialog.show();
        }
    }

    /**
     * Code 1003 becomes a "cancel" status with reason "Technical Error", and only when a handler
     * exists (intent flows). Every other code goes to the callback unchanged. For example, (1003,
     * "timeout") is tracked as socket_cancel, the handler receives ("cancel", "Technical Error"),
     * and the message never reaches the callback.
     */
    public void errorReceived(int errorCode, String errorMessage) {
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Error Received " + errorMessage);
        trackEvent("socket_cancel", "Technical Error"+"_errorMessage_"+errorMessage);
        if (errorCode == 1003) {
            if (upiPaymentHandler!=null) {
                upiPaymentHandler.sendTransactionStatus("cancel","Technical Error");
            }
        } else {
            PayUUPICallback callback = UpiSdk.SINGLETON.callback;
            if (callback != null) {
                callback.onUpiErrorReceived(errorCode, errorMessage);
            } else {
                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Upi callback class should not be null onPaymentSuccess");
            }
        }
    }

    @Override
    public void onResponse(PaymentResponseData response) {
        paymentResponse = response;
        if (response != null) {
            boolean merchantInfoPresent = !TextUtils.isEmpty(this.paymentResponse.returnUrl) &&
                    !TextUtils.isEmpty(this.paymentResponse.merchantInfo) && !TextUtils.isEmpty(this.paymentResponse.referenceId);
            if (!merchantInfoPresent) {
                // Missing merchant fields with statusCode 0 and an encoded payload mean a
                // server-side failure. The payload is base64-decoded and passed to
                // onPaymentFailure; if decoding returns null, the 1002 error is reported instead.
                if (this.paymentResponse.statusCode == 0 && !TextUtils.isEmpty(this.paymentResponse.encodedResponse)) {
                    String decodedResponse = UpiUtil.base64Decode(this.paymentResponse.encodedResponse);
                    if (decodedResponse == null) {
                        reportMerchantInfoError();
                    } else {
                        PayUUPICallback callback = UpiSdk.SINGLETON.callback;
                        if (callback != null) {
                            callback.onPaymentFailure(decodedResponse, null);
                        }
                    }
                } else {
                    reportMerchantInfoError();
                }
            } else {
                // TEZ launches one fixed package directly and never shows the picker.
                if (paymentOption == PaymentOption.TEZ) {
                    upiPaymentHandler.startIntentForFragment("com.google.android.apps.nbu.paisa.user",this);
                } else if (paymentOption == PaymentOption.UPI_INTENT || paymentOption == PaymentOption.UPI_INTENT_TPV) {

                    // Guards against a recreated fragment receiving the response again. In that
                    // case only an analytics event is sent.
                    if (!isUpiAppAlreadyOpened) {
                        // A package configured in upiConfig skips the picker. Its version name is
                        // looked up only for the analytics event in onAppSelected.
                        if (upiConfig.getPackageNameForSpecificApp() != null && upiConfig.getPackageNameForSpecificApp().length() > 0) {
                            onAppSelected(upiConfig.getPackageNameForSpecificApp(), UpiUtil.getVersionNameForPackage(upiConfig.getPackageNameForSpecificApp(), getContext()));
                        } else {
                            returnUrl = response.returnUrl;
                            selectedApps = new ArrayList<>();
                            // For each server app in server order, the installed entry that
                            // AppInfo.equals matches is moved into selectedApps and takes the
                            // server's display name. For example, installed [A, B, C] and server
                            // [C, A] give [C, A], and the leftover [B] is then appended, making
                            // [C, A, B]. Server apps that are not installed are dropped.
                            if (response.appList != null && response.appList.size() > 0) {
                                for (AppInfo app : (List<AppInfo>) response.appList) {
                                    // Removing through the iterator avoids a
                                    // ConcurrentModificationException. It also keeps moved apps
                                    // from being appended a second time at the addAll below.
                                    for (Iterator<AppInfo> iterator = installedApps.iterator();
                                         iterator.hasNext(); ) {
                                        AppInfo selectedApp = iterator.next();
                                        if (selectedApp.equals(app)) {
                                            selectedApp.appName = app.appName;
                                            selectedApps.add(selectedApp);
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            if (selectedApps != null && installedApps != null) {
                                selectedApps.addAll(installedApps);
                            }
                            // The picker is full-screen and retained across configuration changes.
                            // The open flag is set right after showing it so that onViewCreated
                            // and onResponse skip relaunching.
                            DialogFragment packageList = UpiSdkDialogHost.newInstance(selectedApps, response, upiConfig);
                            packageList.setStyle(DialogFragment.STYLE_NORMAL, R.style.UpiSdkFullScreenDialogStyle);
                            packageList.setRetainInstance(true);
                            packageList.show(getActivity().getSupportFragmentManager(), "packageList");
                            isUpiAppAlreadyOpened = Boolean.TRUE;
                            trackEvent("_payment_app", "show_PackageListDialog");
                        }
                    } else {
                        trackEvent("activity","_activity_finished");
                    }
                } else {
                    reportMerchantInfoError();
                }
            }
        } else {
            reportMerchantInfoError();
        }
    }

    /**
     * Starts socket events keyed by the merchant key and transaction id from upiConfig, so
     * upiConfig must be non-null. The custom progress view copied into the config in onViewCreated
     * is passed along.
     */
    public void onSocketCreated() {
        SocketHandler.getInstance().startSocketEvents(upiConfig.getMerchantKey(), upiConfig.getTransactionID(), new com.google.android.gms.dynamic.e(this), upiConfig.getProgressDialogCustomView());
    }

    @Override
    public void onDialogCancelled(boolean notify, @NonNull String cancellationReason) {
        if (notify) {
            if (resultCode != -1) {
                upiPaymentHandler.sendTransactionStatus("cancel", cancellationReason);
            }

            if (upiConfig!=null&& paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), "back_button_cancel" +
                        "_statusCode_" + resultCode + "_cancelReason " + cancellationReason);
            }

        } else {

            if (upiConfig!=null&& paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), "No Upi apps present and collect disabled.");
            }
            upiPaymentHandler.sendTransactionStatus("failure", "No Upi apps present and collect disabled.");
        }
    }

    /**
     * Only an exact, case-sensitive "success" calls onPaymentSuccess with the hash as payload. Any
     * other value, such as "failure" or "SUCCESS", calls onPaymentFailure. onBackApprove then runs
     * in every case where a callback exists. result must be non-null.
     */
    public void getSocketResult(String paymentId, String hash, String result, boolean isExpired) {
        PayUUPICallback callback;
        if (result.equals("success")) {
            if ((callback = UpiSdk.SINGLETON.callback) != null) {
                trackEvent("socket_trxn_status_upi_sdk", "success_transaction");
                callback.onPaymentSuccess(hash, null);
            } else {
                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Upi callback class should not be null onPaymentSuccess");
            }
        } else {
            if ((callback = UpiSdk.SINGLETON.callback) != null) {
                trackEvent("socket_trxn_status_upi_sdk", "failure_transaction");
                callback.onPaymentFailure(hash, null);
            } else {
                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Upi callback class should not be null onPaymentFailure");
            }
        }
        PayUUPICallback callback1 = UpiSdk.SINGLETON.callback;
        if (callback1 != null) {
            callback1.onBackApprove();
        }
    }

    @Override
    public void onPaymentFinished() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {

            UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Result code " + resultCode + " Data  " + data);

            // Stored so a later onDialogCancelled can tell that the app already returned
            // RESULT_OK.
            this.resultCode = resultCode;

            String response = null;

            if (data != null && data.hasExtra("response")) {
                response = data.getStringExtra("response");
            }

            // The status comes from the "Status" extra or is parsed from the "response" query
            // string. For example, "txnId=7&Status=SUCCESS" yields "SUCCESS".
            if (resultCode == Activity.RESULT_OK && data != null) {
                String paymentStatus = null;
                if (data.hasExtra("Status")) {
                    paymentStatus = data.getStringExtra("Status");
                } else if (data.hasExtra("response")) {
                    Map<?, ?> responseMap = UpiUtil.parseQueryString(data.getStringExtra("response"));
                    paymentStatus = (String) responseMap.get("Status");
                }

                if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null){
                    trackEvent(paymentOption.getAnalyticsKey().toLowerCase()+" _payment_app_response","status_"+paymentStatus+"_"+"_payment_app_response"+"_"+response);
                }

                // A missing status counts as success, so the outcome is left to the verification
                // step below.
                if (paymentStatus == null || paymentStatus.equalsIgnoreCase("SUCCESS")) { // Success

                    String extraInfo = failureReason;

                    trackEvent("upi_socket", "push_enabled");

                    // Socket verification runs only when the server's socket settings have
                    // upiPushDisabled equal to "0". Otherwise the status goes through the handler
                    // with failureReason as extra info.
                    if (paymentResponse != null && ((paymentResponse.socketPaymentResponse != null) && paymentResponse.socketPaymentResponse.getUpiPushDisabled() != null && paymentResponse.socketPaymentResponse.getUpiPushDisabled().equals("0"))) {
                        trackEvent("verify_type", "socket");
                        // Copies the polling, expiry, verification and push URL settings from the
                        // server response, and adds the reference and transaction ids, into a
                        // fresh object for SocketHandler.
                        socketPaymentResponse = new SocketPaymentResponse();

                        if(paymentResponse!=null) {

                            socketPaymentResponse.setReferenceId(paymentResponse.referenceId);
                            if(upiConfig!=null&&upiConfig.getTransactionID()!=null){
                                socketPaymentResponse.setTxnId(upiConfig.getTransactionID());
                            }

                            socketPaymentResponse.setUpiPushDisabled(paymentResponse.socketPaymentResponse.getUpiPushDisabled());
                            socketPaymentResponse.setUpiServicePollInterval(paymentResponse.socketPaymentResponse.getUpiServicePollInterval());
                            socketPaymentResponse.setSdkUpiPushExpiry(paymentResponse.socketPaymentResponse.getSdkUpiPushExpiry());
                            socketPaymentResponse.setSdkUpiVerificationInterval(paymentResponse.socketPaymentResponse.getSdkUpiVerificationInterval());
                            socketPaymentResponse.setPushServiceUrl(paymentResponse.socketPaymentResponse.getPushServiceUrl());
                        }

                        // The socket is created only when a transaction id was copied, that is,
                        // when upiConfig carried one.
                        if(socketPaymentResponse!=null&&socketPaymentResponse.getTxnId()!=null) {
                            SocketHandler.getInstance().createSocket(socketPaymentResponse, requireActivity(), new com.google.android.gms.dynamic.e(this));
                        }
                    } else {
                        trackEvent("long_polling_from", "verify_using_http");
                        upiPaymentHandler.sendTransactionStatus("FAILURE", extraInfo);
                    }

                    UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Return " + "FAILURE");
                } else {
                    // Any status other than SUCCESS (case-insensitive) records "response_from_psp"
                    // as failureReason before sending the failure.
                    UpiUtils.logVerbose("Payment App response " + paymentStatus);
                    failureReason = "response_from_psp";
                    upiPaymentHandler.sendTransactionStatus("FAILURE", "response_from_psp");
                }

            } else {
                // Reached for any result other than RESULT_OK, or RESULT_OK with no data intent;
                // both count as a customer cancel.
                trackEvent("cancel", "Customer cancelled on PSP App" + " resultCode " + resultCode);
                UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Cancel return");
                upiPaymentHandler.sendTransactionStatus("cancel", "Customer cancelled on PSP App");
            }
        }
    }

    @Override
    public void onAppSelected(@NonNull String packageName, @NonNull String versionName) {
        if (upiConfig != null && paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
            trackEvent(paymentOption.getAnalyticsKey().toLowerCase() + "_payment_app", "packageName_" + packageName + "_version_name_" + versionName);
        }
        upiPaymentHandler.startIntentForFragment(packageName,this);
    }

    @Override
    public void onBackButtonClicked() {
        FragmentBackDialogListener dialogListener = new FragmentBackDialogListener(this);
        FragmentActivity activity = getActivity();
        String message = getString(
                UpiResourceIds.do_you_really_want_to_cancel_the_transaction);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.upi_sdk_dialog);
        if (message != null) {
            builder.setMessage(message);
        }

        builder.setPositiveButton("Ok", dialogListener);
        builder.setNegativeButton("Cancel", dialogListener);
        PayUUPICallback callback = UpiSdk.SINGLETON.callback;
        if (callback != null) {
            callback.onBackButton(builder);
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Keeps the web view reference for the collect flows; postDataToUrl and setupWebView skip
        // their work when it is null.
        View view = inflater.inflate(R.layout.fragmen_payment_response, container, false);
        webView = view.findViewById(R.id.wvCollect);
        RelativeLayout rlWebView = view.findViewById(R.id.rlWebView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            upiConfig = bundle.getParcelable("upiConfig");
            // Registers the activity with SocketHandler before any flow starts. onPause and
            // onDestroyView forward the matching lifecycle steps.
            SocketHandler.getInstance().onActivityCreated(getActivity(), new com.google.android.gms.dynamic.e(this));

            if (savedInstanceState != null) {
                if (savedInstanceState.get("is_upi_app_already_opened") != null) {
                    isUpiAppAlreadyOpened = savedInstanceState.getBoolean("is_upi_app_already_opened");
                }

                if (savedInstanceState.get("upiConfig") != null) {
                    upiConfig = savedInstanceState.getParcelable("upiConfig");
                }

                if (savedInstanceState.get("payment_response") != null) {
                    paymentResponse = savedInstanceState.getParcelable("payment_response");
                }
            }

            if (upiConfig != null) {
                this.payuPostData = upiConfig.getPayuPostData();
                this.paymentType = upiConfig.getPaymentType();
                // Copies the SDK-wide custom progress view into the config so socket events
                // started later in onSocketCreated use the same view.
                upiConfig.setProgressDialogCustomView(UpiSdk.SINGLETON.progressDialogCustomView);
                this.analyticsTracker = UpiUtils.getAnalytics(getContext());
                trackEvent("payment_option", paymentType.toLowerCase());
                // The payment type is matched in lower case. An unknown type records only the
                // payment_option event.
                switch (paymentType.toLowerCase()) {
                    case "upi_generic":
                        // With this flag set, onDestroyView sends no onPaymentTerminate and resets
                        // the flag. Only the next destruction is skipped.
                        Upi.isRecreating=true;
                        // Loads the collect post data into the web view.
                        setupWebView();
                        showProgressDialog();
                        paymentOption = PaymentOption.UPI_COLLECT_GENERIC;
                        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Payment Started for UpiCollect >>> " + paymentOption.getPackageName());
                        Bundle bundle1 = getArguments();
                        // Both extras are required. Without them only a launch error is tracked,
                        // and the progress dialog stays up while the web view stays hidden.
                        if (bundle1 != null&&bundle1.getString("postdata_collect")!=null&&bundle1.getString("returnUrl")!=null) {
                            String postDataCollect =  bundle1.getString("postdata_collect");
                            returnUrl = bundle1.getString("returnUrl");
                            if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "_launched");
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase()+"_url_",returnUrl);
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase()+"_postdata_",postDataCollect);
                            }
                            postDataToUrl(returnUrl, postDataCollect);
                        } else {
                            if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null){
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "_launch_error");
                            }
                        }
                        break;
                    case "upitpv":
                    case "tezomni":
                    case "teztpv":
                    case "upi":
                        // These four types share one collect flow that posts payuPostData to the
                        // config's post URL. Only the chosen paymentOption differs.
                        setupWebView();
                        if (paymentType.equalsIgnoreCase("upitpv")) {
                            paymentOption = PaymentOption.UPI_COLLECT_TPV;
                        } else if (paymentType.equalsIgnoreCase("teztpv")) {
                            paymentOption = PaymentOption.TEZ_TPV;
                        } else if (paymentType.equalsIgnoreCase("tezomni")) {
                            paymentOption = PaymentOption.TEZ_OMNI;
                        } else {
                            paymentOption = PaymentOption.UPI_COLLECT;
                        }

                        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Payment Started for UpiCollect >>> " + paymentOption.getPackageName());
                        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"PostDataUpiSdk " + payuPostData);
                        showProgressDialog();
                        String url = upiConfig.getPostUrl();
                        if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                            trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "_launched");
                            trackEvent(paymentOption.getAnalyticsKey().toLowerCase()+"_url_",url);
                            trackEvent(paymentOption.getAnalyticsKey().toLowerCase()+"_postdata_",upiConfig.getPayuPostData());
                        }
                        postDataToUrl(url, this.payuPostData);
                        break;

                    case "intent":
                    case "inttpv": {
                        if (paymentType.equalsIgnoreCase("inttpv")) {
                            paymentOption = PaymentOption.UPI_INTENT_TPV;
                        } else {
                            paymentOption = PaymentOption.UPI_INTENT;
                        }
                        // A restored response with intent data builds a handler from it. The block
                        // below replaces that handler unless the app was already opened, so it
                        // survives only after recreation.
                        if (paymentResponse != null && paymentResponse.intentData != null) {
                            upiPaymentHandler = new PaymentHandler(requireActivity(), payuPostData, paymentResponse.intentData, this, new com.google.android.gms.internal.base.f(this));
                        }

                        if (!isUpiAppAlreadyOpened) {

                            upiPaymentHandler = new PaymentHandler(requireActivity(), payuPostData, this, new com.google.android.gms.internal.base.f(this));
                            installedApps = new ArrayList<>();
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("upi://pay?"));
                            List<ResolveInfo> list = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo info : list) {
                                try {
                                    UpiUtils.logVerbose("UPI Installed App....... " + info.activityInfo.packageName);
                                    PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                                    String applicationName = String.valueOf(getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                                    installedApps.add(new AppInfo(applicationName, packageInfo.packageName));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "_launched");
                            }
                            upiPaymentHandler.initiatePayment();
                        } else {
                            if (paymentOption!=null&&paymentOption.getAnalyticsKey()!=null) {
                                trackEvent(paymentOption.getAnalyticsKey().toLowerCase(), paymentOption.getAnalyticsKey().toLowerCase() + "upi_app_already_open");
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_upi_app_already_opened", isUpiAppAlreadyOpened);
        outState.putParcelable("upiConfig", upiConfig);
        outState.putParcelable("payment_response", paymentResponse);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause so SocketHandler can react while the user is in the payment app.
        SocketHandler.getInstance().onActivityPaused(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Releases the handler and dismisses both dialogs before deciding whether to end the
        // payment. onPaymentTerminate is sent unless the recreation flag was set, and the flag is
        // cleared so it suppresses only one destruction.
        super.onDestroyView();
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"OnDestroy ");

        SocketHandler.getInstance().onActivityDestroyed(getActivity());

        if (upiPaymentHandler!=null){
            upiPaymentHandler.release();
        }

        if (alertDialog!=null){
            alertDialog.dismiss();
        }

        if (progressDialog!=null){
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        UpiUtils.logVerbose("Class Name: " + getClass().getCanonicalName() +"Is recreating "+Upi.isRecreating);
        if (!Upi.isRecreating) {
            PayUUPICallback callback = UpiSdk.SINGLETON.callback;
            if (callback != null) {
                callback.onPaymentTerminate();
            }
        } else {
            Upi.isRecreating = false;
        }
    }

    /**
     * Same as a user cancel with notify true, so no cancel status is sent once the app has
     * returned RESULT_OK.
     */
    public void transactionCancelled() {
        onDialogCancelled(true, "Customer cancelled on PSP App");
    }

    /**
     * Runs on a new thread at maximum priority. It POSTs to a fixed endpoint with the cookies the
     * WebView cookie store holds for that host. The result is only tracked, as post_pay_txn
     * SUCCESS on HTTP 200 or FAILURE otherwise or on any exception; the callback hears nothing.
     */
    public void postToPaytxn() {
        Thread thread = new Thread(
                new Runnable() {
                    public void run() {
                        try {
                            URL url = new URL("https://secure.gateway.example/paytxn");
                            StringBuilder cookieString = new StringBuilder();

                            try {
                                String currentCookiesForURL = CookieManager.getInstance().getCookie("https://secure.gateway.example");
                                if (currentCookiesForURL != null) {
                                    // Rebuilds the header from the cookie list. For example, "a=1;
                                    // b=x=y" splits into "a=1" and " b=x=y". The limit of 2 keeps
                                    // "x=y" whole, giving "a=1; b=x=y;". A bare name such as "c"
                                    // becomes "c=".
                                    String[] eachCookie = currentCookiesForURL.split(";");
                                    for (String aCookie : eachCookie) {
                                        String[] cookieKeyValuePair = aCookie.split("=", 2);
                                        cookieString.append(cookieKeyValuePair[0]);
                                        cookieString.append("=");
                                        cookieString.append(cookieKeyValuePair.length > 1 ? cookieKeyValuePair[1] : "");
                                        cookieString.append(";");
                                    }
                                }

                                if (cookieString.length() > 0) {
                                    // Drops the final separator appended by the loop.
                                    cookieString = new StringBuilder(cookieString.substring(0, cookieString.length() - 1));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String cookie = cookieString.toString();

                            HttpsURLConnection urlConnection = null;
                            try {
                                urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                                urlConnection.setRequestMethod("POST");
                                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                                if (cookie != null) {
                                    urlConnection.setRequestProperty("Cookie", cookie);
                                }

                                urlConnection.setSSLSocketFactory(new TlsSocketFactory());
                                urlConnection.setDoOutput(true);
                            } catch (Exception e) {
                                urlConnection = null;
                            }

                            try {
                                // getResponseCode performs the request, so this is where network
                                // errors surface. They fall to the outer catch and are tracked as
                                // FAILURE.
                                if (urlConnection.getResponseCode() != 200) {
                                    UpiUtils.logVerbose("BackButtonClick - UnSuccessful post to Paytxn");
                                    trackEvent("post_pay_txn", "FAILURE");
                                } else {
                                    UpiUtils.logVerbose("BackButtonClick - Successful post to Paytxn");
                                    trackEvent("post_pay_txn", "SUCCESS");
                                }
                            } finally {
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            trackEvent("post_pay_txn", "FAILURE");
                        }
                    }
                }
        );
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Builds the payload from the two labels plus the merchant key and transaction id. It is a
     * no-op until the tracker and config are set, and exceptions are logged and swallowed so
     * analytics never interrupts the payment flow.
     */
    public void trackEvent(String paydiv,String payloadDiv){

        try {
            if (analyticsTracker!=null&&upiConfig!=null){
                analyticsTracker.d( UpiUtil.buildAnalyticsPayload(getContext(), paydiv, payloadDiv, upiConfig.getMerchantKey(), upiConfig.getTransactionID()));
            }
        } catch (Exception e){
            UpiUtils.logVerbose("Class Name:"+"getTransactionID "+paydiv+" "+payloadDiv+e.getMessage());
        }
    }

    /**
     * Enables JavaScript and exposes UpiJsBridge to page scripts as "PayU". The view stays hidden
     * until postDataToUrl shows it. It is called after analyticsTracker and upiConfig are set so
     * the bridge receives them.
     */
    public final void setupWebView(){
        if (webView!=null) {
            webView.getSettings().setJavaScriptEnabled(true);

            webView.addJavascriptInterface(new UpiJsBridge(getActivity(),analyticsTracker,upiConfig,this), "PayU");
            webView.setVisibility(View.GONE);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (progressDialog!=null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                        progressDialog=null;
                    }
                }
            });
        }
    }
}
