/*
 * Wraps a single token id serialized under the token_id key, with equals, hashCode and toString
 * all based on that one field.
 */
package com.app.pepperfry.main.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class TokenModel {
    @SerializedName("token_id")
    private final String tokenId;

    public TokenModel(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenModel)) {
            return false;
        }
        if (!b.f(this.tokenId, ((TokenModel) obj).tokenId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null tokenId hashes to 0, matching equals.
        return this.tokenId == null ? 0 : this.tokenId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenModel(tokenId=");
        return builder.append(this.tokenId).append(')').toString();
    }
}
