/*
 * Runs a GPay payment through an optional module that is reached only by reflection. It builds
 * com.payu.gpay.GPayWrapper with an InvocationHandler and calls its checkForPaymentAvailability
 * and makePayment methods by name. Results return through that handler, which matches callback
 * names, logs analytics and forwards each result to the PayUUPICallback copied from
 * UpiSdk.SINGLETON. Only startPayment fills the activity, config, UpiUtil and reporter fields, so
 * earlier callbacks, such as those after an availability check, reach the listener but log no
 * analytics.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.payu.payuanalytics.analytics.model.AnalyticsReporter;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiSdk;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class GpayPaymentWrapper extends PaymentWrapper {
    /**
     * Held weakly so the wrapper does not keep a finished activity alive; logTransactionStatus
     * logs only while that activity is still present and running.
     */
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    public UpiUtil upiUtil;
    public AnalyticsReporter analyticsReporter;

    // Receives the callbacks of the reflectively loaded GPay wrapper and forwards them to the UPI callback
    public final InvocationHandler callbackHandler = new InvocationHandler() {
        // Dispatches on the callback method name, compared case-insensitively, and ignores any
        // other name. For the result callbacks, args[0] and args[1] become strings by
        // concatenation, so a null arrives as "null". Returning null suits only void callbacks,
        // because a proxy cannot return null for a primitive result.
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                logTransactionStatus(GpayPaymentWrapper.this, "success_transaction_upi_sdk_gpay");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.onPaymentSuccess(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                logTransactionStatus(GpayPaymentWrapper.this, "failure_transaction_upi_sdk_gpay");
                UpiUtils.logVerbose("Classname :" + this.getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.onPaymentFailure(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "ispaymentoption available init sucess upidk GpayWrapper");
                logTransactionStatus(GpayPaymentWrapper.this, "onPaymentInitialisationSuccess");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    // Success reports TEZ as available and adds its payment name to the SDK-wide
                    // loadedPaymentOptions. The initialisation-failure branch removes that name
                    // again.
                    cbListener.isPaymentOptionAvailable(true, PaymentOption.TEZ);
                }

                UpiSdk.SINGLETON.loadedPaymentOptions.add(PaymentOption.TEZ.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                logTransactionStatus(GpayPaymentWrapper.this, "onPaymentInitialisationFailure");
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + GpayPaymentWrapper.this.upiCallback);
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Value " + args[0]);
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.isPaymentOptionAvailable(false, PaymentOption.TEZ.getPaymentName());
                }

                UpiSdk.SINGLETON.loadedPaymentOptions.remove(PaymentOption.TEZ.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                logTransactionStatus(GpayPaymentWrapper.this, "onGpayErrorReceived");
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + GpayPaymentWrapper.this.upiCallback);
                UpiUtils.logVerbose("Class Name: " + this.getClass().getCanonicalName() + "Value " + args[0]);
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    // args[0] is cast to Integer, so the error code must arrive boxed as an
                    // Integer or a ClassCastException escapes invoke.
                    cbListener.onUpiErrorReceived((Integer)args[0], args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                logTransactionStatus(GpayPaymentWrapper.this, "onBackApprove");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.onBackApprove();
                }
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                logTransactionStatus(GpayPaymentWrapper.this, "onBackDismiss");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.onBackDismiss();
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                logTransactionStatus(GpayPaymentWrapper.this, "onPaymentTerminate");
                PayUUPICallback cbListener = GpayPaymentWrapper.this.upiCallback;
                if (cbListener != null) {
                    cbListener.onPaymentTerminate();
                }
            }

            return null;
        }
    };

    public Object gpayWrapperInstance;


    /**
     * Sends a trxn_status_upi_sdk event carrying status, with the merchant key and transaction id
     * read from the stored post data by the case-insensitive getQueryParam. It is skipped unless
     * startPayment has stored an activity that is still alive. Any failure, such as missing post
     * data, is only logged verbosely.
     */
    public static void logTransactionStatus(GpayPaymentWrapper wrapper, String status) {
        try {
            WeakReference<Activity> activityRef = wrapper.activityRef;
            if (activityRef != null && activityRef.get() != null && !wrapper.activityRef.get().isFinishing() && !wrapper.activityRef.get().isDestroyed()) {
                String payload = UpiUtil.buildAnalyticsPayload(
                        wrapper.activityRef.get().getApplicationContext(),
                        "trxn_status_upi_sdk",
                        status,
                        wrapper.upiUtil.getQueryParam(wrapper.upiConfig.getPayuPostData(), "key"),
                        wrapper.upiUtil.getQueryParam(wrapper.upiConfig.getPayuPostData(), "txnId"));
                wrapper.analyticsReporter.track(payload);
            }

        } catch (Exception e) {
            UpiUtils.logVerbose("Class " + "analyticsLogging: " + "trxn_status_upi_sdk" + " " + status + " " + e.getMessage());

        }
    }



    /**
     * Takes the SDK's current listener when one is set, otherwise keeps the previous one. It then
     * loads a fresh GPayWrapper, replacing any earlier instance, and calls its
     * checkForPaymentAvailability with the same four arguments. The result arrives later through
     * callbackHandler; a load or reflection failure is rethrown wrapped in a new Exception.
     */
    @Override
    public final void checkPaymentOptionAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials) throws Exception {
        PayUUPICallback cbListener = UpiSdk.SINGLETON.upiCbListener;
        if (cbListener != null) {
            this.upiCallback = cbListener;
        }

        try {
            this.loadGpayWrapper();
            UpiUtils.logVerbose("Class Name: " + GpayPaymentWrapper.class.getCanonicalName() + " PaymentOptionHash " + paymentOptionHash + "\n Merchant key " + merchantKey + "\nUser credentials " + userCredentials);
            this.gpayWrapperInstance.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class).invoke(this.gpayWrapperInstance, context, paymentOptionHash, merchantKey, userCredentials);
        } catch (Exception e) {
            UpiUtils.logVerbose("Class Name: " + GpayPaymentWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            throw new Exception(e);
        }
    }

    /**
     * Needs com.payu.gpay.GPayWrapper on the class path with a constructor taking an
     * InvocationHandler, which is made accessible even if it is not public. Each instance gets
     * callbackHandler, so it reports back to this wrapper. A missing class or constructor is
     * rethrown wrapped.
     */
    public final void loadGpayWrapper() throws Exception {
        try {
            Object objClass = GpayPaymentWrapper.class.getClassLoader().loadClass("com.payu.gpay.GPayWrapper");
            Constructor constructor = ((Class)objClass).getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            this.gpayWrapperInstance = constructor.newInstance(this.callbackHandler);
        } catch (Exception e) {
            UpiUtils.logVerbose("Class name " + GpayPaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            throw new Exception(e);
        }
    }

    /**
     * Reuses the GPayWrapper loaded by an earlier availability check if there is one. It then
     * stores the state that analytics logging reads, writes the checkout and SDK versions into
     * GPay's static fields, and calls makePayment with the activity, post data and optional
     * progress view.
     */
    public final void startPayment(Activity activity, UpiConfig upiConfig) throws Exception {
        try {
            PayUUPICallback cbListener = UpiSdk.SINGLETON.upiCbListener;
            if (cbListener != null) {
                this.upiCallback = cbListener;
            }

            if (this.gpayWrapperInstance == null) {
                this.loadGpayWrapper();
            }

            // These fields are set before makePayment so that callbacks resulting from it can log
            // analytics through logTransactionStatus.
            this.activityRef = new WeakReference<>(activity);
            this.upiUtil = new UpiUtil();
            this.upiConfig = upiConfig;
            this.analyticsReporter = UpiUtils.getAnalytics(activity.getApplicationContext());
            UpiUtils.logVerbose("Class Name: " + GpayPaymentWrapper.class.getCanonicalName() + " Postdata " + upiConfig.getPayuPostData());
            // A blank Upi.cbVersion skips this write, and a missing GPay class or field is
            // ignored, so neither stops the payment.
            this.upiUtil.setStaticFieldValue("com.payu.gpay.GPay", Upi.cbVersion, "cb_version_name");
            this.upiUtil.setStaticFieldValue("com.payu.gpay.GPay", "1.6.13", "upi_sdk_version");
            this.gpayWrapperInstance.getClass().getMethod("makePayment", Activity.class, String.class, View.class).invoke(this.gpayWrapperInstance, activity, upiConfig.getPayuPostData(), upiConfig.getProgressDialogCustomView());
            // The makePayment event is logged only if the activity is still alive when the call
            // returns.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                String payload = UpiUtil.buildAnalyticsPayload(activity.getApplicationContext(),
                        "trxn_status_upi_sdk",
                        "gpaywrapper_makePayment",
                        this.upiUtil.getQueryParam(upiConfig.getPayuPostData(), "key"),
                        this.upiUtil.getQueryParam(upiConfig.getPayuPostData(), "txnId"));
                this.analyticsReporter.track(payload);
            }
        } catch (Exception e) {
            UpiUtils.logVerbose("Class name " + GpayPaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            // Every failure, including one raised inside makePayment and wrapped by reflection, is
            // rethrown as a new Exception whose cause is the caught exception.
            throw new Exception(e);
        }
    }


}
