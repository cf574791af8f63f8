/*
 * Describes the outcome of an add-to-cart call with two code strings, a numeric status code and a
 * message, each bound to a JSON key. Only the response status and the message have getters, but
 * all four fields take part in equals, hashCode and toString.
 */
package com.app.pepperfry.vip.models.addToCart;

import com.google.gson.annotations.SerializedName;

/**
 * Status
 */
public final class AddToCartStatus {
    /**
     * Descriptive code for the response status.
     */

    @SerializedName("response_code")
    private String responseCode;


    /**
     * Status of response.
     */
    @SerializedName("response_status")
    private String responseStatus;


    /**
     * Numeric code for status.
     */
    @SerializedName("status_code")
    private int statusCode;


    /**
     * Description to the status.
     */
    @SerializedName("status_message")
    private String statusMessage;


    @Override
    public int hashCode() {
        // Null strings count as 0 and the int statusCode is added as it is; with every string null
        // and statusCode 200, the hash is (0 * 31 + 0) * 31 + 200 = 200, then 200 * 31 + 0 = 6200.
        return (((((this.responseCode == null ? 0 : this.responseCode.hashCode()) * 31) + (this.responseStatus == null ? 0 : this.responseStatus.hashCode())) * 31 + this.statusCode) * 31) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
    }


    @Override
    public String toString() {
        return "Status(responseCode=" + this.responseCode + ", responseStatus=" + this.responseStatus + ", statusCode=" + this.statusCode + ", statusMessage=" + this.statusMessage + ')';
    }

    public final String getResponseStatus() {
        return this.responseStatus;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddToCartStatus)) {
            return false;
        }
        AddToCartStatus status = (AddToCartStatus) o;
        if (!ch.qos.logback.core.net.ssl.b.f(responseCode, status.responseCode)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(responseStatus, status.responseStatus)) {
            return false;
        }
        // statusCode is a primitive, so it is compared with == instead of the helper used for the
        // three strings.
        if (!(statusCode == status.statusCode)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(statusMessage, status.statusMessage)) {
            return false;
        }
        return true;
    }


}
