/*
 * Maps a header part, a button and a mobile-verified flag from JSON, with field-wise equality.
 * Only button has a getter, so header and the flag are read only by equals, hashCode and toString
 * in this class.
 */
package com.app.pepperfry.user.account.model;

import com.google.gson.annotations.SerializedName;

public final class TwoStepVerificationModel {
    @SerializedName("header")
    private TwoStepVerificationChildModel header;
    @SerializedName("button")
    private TwoStepVerificationButtonModel button;
    @SerializedName("is_mobile_verified")
    private boolean isMobileVerified;

    @Override
    public final String toString() {
        return "TwoStepVerificationModel(header=" + this.header + ", button=" + this.button + ", isMobileVerified=" + this.isMobileVerified + ')';
    }

    public final TwoStepVerificationButtonModel getButton() {
        return this.button;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepVerificationModel)) {
            return false;
        }
        TwoStepVerificationModel twoStepVerificationModel = (TwoStepVerificationModel) obj;
        // Header and button are compared first and the flag last; any difference returns false.
        if (!ch.qos.logback.core.net.ssl.b.f(this.header, twoStepVerificationModel.header) || !ch.qos.logback.core.net.ssl.b.f(this.button, twoStepVerificationModel.button) || this.isMobileVerified != twoStepVerificationModel.isMobileVerified) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TwoStepVerificationChildModel header = this.header;
        int buttonHash = 0;
        // For example, with header and button null, the result is (0·31 + 0)·31 + 1 = 1 when
        // verified and 0 when not.
        int withHeader = (header == null ? 0 : header.hashCode()) * 31;
        TwoStepVerificationButtonModel button = this.button;
        if (button != null) {
            buttonHash = button.hashCode();
        }
        int withButton = (withHeader + buttonHash) * 31;
        boolean mobileVerified = this.isMobileVerified;
        if (!mobileVerified) {
            return withButton + (mobileVerified ? 1 : 0);
        }
        return withButton + 1;
    }
}
