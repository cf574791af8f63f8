/*
 * Wraps a single ID token as the JSON body {"idToken": ...} for a Google sign-in request, and
 * equality and hash depend on that one field only.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.request;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class GoogleSignInRequestModel {

    @SerializedName("idToken")
    private final String idToken;

    public GoogleSignInRequestModel(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GoogleSignInRequestModel(token=").append(this.idToken).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleSignInRequestModel)) {
            return false;
        }
        if (!b.f(this.idToken, ((GoogleSignInRequestModel) obj).idToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 0. Otherwise the result is the String's own hash with no 31
        // multiplier, since there is only one field.
        String str = this.idToken;
        return str == null ? 0 : str.hashCode();
    }
}
