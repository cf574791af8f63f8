package com.app.pepperfry.checkoutNew.fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.payu.india.PostParams.PaymentPostParams;
import com.payu.paymentparamhelper.PostData;

/**
 * Holder that bundles the chosen payment option, the PayU payment objects and the checkout
 * fragment as one value. Its fields are final but none is checked for null.
 */
public final class CheckoutPaymentState implements PaymentRelatedDetailsListener {
    public final PaymentOptionModel checkoutModel;
    public final com.payu.india.Model.PayuHashes paymentDetails;
    public final com.payu.india.Model.PaymentParams paymentResponse;
    public final com.payu.india.Model.PayuConfig paymentInfo;
    public final CheckoutBaseFragment paymentHelper;

    public CheckoutPaymentState(com.payu.india.Model.PaymentParams paymentResponse, com.payu.india.Model.PayuHashes paymentDetails, PaymentOptionModel checkoutModel, com.payu.india.Model.PayuConfig paymentInfo, CheckoutBaseFragment paymentHelper) {
        this.paymentResponse = paymentResponse;
        this.paymentDetails = paymentDetails;
        this.checkoutModel = checkoutModel;
        this.paymentInfo = paymentInfo;
        this.paymentHelper = paymentHelper;
    }

    /**
     * The gateway's details for this payment came back: the payment's post data is made from the payment's
     * parameters and its gateway mode, and the payment page opens with it; post data that can't be made fails
     * the payment.
     */
    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        PostData postData = new PaymentPostParams(paymentResponse, paymentResponse.getPg()).getPaymentPostParams();
        if (postData.getCode() == 0) {
            paymentInfo.setData(postData.getResult());
            CheckoutBaseFragment.startPayuPayment(paymentHelper, "", paymentInfo);
        } else {
            paymentHelper.resetCheckoutState();
            paymentHelper.showToastRes(R.string.payment_failed);
        }
    }
}
