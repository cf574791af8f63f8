/*
 * Holds the fields of an OTP-sending reply in the login flow: a message, two numeric flags and a
 * Boolean registration flag, all parsed by Gson into boxed fields that stay null when their keys
 * are absent. toString, equals and hashCode all list message first and then follow the same field
 * order.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SendOtpResponseModelV2 {

    /**
     * is_otp_sent and is_resend_hide arrive as JSON numbers held in Integer, while is_registration
     * is a Boolean. Code that tests these flags should compare through Integer.equals or check for
     * null first, because unboxing a missing flag throws NullPointerException.
     */
    @SerializedName("is_otp_sent")
    private Integer isOtpSent;

    @SerializedName("is_registration")
    private Boolean isRegistration;

    @SerializedName("is_resend_hide")
    private Integer isResendHide;

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final Integer getIsOtpSent() {
        return isOtpSent;
    }

    public final Boolean getIsRegistration() {
        return isRegistration;
    }

    public final Integer getIsResendHide() {
        return isResendHide;
    }

    @Override
    public final String toString() {
        return "SendOtpResponseModelV2(message=" + message + ", isOtpSent=" + isOtpSent + ", isRegistration=" + isRegistration + ", isResendHide=" + isResendHide + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendOtpResponseModelV2)) {
            return false;
        }
        SendOtpResponseModelV2 sendOtpResponseModelV2 = (SendOtpResponseModelV2) o;
        if (!b.f(message, sendOtpResponseModelV2.message)) {
            return false;
        }
        if (!b.f(isOtpSent, sendOtpResponseModelV2.isOtpSent)) {
            return false;
        }
        if (!b.f(isRegistration, sendOtpResponseModelV2.isRegistration)) {
            return false;
        }
        if (!b.f(isResendHide, sendOtpResponseModelV2.isResendHide)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. For example, message "a" with the three flags null gives ((97 *
     * 31) * 31) * 31 = 2889727.
     */
    @Override
    public final int hashCode() {
        int result = (message == null ? 0 : message.hashCode());
        result = result * 31 + (isOtpSent == null ? 0 : isOtpSent.hashCode());
        result = result * 31 + (isRegistration == null ? 0 : isRegistration.hashCode());
        result = result * 31 + (isResendHide == null ? 0 : isResendHide.hashCode());
        return result;
    }
}
