/*
 * Has the same two JSON-bound lists as InstallmentInfo, one for no-cost plans and one for standard
 * plans, but is a separate type held by DebitCardEmi. An instance never equals an InstallmentInfo,
 * even with identical lists, because equals checks for InstallmentInfoExtended.
 */
package com.app.pepperfry.vip.models.emi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class InstallmentInfoExtended {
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
     * Both lists begin empty, and an empty ArrayList hashes to 1, so a freshly built instance
     * hashes to 1 * 31 + 1 = 32.
     */
    public InstallmentInfoExtended() {
        this.noCostEmi = new ArrayList<>();
        this.standardEmiCost = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "InstallmentInfoX(noCostEmi=" + this.noCostEmi + ", standardEmiCost=" + this.standardEmiCost + ')';
    }

    /**
     * Hands out the internal list rather than a copy; adding a plan through it changes this
     * object's equals and hashCode results.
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
        if (!(o instanceof InstallmentInfoExtended)) {
            return false;
        }
        InstallmentInfoExtended installmentInfoExtended = (InstallmentInfoExtended) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.noCostEmi, installmentInfoExtended.noCostEmi)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.standardEmiCost, installmentInfoExtended.standardEmiCost)) {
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
