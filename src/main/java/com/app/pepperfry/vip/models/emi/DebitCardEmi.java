/*
 * Mirrors CreditCardEmi field for field, but holds an InstallmentInfoExtended for the bank's EMI
 * plan lists; the name, image and plan info are read from JSON keys and are only readable
 * afterwards. The public isExpanded flag has its own annotation instead of a serialized key and
 * may be set by any caller. equals and hashCode cover all four fields, so the flag's value affects
 * equality.
 */
package com.app.pepperfry.vip.models.emi;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class DebitCardEmi {
    /**
     * Specifies the bank name.
     */

    @SerializedName("bank_name")
    private final String bankName = null;


    /**
     * Bank image url
     */
    @SerializedName("image")
    private final String image = null;


    @SerializedName("installment_info")
    private final InstallmentInfoExtended installmentInfo = null;


    /**
     * Starts false; because it takes part in equals and hashCode, changing it while the entry sits
     * in a hash-based set or map leaves the entry filed under its old hash.
     */
    @JsonFieldName
    public boolean isExpanded = false;


    @Override
    public String toString() {
        return "DEBITCARDEMI(bankName=" + this.bankName + ", image=" + this.image + ", installmentInfo=" + this.installmentInfo + ", isExpanded=" + this.isExpanded + ')';
    }


    public final String getBankName() {
        return this.bankName;
    }

    public final String getImage() {
        return this.image;
    }

    public final InstallmentInfoExtended getInstallmentInfo() {
        return this.installmentInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebitCardEmi)) {
            return false;
        }
        DebitCardEmi debitcardemi = (DebitCardEmi) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankName, debitcardemi.bankName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.image, debitcardemi.image)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.installmentInfo, debitcardemi.installmentInfo)) {
            return false;
        }
        if (this.isExpanded != debitcardemi.isExpanded) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, counting nulls as 0
        // and the flag as 1 or 0; with a null bank name, a null image, no installment info and
        // isExpanded true, the result is 1.
        String str = this.bankName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        InstallmentInfoExtended installmentInfo2 = this.installmentInfo;
        if (installmentInfo2 != null) {
            i = installmentInfo2.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.isExpanded;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }
}
