/*
 * Holds a code/value string pair that Gson reads from a nested JSON object. It is used as
 * profileStatus in PostDetailsResponseModelV2 and as profileCheck in
 * SocialSignInSignupResponseModelV2.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ProfileStatusResponseModelV2 {

    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private String value;

    public final String getCode() {
        return code;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return "ProfileStatusResponseModelV2(code=" + code + ", value=" + value + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileStatusResponseModelV2)) {
            return false;
        }
        ProfileStatusResponseModelV2 profileStatusResponseModelV2 = (ProfileStatusResponseModelV2) o;
        if (!b.f(code, profileStatusResponseModelV2.code)) {
            return false;
        }
        if (!b.f(value, profileStatusResponseModelV2.value)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: code "a" and value null give 97 * 31 + 0 = 3007, and two nulls give 0.
     */
    @Override
    public final int hashCode() {
        int result = (code == null ? 0 : code.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }
}
