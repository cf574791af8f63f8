/*
 * Maps each payment mode to the sdk_flow_type value that makePayment appends to its requests.
 */
package com.payu.gpay;

public enum PaymentMode {
    IN_APP("INAPP"), INTENT("INTENT"), CARD("GPAYCARDS");

    private String value;

    PaymentMode(String intent_flow) {
        this.value = intent_flow;
    }

    public String getPaymentType() {
        return value;
    }
}
