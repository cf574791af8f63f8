/*
 * Holds one bank entry bound by Gson: image, label, a nullable no cost EMI flag and a list of
 * EmiOptionModel. Only the options list can be replaced after construction (through setOptions).
 * The two copy methods build a new instance that shares the same field references. equals and
 * hashCode cover all four fields, so replacing or mutating options changes both.
 */
package com.app.pepperfry.emi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Bank entry with its image, label, no cost EMI flag and EMI options. */
public final class EmiDataModel {
    @SerializedName(value = "bank_image")
    private final String bankImage;

    @SerializedName(value = "label")
    private final String label;

    /**
     * This is the only field that is not final, so setOptions is the only way to change a built
     * instance.
     */
    @SerializedName(value = "options")
    private List<EmiOptionModel> options;

    @SerializedName(value = "is_bank_NCE")
    private final Boolean isBankNce;

    /**
     * Stores the arguments as given, without copying or null checks; a caller that keeps the
     * options list can still change it later.
     */
    public EmiDataModel(String bankImage, String label, Boolean isBankNce, List<EmiOptionModel> options) {
        this.bankImage = bankImage;
        this.label = label;
        this.isBankNce = isBankNce;
        this.options = options;
    }

    public String toString() {
        return "EmiDataModel(bank_image=" + this.bankImage + ", label=" + this.label + ", isBankNCE=" + this.isBankNce + ", options=" + this.options + ')';
    }

    /** The same shallow copy of this model (the Kotlin callers' form). */
    public EmiDataModel copy() {
        return copy(this);
    }

    /**
     * Reads each field of other, so a null argument throws NullPointerException. The new instance
     * shares the same options list: setOptions on the copy leaves the original alone, but adding
     * to that shared list changes both.
     */
    public static EmiDataModel copy(EmiDataModel other) {
        String bankImage2 = other.bankImage;
        String label2 = other.label;
        Boolean isBankNce2 = other.isBankNce;
        List<EmiOptionModel> options2 = other.options;

        return new EmiDataModel(bankImage2, label2, isBankNce2, options2);
    }

    public final String getBankImage() {
        return this.bankImage;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<EmiOptionModel> getOptions() {
        return this.options;
    }

    public final Boolean getIsBankNce() {
        return this.isBankNce;
    }

    /**
     * Compares bankImage, label, isBankNce and options through b.f in that order; copy(this) gives
     * an object with the same references.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmiDataModel)) {
            return false;
        }
        EmiDataModel emiDataModel = (EmiDataModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankImage, emiDataModel.bankImage)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.label, emiDataModel.label)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.isBankNce, emiDataModel.isBankNce)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.options, emiDataModel.options)) {
            return false;
        }
        return true;
    }

    public final void setOptions(List<EmiOptionModel> options) {
        this.options = options;
    }

    /**
     * Adds fields in the same order as equals, scaling by 31 and counting null as 0. For example,
     * with only isBankNce set to Boolean.TRUE (hash 1231), the total is 0, then 0, then 1231 * 31
     * = 38161, and a null options list leaves it at 38161.
     */
    public final int hashCode() {
        int i2;
        int i3;
        String str = this.bankImage;
        int i4 = 0;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i5 = i2 * 31;
        String str2 = this.label;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        Boolean bool = this.isBankNce;
        if (bool == null) {
            i3 = 0;
        } else {
            i3 = bool.hashCode();
        }
        int i7 = (i6 + i3) * 31;
        List<EmiOptionModel> list = this.options;
        if (list != null) {
            i4 = list.hashCode();
        }
        return i7 + i4;
    }
}
