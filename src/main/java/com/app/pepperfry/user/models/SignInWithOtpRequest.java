/*
 * Request body for signing in with a mobile number and OTP. It also carries the page the sign-in
 * started from and a buy-now flag. The only constructor always sets promotion to an empty string.
 * Promotion still takes part in toString, equals and hashCode, and it is sent under the
 * "promotion" key.
 */
package com.app.pepperfry.user.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SignInWithOtpRequest {

    @SerializedName("buy_now")
    private final boolean buyNow;

    @SerializedName("from_page")
    private final String fromPage;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("otp")
    private final String otp;

    @SerializedName("promotion")
    private final String promotion;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignInWithOtpRequestModel(mobile=");
        sb.append(this.mobile);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", promotion=");
        sb.append(this.promotion);
        sb.append(", from_page=");
        sb.append(this.fromPage);
        sb.append(", buyNow=");
        return sb.append(this.buyNow).append(')').toString();
    }

    public SignInWithOtpRequest(String mobile, String otp, String fromPage, boolean buyNow) {
        this.mobile = mobile;
        this.otp = otp;
        // A fixed empty string rather than null, so the "promotion" key is always present in the
        // serialized JSON.
        this.promotion = "";
        this.fromPage = fromPage;
        this.buyNow = buyNow;
    }

    /**
     * Compares mobile, otp, promotion and fromPage through b.f, then buyNow by value, and returns
     * false at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInWithOtpRequest)) {
            return false;
        }
        SignInWithOtpRequest signInWithOtpRequestModel = (SignInWithOtpRequest) obj;
        if (!b.f(this.mobile, signInWithOtpRequestModel.mobile)) {
            return false;
        }
        if (!b.f(this.otp, signInWithOtpRequestModel.otp)) {
            return false;
        }
        if (!b.f(this.promotion, signInWithOtpRequestModel.promotion)) {
            return false;
        }
        if (!b.f(this.fromPage, signInWithOtpRequestModel.fromPage)) {
            return false;
        }
        return this.buyNow == signInWithOtpRequestModel.buyNow;
    }

    /**
     * Folds the four strings with multiplier 31, counting null as 0, then applies one more * 31
     * and adds 1 or 0 for buyNow. Example: mobile, otp and fromPage null, promotion "" (hash 0)
     * and buyNow true give 0 * 31 + 1 = 1.
     */
    public int hashCode() {
        String str = this.mobile;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.otp;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.promotion;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fromPage;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return (hashCode3 + i) * 31 + (this.buyNow ? 1 : 0);
    }
}
