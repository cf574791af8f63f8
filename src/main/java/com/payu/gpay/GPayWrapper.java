/*
 * Routes GPay payment events to a caller-supplied InvocationHandler. The inner PayUGPayCallback
 * forwards each event to a dynamic proxy of PayUGPayCallbackInterface, so the handler receives
 * every event as a reflective method call. checkForPaymentAvailability and makePayment both pass
 * that same callback instance to GPay, so both flows report through one handler.
 */
package com.payu.gpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.payu.gpay.callbacks.PayUGPayCallback;
import com.payu.gpay.callbacks.PayUGPayCallbackInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class GPayWrapper {

    public GPay gPay;
    public com.payu.gpay.callbacks.PayUGPayCallbackInterface callbackInterface;

    public GPayWrapper(InvocationHandler invocationHandler) {

        // Each call on callbackInterface is dispatched to invocationHandler.invoke with the
        // interface Method and its arguments. The proxy is built once per wrapper.
        callbackInterface = (com.payu.gpay.callbacks.PayUGPayCallbackInterface) Proxy.newProxyInstance(
                PayUGPayCallbackInterface.class.getClassLoader(),
                new Class[]{PayUGPayCallbackInterface.class},
                invocationHandler);
    }

    /**
     * Most overrides run the base PayUGPayCallback behaviour first and then forward the same
     * arguments to the proxy. The two initialisation events instead log a message and skip the
     * base call.
     */
    public PayUGPayCallback payUGPayCallback = new PayUGPayCallback() {

        @Override
        public void onBackApprove() {
            super.onBackApprove();
            callbackInterface.onBackApprove();
        }

        @Override
        public void onBackButton(AlertDialog.Builder builder) {
            super.onBackButton(builder);
            callbackInterface.onBackButton(builder);
        }

        @Override
        public void onBackDismiss() {
            super.onBackDismiss();
            callbackInterface.onBackDismiss();
        }

        @Override
        public void onGpayErrorReceived(int code, String errorMsg) {
            super.onGpayErrorReceived(code, errorMsg);
            callbackInterface.onGpayErrorReceived(code, errorMsg);
        }

        @Override
        public void onPaymentFailure(String payuId, String cardToken) {
            super.onPaymentFailure(payuId, cardToken);
            callbackInterface.onPaymentFailure(payuId, cardToken);
        }

        @Override
        public void onPaymentInitialisationFailure(int code, String errorMsg) {
            com.payu.gpay.utils.c.a(" GPay onPaymentInitialisationFailure");
            callbackInterface.onPaymentInitialisationFailure(code, errorMsg);
        }

        @Override
        public void onPaymentInitialisationSuccess() {
            com.payu.gpay.utils.c.a(" GPay onPaymentInitialisationSuccess");
            callbackInterface.onPaymentInitialisationSuccess();
        }

        @Override
        public void onPaymentSuccess(String payuId, String cardToken) {
            super.onPaymentSuccess(payuId, cardToken);
            callbackInterface.onPaymentSuccess(payuId, cardToken);

        }

        @Override
        public void onPaymentTerminate() {
            super.onPaymentTerminate();
            callbackInterface.onPaymentTerminate();

        }

    };

    /**
     * context is cast to Activity, so passing a non-Activity context throws ClassCastException
     * before GPay is reached.
     */
    public void checkForPaymentAvailability(Context context, String paymentOptionHash, String merchantKey, String user_credentials) {
        gPay = GPay.getInstance();
        com.payu.gpay.utils.c.a(new StringBuilder().append("In tezwrapper checkTezEligibility context ").append(context.getPackageName()).toString());
        com.payu.gpay.utils.c.a("paymentOptionHash " + paymentOptionHash + "       merchantKey " + merchantKey + "       user_credentials " + user_credentials);
        // Keeping the callback in the shared singleton is what lets BackButtonListener report back
        // approval or dismissal through this wrapper's proxy.
        com.payu.gpay.utils.a.SINGLETON.setPayUGPayCallback(payUGPayCallback);
        gPay.checkForPaymentAvailability((Activity) context, payUGPayCallback, paymentOptionHash, merchantKey, user_credentials);
    }

    public void makePayment(Activity activity, String paymentOptionHash, View view) {

        com.payu.gpay.utils.c.a("MakePAyment Tezwrapper " + paymentOptionHash);
        // Fetching the instance here means makePayment does not depend on
        // checkForPaymentAvailability having set the field first.
        gPay = GPay.getInstance();
        // The merchant key comes from the "key" entry of the parsed hash.
        gPay.makePayment(activity, paymentOptionHash, payUGPayCallback,
                com.payu.gpay.utils.b.d(paymentOptionHash).get("key"), view);

    }

}
