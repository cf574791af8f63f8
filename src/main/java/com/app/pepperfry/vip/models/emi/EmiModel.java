/*
 * Outer wrapper that reads an EMI object from the upper-case EMI JSON key and exposes it through
 * getEmi. Equality and hashing defer to the wrapped EMI, and a missing one hashes to 0.
 */
package com.app.pepperfry.vip.models.emi;

import com.google.gson.annotations.SerializedName;

public final class EmiModel {
    @SerializedName("EMI")
    private final EMI emi = null;

    @Override
    public String toString() {
        return "EmiModel(emi=" + this.emi + ')';
    }

    public EmiModel() {
    }

    public final EMI getEmi() {
        return this.emi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmiModel)) {
            return false;
        }
        EmiModel emiModel = (EmiModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.emi, emiModel.emi)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EMI emi2 = this.emi;
        return emi2 == null ? 0 : emi2.hashCode();
    }
}
