/*
 * Describes one no-cost EMI plan: the discount, the interest paid and its rate, the monthly
 * installment, the tenure and the total payable, each bound to a JSON key and read through
 * getters. The two constructors set different defaults: the no-argument one zeroes every number,
 * leaves tenure null and clears isAdded, while the five-argument one marks the entry as added.
 * isAdded is public and mutable, and it takes part in equals and hashCode together with all six
 * JSON fields.
 */
package com.app.pepperfry.vip.models.emi;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class NoCostEmi {
    /**
     * Provides the EMI discounts.
     */

    @SerializedName("emi_discount")
    private final Integer emiDiscount;


    /**
     * Provides the interest paid.
     */
    @SerializedName("interest_paid")
    private final Integer interestPaid;


    /**
     * Provides the interest rate
     */
    @SerializedName("interest_rate")
    private final Double interestRate;


    /**
     * Provides the monthly installments.
     */
    @SerializedName("monthly_installments")
    private final Integer monthlyInstallments;


    /**
     * Provides the tenure details.
     */
    @SerializedName("tenure")
    private final String tenure;


    /**
     * Provides the total payable amount
     */
    @SerializedName("total_amount_payable")
    private final Integer totalAmountPayable;


    /**
     * Has no SerializedName key and is the only field callers can change after construction;
     * changing it alters both equality and the hash.
     */
    @JsonFieldName
    public boolean isAdded;


    /**
     * Creates an entry with an empty tenure that is marked as added.
     */
    public NoCostEmi(Integer emiDiscount, Integer interestPaid, Double interestRate, Integer monthlyInstallments, Integer totalAmountPayable) {
        this.emiDiscount = emiDiscount;
        this.interestPaid = interestPaid;
        this.interestRate = interestRate;
        this.monthlyInstallments = monthlyInstallments;
        // Tenure is not a parameter, and an empty tenure does not match a null one, so an entry
        // built here never equals one from the no-argument constructor, even when the numbers
        // match.
        this.tenure = "";
        this.totalAmountPayable = totalAmountPayable;
        this.isAdded = true;
    }


    @Override
    public String toString() {
        return "NoCostEmi(emiDiscount=" + this.emiDiscount + ", interestPaid=" + this.interestPaid + ", interestRate=" + this.interestRate + ", monthlyInstallments=" + this.monthlyInstallments + ", tenure=" + this.tenure + ", totalAmountPayable=" + this.totalAmountPayable + ", isAdded=" + this.isAdded + ')';
    }

    /**
     * Every number starts at zero, so the getters return 0 or 0.0 rather than null until parsing
     * replaces them.
     */
    public NoCostEmi() {
        Integer zero = 0;
        this.emiDiscount = zero;
        this.interestPaid = zero;
        this.interestRate = 0.0;
        this.monthlyInstallments = zero;
        this.tenure = null;
        this.totalAmountPayable = zero;
        this.isAdded = false;
    }

    public final Integer getEmiDiscount() {
        return this.emiDiscount;
    }

    public final Integer getInterestPaid() {
        return this.interestPaid;
    }

    public final Double getInterestRate() {
        return this.interestRate;
    }

    public final Integer getMonthlyInstallments() {
        return this.monthlyInstallments;
    }

    public final String getTenure() {
        return this.tenure;
    }

    @Override
    public boolean equals(Object o) {
        // Checks the six JSON fields in declaration order and then isAdded, returning false at the
        // first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoCostEmi)) {
            return false;
        }
        NoCostEmi noCostEmi = (NoCostEmi) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.emiDiscount, noCostEmi.emiDiscount)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.interestPaid, noCostEmi.interestPaid)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.interestRate, noCostEmi.interestRate)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.monthlyInstallments, noCostEmi.monthlyInstallments)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.tenure, noCostEmi.tenure)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.totalAmountPayable, noCostEmi.totalAmountPayable)) {
            return false;
        }
        if (this.isAdded != noCostEmi.isAdded) {
            return false;
        }
        return true;
    }


    public final Integer getTotalAmountPayable() {
        return this.totalAmountPayable;
    }

    @Override
    public int hashCode() {
        // Chains the seven fields with a multiplier of 31, counting nulls as 0 and isAdded as 1 or
        // 0; a default-constructed entry hashes to 0, because Integer 0 and Double 0.0 both hash
        // to 0, tenure is null and isAdded is false.
        Integer num = this.emiDiscount;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.interestPaid;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d = this.interestRate;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num3 = this.monthlyInstallments;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str = this.tenure;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num4 = this.totalAmountPayable;
        if (num4 != null) {
            i = num4.hashCode();
        }
        int i2 = (hashCode5 + i) * 31;
        boolean z = this.isAdded;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }
}
