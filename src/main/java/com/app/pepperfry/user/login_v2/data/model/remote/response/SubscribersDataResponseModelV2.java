/*
 * Holds two opt-in strings for promotional and transactional messages, which Gson reads from the
 * nested subscribers_data object of CustomerDataResponseModelV2. Both fields are nullable Strings.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SubscribersDataResponseModelV2 {
    /**
     * Kept as raw Strings with no parsing to Boolean, so callers must compare the exact text the
     * server sends and must handle null.
     */
    @SerializedName("promotional_optin")
    private String promotionalOptin;

    @SerializedName("transactional_optin")
    private String transactionalOptin;

    public final String getPromotionalOptin() {
        return promotionalOptin;
    }

    public final String getTransactionalOptin() {
        return transactionalOptin;
    }

    @Override
    public final String toString() {
        return "SubscribersDataResponseModelV2(promotionalOptin=" + promotionalOptin + ", transactionalOptin=" + transactionalOptin + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscribersDataResponseModelV2)) {
            return false;
        }
        SubscribersDataResponseModelV2 subscribersDataResponseModelV2 = (SubscribersDataResponseModelV2) o;
        if (!b.f(promotionalOptin, subscribersDataResponseModelV2.promotionalOptin)) {
            return false;
        }
        if (!b.f(transactionalOptin, subscribersDataResponseModelV2.transactionalOptin)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. For example, promotionalOptin "a" and transactionalOptin null
     * give 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        int result = (promotionalOptin == null ? 0 : promotionalOptin.hashCode());
        result = result * 31 + (transactionalOptin == null ? 0 : transactionalOptin.hashCode());
        return result;
    }
}
