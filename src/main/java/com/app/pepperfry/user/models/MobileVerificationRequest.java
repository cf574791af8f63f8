/*
 * Request body for mobile OTP verification, serialized with the JSON keys email, mobile and otp,
 * and "2sv" for the two-step flag. Instances are immutable and compare by all four fields.
 */
package com.app.pepperfry.user.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class MobileVerificationRequest {

    @SerializedName("2sv")
    private final boolean twoStepVerification;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("otp")
    private final String otp;

    public MobileVerificationRequest(String email, String mobile, String otp, boolean twoStepVerification) {
        this.email = email;
        this.mobile = mobile;
        this.otp = otp;
        this.twoStepVerification = twoStepVerification;
    }

    /**
     * email is dereferenced directly, so it must be non-null before hashCode is called. The
     * two-step flag adds 1 or 0 at the end without another multiply by 31.
     */
    public int hashCode() {
        return androidx.room.util.e.a(this.otp, androidx.room.util.e.a(this.mobile, this.email.hashCode() * 31, 31), 31) + (this.twoStepVerification ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileVerificationRequestModel(email=");
        sb.append(this.email);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", twoStepVerification=");
        return sb.append(this.twoStepVerification).append(')').toString();
    }

    /**
     * Compares email, mobile and otp through b.f in that order, then the two-step flag by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileVerificationRequest)) {
            return false;
        }
        MobileVerificationRequest mobileVerificationRequestModel = (MobileVerificationRequest) obj;
        if (!b.f(this.email, mobileVerificationRequestModel.email)) {
            return false;
        }
        if (!b.f(this.mobile, mobileVerificationRequestModel.mobile)) {
            return false;
        }
        if (!b.f(this.otp, mobileVerificationRequestModel.otp)) {
            return false;
        }
        return this.twoStepVerification == mobileVerificationRequestModel.twoStepVerification;
    }
}
