/*
 * Holds a profile status as a code and value pair bound by Gson. Only code has a getter; value
 * appears only in equals, hashCode and toString.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ProfileStatus {
    @SerializedName("code")
    private final String code;
    @SerializedName("value")
    private final String value;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProfileStatusDomainModelV2(code=");
        sb.append(this.code);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }

    public final String getCode() {
        return this.code;
    }

    public ProfileStatus(String code, String value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileStatus)) {
            return false;
        }
        ProfileStatus profileStatusDomainModelV2 = (ProfileStatus) obj;
        return b.f(this.code, profileStatusDomainModelV2.code) && b.f(this.value, profileStatusDomainModelV2.value);
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int i = 0;
        // Example: code "A" (hash 65) with value null gives 65 * 31 = 2015, and the result is
        // 2015.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        // The value hash is added last without the trailing *31.
        return hashCode + i;
    }
}
