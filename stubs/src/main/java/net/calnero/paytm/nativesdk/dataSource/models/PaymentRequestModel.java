package net.calnero.paytm.nativesdk.dataSource.models;

/** Stand-in for the Paytm native SDK's base of payment requests (the SDK is not served by any registry). */
public class PaymentRequestModel {
    private final String paymentFlow;

    public PaymentRequestModel(String paymentFlow) {
        this.paymentFlow = paymentFlow;
    }

    public String getPaymentFlow() {
        return paymentFlow;
    }
}
