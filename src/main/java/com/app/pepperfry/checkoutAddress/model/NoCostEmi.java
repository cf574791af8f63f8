/*
 * Carries four EMI display strings, the no-cost and the standard minimum EMI text, each in a plain
 * and a growtree variant, bound to JSON keys through Gson's @SerializedName. The getters return
 * the stored strings unchanged, which may be null when a key was absent. equals compares the four
 * strings in declaration order, and hashCode folds them in that same order.
 */
package com.app.pepperfry.checkoutAddress.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class NoCostEmi {

    @SerializedName("no_cost_min_emi_growtree_text")
    private String noCostMinEmiGrowtreeText;

    @SerializedName("no_cost_min_emi_text")
    private String noCostMinEmiText;

    @SerializedName("standard_min_emi_growtree_text")
    private String standardMinEmiGrowtreeText;

    @SerializedName("standard_min_emi_text")
    private String standardMinEmiText;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoCostEmi(no_cost_min_emi_growtree_text=");
        sb.append((Object) this.noCostMinEmiGrowtreeText);
        sb.append(", no_cost_min_emi_text=");
        sb.append((Object) this.noCostMinEmiText);
        sb.append(", standard_min_emi_growtree_text=");
        sb.append((Object) this.standardMinEmiGrowtreeText);
        sb.append(", standard_min_emi_text=");
        return sb.append(this.standardMinEmiText).append(')').toString();
    }

    /**
     * Returns null if "no_cost_min_emi_growtree_text" was missing from the JSON.
     */
    public final String getNoCostMinEmiGrowtreeText() {
        return this.noCostMinEmiGrowtreeText;
    }

    public final String getNoCostMinEmiText() {
        return this.noCostMinEmiText;
    }

    public final String getStandardMinEmiGrowtreeText() {
        return this.standardMinEmiGrowtreeText;
    }

    public final String getStandardMinEmiText() {
        return this.standardMinEmiText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Otherwise the method stops
        // at the first differing string.
        if (!(other instanceof NoCostEmi)) {
            return false;
        }
        NoCostEmi noCostEmi = (NoCostEmi) other;
        if (!b.f(this.noCostMinEmiGrowtreeText, noCostEmi.noCostMinEmiGrowtreeText)) {
            return false;
        }
        if (!b.f(this.noCostMinEmiText, noCostEmi.noCostMinEmiText)) {
            return false;
        }
        if (!b.f(this.standardMinEmiGrowtreeText, noCostEmi.standardMinEmiGrowtreeText)) {
            return false;
        }
        return b.f(this.standardMinEmiText, noCostEmi.standardMinEmiText);
    }

    public int hashCode() {
        // Example: with only noCostMinEmiGrowtreeText = "a", the steps give 97*31 = 3007, then
        // 3007*31 = 93217, then 93217*31 = 2889727, plus 0 for the null last field.
        int hashCode = (this.noCostMinEmiGrowtreeText == null ? 0 : this.noCostMinEmiGrowtreeText.hashCode()) * 31;
        String noCostMinEmiText = this.noCostMinEmiText;
        int result = (hashCode + (noCostMinEmiText == null ? 0 : noCostMinEmiText.hashCode())) * 31;
        String standardMinEmiGrowtreeText = this.standardMinEmiGrowtreeText;
        int result2 = (result + (standardMinEmiGrowtreeText == null ? 0 : standardMinEmiGrowtreeText.hashCode())) * 31;
        String standardMinEmiText = this.standardMinEmiText;
        return result2 + (standardMinEmiText == null ? 0 : standardMinEmiText.hashCode());
    }
}
