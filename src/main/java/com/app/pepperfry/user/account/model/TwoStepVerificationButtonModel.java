/*
 * Binds a JSON object to one flag and three button labels through Gson @SerializedName keys, and
 * exposes them through read-only getters with field-wise equality. There is no setter and no
 * explicit constructor, so the fields can be filled only by reflection, such as Gson
 * deserialization.
 */
package com.app.pepperfry.user.account.model;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;

public final class TwoStepVerificationButtonModel {
    /**
     * A missing "is_2sv_enabled" key leaves this false, and a missing label key leaves that label
     * null.
     */
    @SerializedName("is_2sv_enabled")
    private boolean is2svEnabled;
    @SerializedName("enable_cta")
    private String enableCta;
    @SerializedName("disable_cta")
    private String disableCta;
    @SerializedName("enabled_cta")
    private String enabledCta;

    @Override
    public final String toString() {
        return "TwoStepVerificationButtonModel(is2svEnabled=" + this.is2svEnabled + ", enableCta=" + this.enableCta + ", disableCta=" + this.disableCta + ", enabledCta=" + this.enabledCta + ')';
    }

    public final String getDisableCta() {
        return this.disableCta;
    }

    public final String getEnableCta() {
        return this.enableCta;
    }

    public final String getEnabledCta() {
        return this.enabledCta;
    }

    public final boolean is2svEnabled() {
        return this.is2svEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepVerificationButtonModel)) {
            return false;
        }
        TwoStepVerificationButtonModel twoStepVerificationButtonModel = (TwoStepVerificationButtonModel) obj;
        // The flag is compared first and each label after it; any mismatch returns false.
        if (this.is2svEnabled != twoStepVerificationButtonModel.is2svEnabled || !ch.qos.logback.core.net.ssl.b.f(this.enableCta, twoStepVerificationButtonModel.enableCta) || !ch.qos.logback.core.net.ssl.b.f(this.disableCta, twoStepVerificationButtonModel.disableCta) || !ch.qos.logback.core.net.ssl.b.f(this.enabledCta, twoStepVerificationButtonModel.enabledCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is 1 when the flag is set and 0 otherwise. The seed times 31 is then combined
        // with enableCta and then disableCta through e.a, and enabledCta's hash is added last.
        int i = 1;
        boolean enabled = this.is2svEnabled;
        if (!enabled) {
            i = enabled ? 1 : 0;
        }
        return this.enabledCta.hashCode() + e.a(this.disableCta, e.a(this.enableCta, i * 31, 31), 31);
    }
}
