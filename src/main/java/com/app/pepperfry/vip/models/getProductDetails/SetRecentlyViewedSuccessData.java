/*
 * Wraps a single is_success flag from a JSON response, with equality and hashing based on that
 * Boolean.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SetRecentlyViewedSuccessData {
    @SerializedName("is_success")
    private final Boolean isSuccess;

    /**
     * Gson uses a no-arg constructor when one exists, so if the is_success key is absent the flag
     * stays FALSE rather than null.
     */
    public SetRecentlyViewedSuccessData() {
        this.isSuccess = Boolean.FALSE;
    }

    public String toString() {
        return "SetRecentlyViewedSuccessData(isSuccess=" + this.isSuccess + ')';
    }

    public int hashCode() {
        // An explicit JSON null can still leave the field null, which is why null maps to 0 here.
        return this.isSuccess == null ? 0 : this.isSuccess.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetRecentlyViewedSuccessData)) {
            return false;
        } else {
            SetRecentlyViewedSuccessData that = (SetRecentlyViewedSuccessData)other;
            return b.f(this.isSuccess, that.isSuccess);
        }
    }

    public final Boolean getIsSuccess() {
        return this.isSuccess;
    }

}
