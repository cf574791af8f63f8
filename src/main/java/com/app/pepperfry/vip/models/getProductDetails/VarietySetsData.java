/*
 * Wraps the position_1 JSON entry as a VarietyPosition and passes equality and hashing on to it.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class VarietySetsData {
    @SerializedName("position_1")
    private final VarietyPosition position1 = null;

    public String toString() {
        return "VarietySetsData(position1=" + this.position1 + ')';
    }

    public int hashCode() {
        // The hash equals position1's own hash, or 0 when position1 is null. An instance with no
        // position therefore hashes the same as one holding a position whose hash is 0.
        return this.position1 == null ? 0 : this.position1.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VarietySetsData)) {
            return false;
        } else {
            VarietySetsData that = (VarietySetsData) other;
            return b.f(position1, that.position1);
        }
    }

    public final VarietyPosition getPosition1() {
        return this.position1;
    }

}
