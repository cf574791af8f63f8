/*
 * Carries an OTP together with the email, mobile number and country code it was sent to, as the
 * JSON body of an OTP validation request with the keys "otp", "email", "mobile" and
 * "mobile_country". All four values come from the caller and are stored unchanged. equals compares
 * all four fields, and hashCode folds them in declaration order starting with otp.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ValidateOtpRequestModelV2 {

    @SerializedName("otp")
    private final String otp;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("mobile_country")
    private final String mobileCountry;

    public ValidateOtpRequestModelV2(String otp, String email, String mobile, String mobileCountry) {
        this.otp = otp;
        this.email = email;
        this.mobile = mobile;
        this.mobileCountry = mobileCountry;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ValidateOtpRequestModelV2(otp=").append(this.otp).append(", email=").append(this.email)
                .append(", mobile=").append(this.mobile).append(", mobileCountry=").append(this.mobileCountry).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateOtpRequestModelV2)) {
            return false;
        }
        ValidateOtpRequestModelV2 validateOtpRequestModelV2 = (ValidateOtpRequestModelV2) obj;
        // Returns false at the first of otp, email, mobile and mobileCountry whose pair fails b.f.
        if (!b.f(this.otp, validateOtpRequestModelV2.otp) || !b.f(this.email, validateOtpRequestModelV2.email) || !b.f(this.mobile, validateOtpRequestModelV2.mobile) || !b.f(this.mobileCountry, validateOtpRequestModelV2.mobileCountry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.otp.hashCode() * 31;
        String str = this.email;
        int i = 0;
        // Email, mobile and mobileCountry each add 0 when null. The running total is multiplied by
        // 31 before each of the next two fields, and mobileCountry is added last without a
        // multiply.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mobile;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mobileCountry;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }
}
