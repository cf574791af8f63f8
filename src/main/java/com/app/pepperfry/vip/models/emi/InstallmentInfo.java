/*
 * Groups a bank's no-cost EMI plans and standard EMI plans as two lists read from JSON keys.
 * equals and hashCode rely on the lists' own element-wise equality and hashing, so two instances
 * whose elements are equal and in the same order are equal.
 */
package com.app.pepperfry.vip.models.emi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class InstallmentInfo {

    /**
     * Specifies the no cost EMI details.
     */

    @SerializedName("no_cost_emi")
    private final ArrayList<NoCostEmi> noCostEmi;


    /**
     * Provides the EMI calculation details.
     */
    @SerializedName("standard_emi_cost")
    private final ArrayList<StandardEmiCost> standardEmiCost;


    /**
     * Both lists start empty instead of null; if parsing later leaves a list null, hashCode still
     * handles it by counting it as 0.
     */
    public InstallmentInfo() {
        this.noCostEmi = new ArrayList<>();
        this.standardEmiCost = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "InstallmentInfo(noCostEmi=" + this.noCostEmi + ", standardEmiCost=" + this.standardEmiCost + ')';
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object and
     * alter its equality and hash.
     */
    public final ArrayList<NoCostEmi> getNoCostEmi() {
        return this.noCostEmi;
    }

    public final ArrayList<StandardEmiCost> getStandardEmiCost() {
        return this.standardEmiCost;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallmentInfo)) {
            return false;
        }
        InstallmentInfo installmentInfo = (InstallmentInfo) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.noCostEmi, installmentInfo.noCostEmi)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.standardEmiCost, installmentInfo.standardEmiCost)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<NoCostEmi> arrayList = this.noCostEmi;
        int i = 0;
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        ArrayList<StandardEmiCost> arrayList2 = this.standardEmiCost;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return hashCode + i;
    }
}
