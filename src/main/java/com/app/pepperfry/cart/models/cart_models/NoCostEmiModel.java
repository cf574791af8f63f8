/*
 * Holds four display strings from JSON: a standard and a no-cost minimum EMI text, each in a plain
 * and a growtree form, under their snake_case keys. With no constructor or setter, only Gson
 * reflection assigns them, and each otherwise stays null. There are no getters, so the values
 * surface only through toString, equals and hashCode.
 */
package com.app.pepperfry.cart.models.cart_models;


import com.google.gson.annotations.SerializedName;


public final class NoCostEmiModel {

    @SerializedName("standard_min_emi_text")
    private final String standardMinEmiText = null;

    @SerializedName("no_cost_min_emi_text")
    private final String noCostMinEmiText = null;

    @SerializedName("standard_min_emi_growtree_text")
    private final String standardMinEmiGrowTreeText = null;

    @SerializedName("no_cost_min_emi_growtree_text")
    private final String noCostMinEmiGrowtreeText = null;

    /**
     * The label noCostEmiMinText differs from the field name noCostMinEmiText, so search logs for
     * the label, not the field.
     */
    public final String toString() {
        StringBuilder v = new StringBuilder("NoCostEmiModel(standardMinEmiText=");
        v.append(this.standardMinEmiText);
        v.append(", noCostEmiMinText=");
        v.append(this.noCostMinEmiText);
        v.append(", standardMinEmiGrowTreeText=");
        v.append(this.standardMinEmiGrowTreeText);
        v.append(", noCostMinEmiGrowtreeText=");
        return v.append(this.noCostMinEmiGrowtreeText).append(')').toString();
    }

    /**
     * Returns false for null or any other class. Otherwise the four fields are compared in
     * declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoCostEmiModel) {
            NoCostEmiModel noCostEmiModel = (NoCostEmiModel) obj;
            if (!ch.qos.logback.core.net.ssl.b.f(this.standardMinEmiText, noCostEmiModel.standardMinEmiText)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.noCostMinEmiText, noCostEmiModel.noCostMinEmiText)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.standardMinEmiGrowTreeText, noCostEmiModel.standardMinEmiGrowTreeText)) {
                return false;
            }
            return ch.qos.logback.core.net.ssl.b.f(this.noCostMinEmiGrowtreeText, noCostEmiModel.noCostMinEmiGrowtreeText);
        }
        return false;
    }

    /**
     * 31-based fold over the four fields with 0 for null. With only noCostMinEmiGrowtreeText set
     * to "a" the hash is 97, and with only standardMinEmiText "a" it is 97 * 31^3 = 2889727.
     */
    public final int hashCode() {
        String str = this.standardMinEmiText;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.noCostMinEmiText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.standardMinEmiGrowTreeText;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.noCostMinEmiGrowtreeText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }
}
