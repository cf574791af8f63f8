/*
 * Wraps the promotional and transactional opt-in values as an immutable pair of Strings, keyed in
 * JSON as "promotional_optin" and "transactional_optin", with field-by-field equals and hashCode.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SubscribersDataDomainModelV2 {

    @SerializedName("promotional_optin")
    private final String promotionalOptin;

    @SerializedName("transactional_optin")
    private final String transactionalOptin;

    public SubscribersDataDomainModelV2(String promotionalOptin, String transactionalOptin) {
        this.promotionalOptin = promotionalOptin;
        this.transactionalOptin = transactionalOptin;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SubscribersDataDomainModelV2(promotionalOptin=").append(this.promotionalOptin)
                .append(", transactionalOptin=").append(this.transactionalOptin).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribersDataDomainModelV2)) {
            return false;
        }
        SubscribersDataDomainModelV2 subscribersDataDomainModelV2 = (SubscribersDataDomainModelV2) obj;
        // Both fields must pass b.f for the objects to be equal, and the check stops at the first
        // one that fails.
        if (!b.f(this.promotionalOptin, subscribersDataDomainModelV2.promotionalOptin) || !b.f(this.transactionalOptin, subscribersDataDomainModelV2.transactionalOptin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the first field's hash plus the second field's hash, with null
        // counting as 0. For example, promotionalOptin "a" (hash 97) with transactionalOptin null
        // gives 97 * 31 = 3007.
        String str = this.promotionalOptin;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionalOptin;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
