/*
 * Wraps the EmiOptions object read from the options JSON key. The constructor never sets the
 * field, so it stays null unless parsing fills it. equals and hashCode defer to EmiOptions, and a
 * null options hashes to 0.
 */
package com.app.pepperfry.vip.models.emi;

import com.google.gson.annotations.SerializedName;

public final class EMI {
    @SerializedName("options")
    private final EmiOptions options = null;

    @Override
    public String toString() {
        return "EMI(options=" + this.options + ')';
    }

    public EMI() {
    }

    public final EmiOptions getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EMI)) {
            return false;
        }
        EMI emi = (EMI) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.options, emi.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EmiOptions emioptions = this.options;
        return emioptions == null ? 0 : emioptions.hashCode();
    }
}
