/*
 * Describes one standard EMI plan parsed from JSON: the discount, the interest paid and rate, the
 * monthly installment, the tenure and the total payable. It also carries an isAdded flag that no
 * SerializedName key is tied to. Every numeric field is a boxed type, so any of them may be null
 * when its key is absent, and the getters return those boxed values as they are.
 */
package com.app.pepperfry.vip.models.emi;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class StandardEmiCost {

    @SerializedName("emi_discount")
    private final Integer emiDiscount;

    @SerializedName("interest_paid")
    private final Integer interestPaid;

    @SerializedName("interest_rate")
    private Double interestRate;

    @SerializedName("monthly_installments")
    private final Integer monthlyInstallments;

    @SerializedName("tenure")
    private final String tenure;

    @SerializedName("total_amount_payable")
    private final Integer totalAmountPayable;

    @JsonFieldName
    public boolean isAdded;

    /**
     * Takes the fields in declaration order and stores each unchanged. No argument is checked, so
     * nulls pass straight through to the getters and to equals.
     */
    public StandardEmiCost(
            Integer emiDiscount,
            Integer interestPaid,
            Double interestRate,
            Integer monthlyInstallments,
            String tenure,
            Integer totalAmountPayable,
            boolean isAdded) {
        this.emiDiscount = emiDiscount;
        this.interestPaid = interestPaid;
        this.interestRate = interestRate;
        this.monthlyInstallments = monthlyInstallments;
        this.tenure = tenure;
        this.totalAmountPayable = totalAmountPayable;
        this.isAdded = isAdded;
    }

    /**
     * Callers that unbox these Integer values must guard for null, or the unboxing throws
     * NullPointerException.
     */
    public final Integer getEmiDiscount() {
        return emiDiscount;
    }

    public final Integer getInterestPaid() {
        return interestPaid;
    }

    public final Double getInterestRate() {
        return interestRate;
    }

    public final Integer getMonthlyInstallments() {
        return monthlyInstallments;
    }

    public final String getTenure() {
        return tenure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StandardEmiCost)) return false;
        StandardEmiCost that = (StandardEmiCost) obj;
        if (!b.f(emiDiscount, that.emiDiscount)) return false;
        if (!b.f(interestPaid, that.interestPaid)) return false;
        if (!b.f(interestRate, that.interestRate)) return false;
        if (!b.f(monthlyInstallments, that.monthlyInstallments)) return false;
        if (!b.f(tenure, that.tenure)) return false;
        if (!b.f(totalAmountPayable, that.totalAmountPayable)) return false;
        // isAdded takes part in equality, so the same plan with and without the flag compares
        // unequal.
        if (isAdded != that.isAdded) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with result = (result + h) * 31 each, where a null field adds 0
        // and isAdded adds 1 or 0 with no final multiply. For example, with only tenure set to "6"
        // and isAdded false, "6" hashes to 54, so (0 + 54) * 31 = 1674. The null
        // totalAmountPayable then gives 1674 * 31 = 51894, which is the result.
        int result = 0;
        result = (emiDiscount == null ? 0 : emiDiscount.hashCode()) * 31;
        result = (result + (interestPaid == null ? 0 : interestPaid.hashCode())) * 31;
        result = (result + (interestRate == null ? 0 : interestRate.hashCode())) * 31;
        result = (result + (monthlyInstallments == null ? 0 : monthlyInstallments.hashCode())) * 31;
        result = (result + (tenure == null ? 0 : tenure.hashCode())) * 31;
        result = (result + (totalAmountPayable != null ? totalAmountPayable.hashCode() : 0)) * 31;
        result = (result + (isAdded ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StandardEmiCost(emiDiscount=").append(emiDiscount)
                .append(", interestPaid=").append(interestPaid).append(", interestRate=").append(interestRate)
                .append(", monthlyInstallments=").append(monthlyInstallments).append(", tenure=").append(tenure)
                .append(", totalAmountPayable=").append(totalAmountPayable).append(", isAdded=").append(isAdded).append(')').toString();
    }
}
