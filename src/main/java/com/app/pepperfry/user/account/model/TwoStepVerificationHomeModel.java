/*
 * Maps the two-step-verification home JSON into header and faq parts
 * (TwoStepVerificationChildModel), a TwoStepVerificationButtonModel, footer text and two
 * mobile-status flags. setButton is the one mutator; it replaces the button and so changes equals
 * and hashCode. An instance held as a map key or set element should not have its button swapped
 * while it is stored.
 */
package com.app.pepperfry.user.account.model;

import com.google.gson.annotations.SerializedName;

public final class TwoStepVerificationHomeModel {
    @SerializedName("header")
    private TwoStepVerificationChildModel header;
    @SerializedName("button")
    private TwoStepVerificationButtonModel button;
    @SerializedName("faq")
    private TwoStepVerificationChildModel faq;
    @SerializedName("footer")
    private String footer;
    @SerializedName("is_mobile_verified")
    private boolean isMobileVerified;
    /**
     * The JSON key here is "mobile_exist", not "is_mobile_exist"; a missing key leaves the flag
     * false.
     */
    @SerializedName("mobile_exist")
    private boolean isMobileExist;

    @Override
    public final String toString() {
        return "TwoStepVerificationHomeModel(header=" + this.header + ", button=" + this.button + ", faq=" + this.faq + ", footer=" + this.footer + ", isMobileVerified=" + this.isMobileVerified + ", isMobileExist=" + this.isMobileExist + ')';
    }

    public final TwoStepVerificationButtonModel getButton() {
        return this.button;
    }

    public final TwoStepVerificationChildModel getFaq() {
        return this.faq;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final TwoStepVerificationChildModel getHeader() {
        return this.header;
    }

    public final boolean isMobileExist() {
        return this.isMobileExist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepVerificationHomeModel)) {
            return false;
        }
        TwoStepVerificationHomeModel twoStepVerificationHomeModel = (TwoStepVerificationHomeModel) obj;
        // Compares header, button, faq and footer, then both flags, returning false at the first
        // difference.
        if (!ch.qos.logback.core.net.ssl.b.f(this.header, twoStepVerificationHomeModel.header) || !ch.qos.logback.core.net.ssl.b.f(this.button, twoStepVerificationHomeModel.button) || !ch.qos.logback.core.net.ssl.b.f(this.faq, twoStepVerificationHomeModel.faq) || !ch.qos.logback.core.net.ssl.b.f(this.footer, twoStepVerificationHomeModel.footer) || this.isMobileVerified != twoStepVerificationHomeModel.isMobileVerified || this.isMobileExist != twoStepVerificationHomeModel.isMobileExist) {
            return false;
        }
        return true;
    }

    public final boolean isMobileVerified() {
        return this.isMobileVerified;
    }

    /**
     * Accepts null; hashCode then counts the button as 0.
     */
    public final void setButton(TwoStepVerificationButtonModel button) {
        this.button = button;
    }

    @Override
    public final int hashCode() {
        TwoStepVerificationChildModel header = this.header;
        int footerHash = 0;
        // Each object or string field adds its hash, or 0 when it is null, and the total is then
        // multiplied by 31.
        int withHeader = (header == null ? 0 : header.hashCode()) * 31;
        TwoStepVerificationButtonModel button = this.button;
        int withButton = (withHeader + (button == null ? 0 : button.hashCode())) * 31;
        TwoStepVerificationChildModel faq = this.faq;
        int withFaq = (withButton + (faq == null ? 0 : faq.hashCode())) * 31;
        String footer = this.footer;
        if (footer != null) {
            footerHash = footer.hashCode();
        }
        int withFooter = (withFaq + footerHash) * 31;
        boolean mobileVerified = this.isMobileVerified;
        // The verified flag adds 1 when true and 0 when false. For example, with every reference
        // field null and both flags true, withFooter is 0, withVerified is (0 + 1)·31 = 31, and
        // the result is 32.
        int verifiedBit = 1;
        if (!mobileVerified) {
            verifiedBit = mobileVerified ? 1 : 0;
        }
        int withVerified = (withFooter + verifiedBit) * 31;
        boolean mobileExist = this.isMobileExist;
        // isMobileExist adds 1 when true and 0 when false, and it is added last with no further
        // multiply.
        return withVerified + (mobileExist ? 1 : mobileExist ? 1 : 0);
    }
}
