/*
 * Holds three EMI amount strings read from JSON under the keys named on each field, with
 * value-based equality, hashing and a readable dump. Each field starts as null and, being final
 * with no setters, changes only when Gson writes it reflectively during deserialization. Two of
 * the three fields have getters.
 */
package com.app.pepperfry.vip.models.lowestEmi;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class LowestEmiModel {

    @SerializedName("minimum_amount_emi")
    private final String minimumAmountEmi = null;

    @SerializedName("no_cost_minimum_amount_emi")
    private final String noCostMinimumAmountEmi = null;

    @SerializedName("standard_minimum_amount_emi")
    private final String standardMinimumAmountEmi = null;

    public final String getMinimumAmountEmi() {
        return minimumAmountEmi;
    }

    public final String getStandardMinimumAmountEmi() {
        return standardMinimumAmountEmi;
    }

    /**
     * Prints all three fields in declaration order, and a null field appears as the text "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LowestEmiModel(minimumAmountEmi=");
        builder.append(this.minimumAmountEmi);
        builder.append(", noCostMinimumAmountEmi=");
        builder.append(this.noCostMinimumAmountEmi);
        builder.append(", standardMinimumAmountEmi=");
        return builder.append(this.standardMinimumAmountEmi).append(')').toString();
    }

    /**
     * Identity returns true at once, and null or any other type fails the instanceof test. After
     * that, each field pair goes through b.f in declaration order, and the method returns false at
     * the first pair that fails.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LowestEmiModel)) {
            return false;
        }
        LowestEmiModel model = (LowestEmiModel) obj;
        if (!b.f(this.minimumAmountEmi, model.minimumAmountEmi)) {
            return false;
        }
        if (!b.f(this.noCostMinimumAmountEmi, model.noCostMinimumAmountEmi)) {
            return false;
        }
        return b.f(this.standardMinimumAmountEmi, model.standardMinimumAmountEmi);
    }

    /**
     * Folds the fields in order as (h + fieldHash) * 31, with no multiply after the last field and
     * null counting 0. If only minimumAmountEmi is "a" (hash 97), the result is 97*31*31 = 93217;
     * if all three are null, it is 0.
     */
    @Override
    public final int hashCode() {
        String str = this.minimumAmountEmi;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.noCostMinimumAmountEmi;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.standardMinimumAmountEmi;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
