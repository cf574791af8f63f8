/*
 * Builds the JSON body that posts a user's email, mobile and name, keyed for Gson as "email",
 * "mobile", "mobile_country" and "name". The constructor takes email, mobile and name and sets
 * mobileCountry to a fixed constant, so a caller cannot pass another country code. equals compares
 * all four fields and hashCode folds them in declaration order.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class PostDetailsRequestModelV2 {

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("mobile_country")
    private final String mobileCountry;

    @SerializedName("name")
    private final String name;

    public PostDetailsRequestModelV2(String email, String mobile, String name) {
        this.email = email;
        this.mobile = mobile;
        // Set here rather than taken as a parameter, so changing the constant changes every
        // request body and the hash of every instance.
        this.mobileCountry = "+91";
        this.name = name;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PostDetailsRequestModelV2(email=").append(this.email).append(", mobile=")
                .append(this.mobile).append(", mobileCountry=").append(this.mobileCountry).append(", name=").append(this.name).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailsRequestModelV2)) {
            return false;
        }
        PostDetailsRequestModelV2 postDetailsRequestModelV2 = (PostDetailsRequestModelV2) obj;
        if (!b.f(this.email, postDetailsRequestModelV2.email) || !b.f(this.mobile, postDetailsRequestModelV2.mobile) || !b.f(this.mobileCountry, postDetailsRequestModelV2.mobileCountry) || !b.f(this.name, postDetailsRequestModelV2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each running total is multiplied by 31 before the next field is added, and null counts
        // as 0. With email, mobile and name all null, the result is (h("+91") * 31) + 0 after the
        // earlier zeros, that is the constant's hash times 31.
        String str = this.email;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobile;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mobileCountry;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }
}
