/*
 * Base for payment wrappers: holds the PayUUPICallback that subclasses forward results to and
 * declares the availability check each must implement.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.callbacks.PayUUPICallback;

public abstract class PaymentWrapper {
    public PayUUPICallback upiCallback;
    public abstract void checkPaymentOptionAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials) throws Exception;
}
