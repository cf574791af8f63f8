/*
 * Holds the server's reply to an OTP send request: a message plus flags for whether the OTP went
 * out, whether this is a registration, and whether the resend option should be hidden. Gson binds
 * the fields from the keys in @SerializedName, and equals and hashCode cover all four.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class SendOtpData {
    @SerializedName("message")
    private final String message;
    /**
     * All three flags are Boolean and are null when their key is missing, so treat null as
     * distinct from false before unboxing.
     */
    @SerializedName("isOtpSent")
    private final Boolean isOtpSent;
    @SerializedName("isRegistration")
    private final Boolean isRegistration;
    @SerializedName("isResendHide")
    private final Boolean isResendHide;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SendOtpDomainModelV2(message=");
        sb.append(this.message);
        sb.append(", isOtpSent=");
        sb.append(this.isOtpSent);
        sb.append(", isRegistration=");
        sb.append(this.isRegistration);
        sb.append(", isResendHide=");
        sb.append(this.isResendHide);
        sb.append(')');
        return sb.toString();
    }

    public final String getMessage() {
        return this.message;
    }

    public SendOtpData(String message, Boolean isOtpSent, Boolean isRegistration, Boolean isResendHide) {
        this.message = message;
        this.isOtpSent = isOtpSent;
        this.isRegistration = isRegistration;
        this.isResendHide = isResendHide;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpData)) {
            return false;
        }
        SendOtpData sendOtpDomainModelV2 = (SendOtpData) obj;
        return b.f(this.message, sendOtpDomainModelV2.message) && b.f(this.isOtpSent, sendOtpDomainModelV2.isOtpSent) && b.f(this.isRegistration, sendOtpDomainModelV2.isRegistration) && b.f(this.isResendHide, sendOtpDomainModelV2.isResendHide);
    }

    /**
     * Getters use a getIs prefix and return the boxed value as stored, possibly null.
     */
    public final Boolean getIsOtpSent() {
        return this.isOtpSent;
    }

    public final Boolean getIsRegistration() {
        return this.isRegistration;
    }

    public final Boolean getIsResendHide() {
        return this.isResendHide;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int i = 0;
        // Example: message null with isOtpSent = TRUE (hash 1231) gives 0, then 1231 * 31 = 38161,
        // then 38161 * 31 = 1182991 with isRegistration null, and the result is 1182991.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        Boolean isOtpSent = this.isOtpSent;
        int hashCode2 = (hashCode + (isOtpSent == null ? 0 : isOtpSent.hashCode())) * 31;
        Boolean isRegistration = this.isRegistration;
        int hashCode3 = (hashCode2 + (isRegistration == null ? 0 : isRegistration.hashCode())) * 31;
        Boolean isResendHide = this.isResendHide;
        if (isResendHide != null) {
            i = isResendHide.hashCode();
        }
        // The isResendHide hash is added last without the trailing *31.
        return hashCode3 + i;
    }
}
