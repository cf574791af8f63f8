/*
 * Holds the two EMI plan lists read from JSON: credit-card plans under CREDIT_CARD_EMI and
 * debit-card plans under DEBIT_CARD_EMI. Getters expose them, and equals, hashCode and toString
 * compare, hash and print them by value.
 */
package com.app.pepperfry.vip.models.emi;

import java.util.ArrayList;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class EmiOptions {

    /**
     * Both lists start as null, so a getter returns null whenever its key is absent from the JSON,
     * and callers must check before iterating.
     */
    @SerializedName("CREDIT_CARD_EMI")
    private final ArrayList<CreditCardEmi> creditCardEmi = null;

    @SerializedName("DEBIT_CARD_EMI")
    private final ArrayList<DebitCardEmi> debitCardEmi = null;

    public final ArrayList<CreditCardEmi> getCreditCardEmi() {
        return creditCardEmi;
    }

    public final ArrayList<DebitCardEmi> getDebitCardEmi() {
        return debitCardEmi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmiOptions)) return false;
        EmiOptions that = (EmiOptions) obj;
        if (!b.f(creditCardEmi, that.creditCardEmi)) return false;
        if (!b.f(debitCardEmi, that.debitCardEmi)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null list counts as 0. For example, a null credit list and a debit list hashing to 5
        // give 0 * 31 + 5 = 5.
        result = (creditCardEmi == null ? 0 : creditCardEmi.hashCode()) * 31;
        result = (result + (debitCardEmi != null ? debitCardEmi.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Options(CreditCartEmi=").append(creditCardEmi)
                .append(", DebitCardEmi=").append(debitCardEmi).append(')').toString();
    }
}
