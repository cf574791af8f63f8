/*
 * Carries the mobile number, its country code and the email for an OTP send request, keyed in JSON
 * as "mobile", "mobile_country" and "email". Unlike the link and post-details bodies, the country
 * code is a constructor argument, so the caller chooses it and may leave it null.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SendOtpRequestModelV2 {

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("mobile_country")
    private final String mobileCountry;

    @SerializedName("email")
    private final String email;

    public SendOtpRequestModelV2(String mobile, String mobileCountry, String email) {
        this.mobile = mobile;
        this.mobileCountry = mobileCountry;
        this.email = email;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SendOtpRequestModelV2(mobile=").append(this.mobile).append(", mobileCountry=")
                .append(this.mobileCountry).append(", email=").append(this.email).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpRequestModelV2)) {
            return false;
        }
        SendOtpRequestModelV2 sendOtpRequestModelV2 = (SendOtpRequestModelV2) obj;
        // Equality requires mobile, mobileCountry and email each to pass b.f, checked in that
        // order.
        if (!b.f(this.mobile, sendOtpRequestModelV2.mobile) || !b.f(this.mobileCountry, sendOtpRequestModelV2.mobileCountry) || !b.f(this.email, sendOtpRequestModelV2.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (h(mobile) * 31 + h(mobileCountry)) * 31 + h(email), with null adding 0,
        // so all three null gives 0.
        String str = this.mobile;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobileCountry;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
