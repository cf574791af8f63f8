/*
 * Request body wrapping a verification link hash under the JSON key "hash". Instances are
 * compared, hashed and printed by that single value.
 */
package com.app.pepperfry.user.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class VerifyLinkRequest {

    @SerializedName("hash")
    private final String hash;

    public VerifyLinkRequest(String hash) {
        this.hash = hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerifyLinkRequestModel(hash=");
        return sb.append(this.hash).append(')').toString();
    }

    /**
     * Two requests are equal exactly when b.f accepts their hash strings.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyLinkRequest)) {
            return false;
        }
        return b.f(this.hash, ((VerifyLinkRequest) obj).hash);
    }

    /**
     * A null hash gives 0; otherwise the result is String.hashCode of the hash.
     */
    public int hashCode() {
        String str = this.hash;
        return str == null ? 0 : str.hashCode();
    }
}
