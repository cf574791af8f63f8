/*
 * Groups an EMI breakup list and a list of other banks' plans, both made of EmiModel, under a
 * label, as Gson binds them from the keys "emi_breakup", "banks_list" and "label". Only the label
 * and the other banks' list have getters. equals and hashCode still cover the breakup list as
 * well.
 */
package com.app.pepperfry.emi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** EMI breakup by tenure with the EMI plans of other banks. */
public final class EmiTenureModel {

    /**
     * Has no getter, yet it takes part in equals, hashCode and toString.
     */
    @SerializedName(value = "emi_breakup")
    private List<EmiModel> emiModel;

    @SerializedName(value = "banks_list")
    private List<EmiModel> otherBankEmiLists;

    @SerializedName(value = "label")
    private String label;

    public String toString() {
        return "EmiTenureModel(label=" + this.label + ", emiModel=" + this.emiModel + ", otherBankEmiLists=" + this.otherBankEmiLists + ')';
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's hash.
     */
    public final List<EmiModel> getOtherBankEmiLists() {
        return this.otherBankEmiLists;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmiTenureModel)) {
            return false;
        }
        EmiTenureModel emiTenureModel = (EmiTenureModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.label, emiTenureModel.label)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.emiModel, emiTenureModel.emiModel)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.otherBankEmiLists, emiTenureModel.otherBankEmiLists)) {
            return false;
        }
        return true;
    }

    /**
     * Folds label, emiModel and otherBankEmiLists in the same order as equals, scaling by 31 and
     * counting null as 0. For example, with label null, an empty emiModel (list hash 1) and
     * otherBankEmiLists null, the steps give 0, then 31, and the result is 31.
     */
    public final int hashCode() {
        int i2;
        String str = this.label;
        int i4 = 0;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i5 = i2 * 31;
        List<EmiModel> list = this.emiModel;
        if (list == null) {
            i2 = 0;
        } else {
            i2 = list.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        List<EmiModel> list2 = this.otherBankEmiLists;
        if (list2 != null) {
            i4 = list2.hashCode();
        }
        return i6 + i4;
    }
}
