package com.app.pepperfry.checkoutNew.fragment;

import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

/**
 * Holder that bundles the chosen payment option, the PayU payment objects and the checkout
 * fragment as one value. Its fields are final but none is checked for null.
 */
public final class CheckoutPaymentState {
    public final PaymentOptionModel checkoutModel;
    public final com.payu.india.Model.h paymentDetails;
    public final com.payu.india.Model.e paymentResponse;
    public final com.payu.india.Model.f paymentInfo;
    public final CheckoutBaseFragment paymentHelper;

    public CheckoutPaymentState(com.payu.india.Model.e paymentResponse, com.payu.india.Model.h paymentDetails, PaymentOptionModel checkoutModel, com.payu.india.Model.f paymentInfo, CheckoutBaseFragment paymentHelper) {
        this.paymentResponse = paymentResponse;
        this.paymentDetails = paymentDetails;
        this.checkoutModel = checkoutModel;
        this.paymentInfo = paymentInfo;
        this.paymentHelper = paymentHelper;
    }
}
