/*
 * Holds a payment method's code and its display value as Gson reads them from JSON. Only the code
 * has a getter; both fields take part in equals, hashCode and toString.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;


public final class PaymentMethod {
    @SerializedName("method_code")
    private final String methodCode;
    @SerializedName("method")
    private final String method;

    /**
     * Both fields are final and start as null, so only Gson's reflective field setting gives them
     * values.
     */
    public PaymentMethod() {
        this.methodCode = null;
        this.method = null;
    }

    public final String getMethodCode() {
        return methodCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethod)) return false;

        PaymentMethod that = (PaymentMethod) other;

        if (!b.f(this.methodCode, that.methodCode)) return false;
        return b.f(this.method, that.method);
    }

    @Override
    public final int hashCode() {
        int result = this.methodCode != null ? this.methodCode.hashCode() : 0;
        // With both fields null, this gives 31 × 0 + 0 = 0.
        result = 31 * result + (this.method != null ? this.method.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // For a default instance this prints PaymentMethod{methodCode='null', method='null'},
        // because StringBuilder appends a null String as the text null.
        return new StringBuilder("PaymentMethod{methodCode='").append(methodCode).append("', method='")
                .append(method).append("'}").toString();
    }
}
