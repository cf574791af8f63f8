/*
 * Gson-mapped msg and status pair nested in BinDetailsBody. It has value-style equals, hashCode
 * and toString over both strings, and no getters.
 */
package com.app.pepperfry.repository.models.paytm;

import com.google.gson.annotations.SerializedName;

public final class HasLowSuccessRate {

    @SerializedName("msg")
    private String msg;

    /**
     * Status is free text. Nothing here limits its values.
     */
    @SerializedName("status")
    private String status;

    @Override
    public final String toString() {
        return "HasLowSuccessRate(msg="
                + msg
                + ", status="
                + status
                + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HasLowSuccessRate)) return false;
        HasLowSuccessRate obj = (HasLowSuccessRate) other;
        if (!ch.qos.logback.core.net.ssl.b.f(msg, obj.msg)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(status, obj.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: msg null with status "a" gives 31*0+97 = 97, while msg "a" with status
        // null gives 97*31 = 3007, so the order of the fields changes the hash.
        int hash = msg == null ? 0 : msg.hashCode();
        hash = 31 * hash + (status == null ? 0 : status.hashCode());
        return hash;
    }
}
