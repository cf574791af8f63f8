/*
 * Builds the JSON body for linking a mobile number and an email, using the Gson keys "email",
 * "mobile" and "mobile_country". The constructor takes only email and mobile and fixes
 * mobileCountry to a constant, so callers cannot set it. equals and hashCode still include
 * mobileCountry, but every instance built by this constructor has the same value, so equality in
 * practice turns on email and mobile.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class LinkMobileEmailRequestModelV2 {

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("mobile_country")
    private final String mobileCountry;

    public LinkMobileEmailRequestModelV2(String email, String mobile) {
        this.email = email;
        this.mobile = mobile;
        this.mobileCountry = "+91";
    }

    @Override
    public final String toString() {
        return new StringBuilder("LinkMobileEmailRequestModelV2(email=").append(this.email).append(", mobile=")
                .append(this.mobile).append(", mobileCountry=").append(this.mobileCountry).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkMobileEmailRequestModelV2)) {
            return false;
        }
        LinkMobileEmailRequestModelV2 linkMobileEmailRequestModelV2 = (LinkMobileEmailRequestModelV2) obj;
        if (!b.f(this.email, linkMobileEmailRequestModelV2.email) || !b.f(this.mobile, linkMobileEmailRequestModelV2.mobile) || !b.f(this.mobileCountry, linkMobileEmailRequestModelV2.mobileCountry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        int i = 0;
        // The fold is (h(email) * 31 + h(mobile)) * 31 + h(mobileCountry), with null fields
        // counting as 0. mobileCountry is never null when set by this constructor.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobile;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mobileCountry;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
