/*
 * Describes the credit-card EMI plans offered by one bank: the bank name, an image and an
 * InstallmentInfo holding the plan lists, all bound to JSON keys and exposed read-only through
 * getters. The public isExpanded flag carries a separate annotation, has no serialized key, and
 * can be changed directly by callers. It takes part in equals and hashCode alongside the JSON
 * fields.
 */
package com.app.pepperfry.vip.models.emi;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class CreditCardEmi {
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
    private final InstallmentInfo installmentInfo = null;


    /**
     * Mutable and covered by equals and hashCode, so flipping it changes how two otherwise equal
     * entries compare and where an entry falls in a hash-based collection.
     */
    @JsonFieldName
    public boolean isExpanded = false;

    @Override
    public String toString() {
        return "CREDITCARDEMI(bankName=" + this.bankName + ", image=" + this.image + ", installmentInfo=" + this.installmentInfo + ", isExpanded=" + this.isExpanded + ')';
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getImage() {
        return this.image;
    }

    public final InstallmentInfo getInstallmentInfo() {
        return this.installmentInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardEmi)) {
            return false;
        }
        CreditCardEmi creditcardemi = (CreditCardEmi) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankName, creditcardemi.bankName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.image, creditcardemi.image)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.installmentInfo, creditcardemi.installmentInfo)) {
            return false;
        }
        if (this.isExpanded != creditcardemi.isExpanded) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Null fields count as 0 and isExpanded adds 1 when true; an entry with every reference
        // field null hashes to 0 when collapsed and to 1 when expanded.
        String str = this.bankName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        InstallmentInfo installmentInfo2 = this.installmentInfo;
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
