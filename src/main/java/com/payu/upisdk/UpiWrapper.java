/*
 * Connects a caller-supplied InvocationHandler to the Upi singleton. The constructor turns the
 * handler into a dynamic proxy of PayUUPICallbackInterface, and one PayUUPICallback instance
 * forwards each SDK event to that proxy, so the handler sees every result as a method plus
 * arguments. Payment calls build a UpiConfig from either explicit arguments or Bundle keys, pull
 * txnid and key out of the post data, and pass the config with that callback to Upi.
 * UpiSession.SINGLETON is shared state: availability checks put the callback there, Bundle-based
 * calls put the progress view there, and verifyVpa reads the validity check from it.
 */
package com.payu.upisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.callbacks.PayUUPICallbackInterface;
import com.payu.upisdk.upi.IValidityCheck;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class UpiWrapper {

    /**
     * Obtained once from Upi.getInstance() in the constructor; every payment and availability call
     * goes through it.
     */
    public final Upi     upi;
    /**
     * Dynamic proxy over the caller's InvocationHandler; each call on it reaches invoke with the
     * interface Method and its arguments.
     */
    public final PayUUPICallbackInterface callbackInterface;

    /**
     * Single callback passed to Upi for every request. Each override calls the base method where
     * it does and then forwards to the proxy. As a field initializer it exists before the
     * constructor body runs, but it reads callbackInterface only when an event fires.
     */
    public final PayUUPICallback callback = new PayUUPICallback() {

        @Override
        public final void onBackApprove() {
            super.onBackApprove();
            callbackInterface.onBackApprove();
        }
        @Override
        public final void onBackDismiss() {
            super.onBackDismiss();
            callbackInterface.onBackDismiss();
        }
        @Override
        public final void onBackButton(AlertDialog.Builder builder) {
            super.onBackButton(builder);
            callbackInterface.onBackButton(builder);

        }
        @Override
        public final void onPaymentSuccess(String payuResponse,String merchantResponse) {
            super.onPaymentSuccess(payuResponse,merchantResponse);
            UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "onPaymentSuccess " + " upisdk/upiwrapper payuResult " + payuResponse + "  merchamtResponse  " + merchantResponse);
            callbackInterface.onPaymentSuccess(payuResponse,merchantResponse);

        }
        @Override
        public final void onPaymentFailure(String payuResponse,String merchantResponse) {
            super.onPaymentFailure(payuResponse,merchantResponse);
            UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "onPaymentFailure " + " upisdk/upiwrapper payuResult " + payuResponse + "  merchamtResponse  " + merchantResponse);
            callbackInterface.onPaymentFailure(payuResponse,merchantResponse);

        }

        @Override
        public final void onPaymentTerminate() {
            super.onPaymentTerminate();
            callbackInterface.onPaymentTerminate();
        }

        // Unlike most overrides this one does not call super, so only the proxy handles the
        // entered VPA, together with the IValidityCheck it answers through.
        @Override
        public final void onVpaEntered(String vpa, IValidityCheck iValidityCheck) {
            UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName()  + "onVpaEntered upisdk/Upiwrapper vpa " + vpa);
            callbackInterface.onVpaEntered(vpa, iValidityCheck);
        }

        @Override
        public final void onUpiErrorReceived(int code, String errorMsg) {
            super.onUpiErrorReceived(code, errorMsg);
            callbackInterface.onUpiErrorReceived(code, errorMsg);
        }

        // The String variant also skips super; the PaymentOption variant below calls super and
        // then converts the option to its code, so PaymentOption.PHONEPE reaches the proxy as
        // "PPINTENT".
        @Override
        public final void isPaymentOptionAvailable(boolean status, String paymentType) {
            UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "isPaymentOptionAvailable" + " upisdk/upiwrapper isAvailable " + status +
                    "  PaymentType " + paymentType);
            callbackInterface.isPaymentOptionAvailable(status, paymentType);
        }

        @Override
        public final void isPaymentOptionAvailable(boolean status, PaymentOption paymentOption) {
            super.isPaymentOptionAvailable(status, paymentOption);
            callbackInterface.isPaymentOptionAvailable(status, paymentOption.getPaymentName());
        }
    };


   /**
    * Proxy.newProxyInstance throws NullPointerException for a null handler, so a handler is
    * required.
    */
   public UpiWrapper(InvocationHandler invocationHandler){

         callbackInterface = (PayUUPICallbackInterface) Proxy.newProxyInstance(
                PayUUPICallbackInterface.class.getClassLoader(),
                new Class[] {PayUUPICallbackInterface.class}, invocationHandler);
        upi = Upi.getInstance();
    }


   /**
    * Only six codes are recognized: INTENT, SAMPAY, tezomni, TEZ, upi and PPINTENT. Any other
    * code, such as INTTPV or TEZTPV, skips the Upi call, so no availability callback is raised for
    * it. A null payMod throws NullPointerException from the string switch.
    */
   public void checkForPaymentAvailability(Context context, String payuRequest, String key, String payMod, String url){
       Activity activity = (Activity) context;
       UpiUtils.logVerbose("Class Name: " + upi.getClass().getCanonicalName() + "CheckPayment payment Type "+payMod);
       PaymentOption option = null;
       // The WeakReference is created and dereferenced at once, so setMetaData receives the
       // activity itself.
       UpiUtil.setMetaData(new WeakReference<>(activity).get());

       // Stored before the switch, so the session holds this callback even when the mode is
       // unrecognized.
       UpiSession.SINGLETON.upiCallback = callback;
       switch (payMod) {
           case "INTENT":
               option = PaymentOption.UPI_INTENT;
               break;
           case "SAMPAY":
               option = PaymentOption.SAMSUNGPAY;
               break;
           case "tezomni":
               option = PaymentOption.TEZ_OMNI;
               break;
           case "TEZ":
               option = PaymentOption.TEZ;
               break;
           case "upi":
               option = PaymentOption.UPI_COLLECT;
               break;
           case "PPINTENT":
               option = PaymentOption.PHONEPE;
               break;
           default:
               option = null;
               break;
       }
       if (option != null) {
           upi.checkForPaymentAvailability(activity, option, callback, payuRequest, url, key);
       }
   }


    /**
     * Explicit-argument form: timeOut, gmsProVid and cachePhonePe are passed through as given.
     * Unlike the Bundle form, it sets neither disableIntentSeamlessFailure nor
     * packageNameForSpecificApp, and it does not put the progress view in the session.
     */
    public void makePayment(Activity activity, String postData, Boolean cachePhonePe, String paymentType, Integer timeOut, Integer gmsProVid, View progressDialogCustomView, String postURL) {

        UpiConfig upiConfig = new UpiConfig();
        upiConfig.setMerchantResponseTimeout(timeOut);
        upiConfig.setPayuPostData(postData);
        upiConfig.setPaymentType(paymentType);
        upiConfig.setPostUrl(postURL);
        upiConfig.setGmsProviderUpdatedStatus(gmsProVid);
        upiConfig.setPhonePeUserCacheEnabled(cachePhonePe);
        upiConfig.setTransactionID(UpiUtil.parseQueryString(postData).get("txnid"));
        upiConfig.setMerchantKey(UpiUtil.parseQueryString(postData).get("key"));
        upiConfig.setProgressDialogCustomView(progressDialogCustomView);
        upi.makePayment(this.callback, activity, upiConfig);

    }

    public void makePayment(Activity activity, View progressDialogCustomView, Bundle bundle) {

        UpiConfig upiConfig = new UpiConfig();
        // Bundle.getInt returns 0 for a missing key, so the timeout is overridden only when the
        // key holds a positive value; otherwise UpiConfig keeps the value it was constructed with.
        if (bundle.getInt("merchantResponseTimeout") > 0) {
            upiConfig.setMerchantResponseTimeout(bundle.getInt("merchantResponseTimeout"));
        }
        // getString returns null for a missing key, and that null is passed on unchanged to the
        // config and to both parse calls.
        String payuPostData = bundle.getString("payuPostData");
        upiConfig.setPayuPostData(payuPostData);
        upiConfig.setPaymentType(bundle.getString("paymentType"));
        upiConfig.setPostUrl(bundle.getString("postURL"));
        // Missing integer keys read as 0 and a missing boolean key as false, so
        // gmsProviderUpdatedStatus and disableIntentSeamlessFailure default to 0 and the PhonePe
        // cache to off.
        upiConfig.setGmsProviderUpdatedStatus(bundle.getInt("gmsProviderUpdatedStatus"));
        upiConfig.setPhonePeUserCacheEnabled(bundle.getBoolean("isPhonePeUserCacheEnabled"));
        upiConfig.setTransactionID(UpiUtil.parseQueryString(payuPostData).get("txnid"));
        upiConfig.setMerchantKey(UpiUtil.parseQueryString(payuPostData).get("key"));
        upiConfig.setProgressDialogCustomView(progressDialogCustomView);
        upiConfig.setDisableIntentSeamlessFailure(bundle.getInt("disableIntentSeamlessFailure"));
        upiConfig.setPackageNameForSpecificApp(bundle.getString("packageNameForSpecificApp"));

        // Also stored in the shared session; the explicit-argument overloads leave any earlier
        // value there in place.
        UpiSession.SINGLETON.progressDialogCustomView = progressDialogCustomView;
        upi.makePayment(this.callback, activity, upiConfig);
    }

    /**
     * Returns the Fragment built by Upi.makeSeamlessPayment for the caller to host, using a plain
     * Context rather than an Activity; the config is filled exactly as in the explicit-argument
     * makePayment.
     */
    public Fragment makeSeamlessPayment(String postData, Boolean cachePhonePe, String paymentType, Integer timeOut, Integer gmsProVid,  View progressDialogCustomView, String postURL,Context context) {

        UpiConfig upiConfig = new UpiConfig();
        upiConfig.setMerchantResponseTimeout(timeOut);
        upiConfig.setPayuPostData(postData);
        upiConfig.setPaymentType(paymentType);
        upiConfig.setPostUrl(postURL);
        upiConfig.setGmsProviderUpdatedStatus(gmsProVid);
        upiConfig.setPhonePeUserCacheEnabled(cachePhonePe);
        upiConfig.setTransactionID(UpiUtil.parseQueryString(postData).get("txnid"));
        upiConfig.setMerchantKey(UpiUtil.parseQueryString(postData).get("key"));
        upiConfig.setProgressDialogCustomView(progressDialogCustomView);
        return upi.makeSeamlessPayment(this.callback, upiConfig, context);

    }

    /**
     * Reads the same Bundle keys with the same defaults as the Bundle form of makePayment. The
     * given view serves as the custom progress view and is also placed in the session.
     */
    public Fragment makeSeamlessPayment(View view, Bundle bundle, Context context) {

        UpiConfig upiConfig = new UpiConfig();
        if (bundle.getInt("merchantResponseTimeout") > 0) {
            upiConfig.setMerchantResponseTimeout(bundle.getInt("merchantResponseTimeout"));
        }
        String payuPostData = bundle.getString("payuPostData");
        upiConfig.setPayuPostData(payuPostData);
        upiConfig.setPaymentType(bundle.getString("paymentType"));
        upiConfig.setPostUrl(bundle.getString("postURL"));
        upiConfig.setGmsProviderUpdatedStatus(bundle.getInt("gmsProviderUpdatedStatus"));
        upiConfig.setPhonePeUserCacheEnabled(bundle.getBoolean("isPhonePeUserCacheEnabled"));
         upiConfig.setTransactionID(UpiUtil.parseQueryString(payuPostData).get("txnid"));
        upiConfig.setMerchantKey(UpiUtil.parseQueryString(payuPostData).get("key"));
        upiConfig.setProgressDialogCustomView(view);
        upiConfig.setDisableIntentSeamlessFailure(bundle.getInt("disableIntentSeamlessFailure"));
        upiConfig.setPackageNameForSpecificApp(bundle.getString("packageNameForSpecificApp"));


        UpiSession.SINGLETON.progressDialogCustomView = view;
        return upi.makeSeamlessPayment(this.callback, upiConfig, context);
    }


    /**
     * Forwards only when an IValidityCheck is stored in the session; a call made while none is
     * stored is silently dropped.
     */
    public void verifyVpa(String vpa) {
        IValidityCheck validityCheck = UpiSession.SINGLETON.validityCheck;
        if (validityCheck != null) {
            validityCheck.verifyVpa(vpa);
        }
    }


 }
