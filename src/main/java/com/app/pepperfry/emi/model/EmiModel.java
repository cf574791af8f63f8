/*
 * Holds one EMI plan bound by Gson from JSON: option id, bank name and image, tenure, rate,
 * payment, a note, discount, interest, total amount and minimum amount. It exposes only the image,
 * note and option id through getters; the other values appear only in toString, equals and
 * hashCode. Nullable wrapper types mark values the JSON may omit. The primitive floats default to
 * 0 when their keys are absent.
 */
package com.app.pepperfry.emi.model;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.google.gson.annotations.SerializedName;

/** EMI plan of a bank: tenure, rate, payment, discount, interest and amounts. */
public final class EmiModel {

    @SerializedName(value = "bank_name")
    private String bankName;

    /**
     * Integer and Float wrappers stay null when the key is missing; the hash then counts them as
     * 0, just like a genuine zero.
     */
    @SerializedName(value = "tenure")
    private Integer tenure;

    @SerializedName(value = "bank_image")
    private String bankImage;

    @SerializedName(value = "rate")
    private Float rate;

    @SerializedName(value = "payment")
    private Float payment;

    @SerializedName(value = "extraNote")
    private String extraNote;

    /**
     * discount, interest and totalAmount are primitives, so they read 0.0 rather than null when
     * the JSON leaves them out.
     */
    @SerializedName(value = "discount")
    private float discount;

    @SerializedName(value = "interest")
    private float interest;

    @SerializedName(value = "total_amount")
    private float totalAmount;

    @SerializedName(value = "option_id")
    private String optionId;

    @SerializedName(value = "min_amount")
    private Integer minAmount;

    /**
     * Folds fields in the order optionId, bankName, tenure, rate, bankImage, payment and
     * extraNote, not in declaration order, scaling by 31 and counting null as 0. It then passes
     * the three floats through CartHashUtils.floatHash and adds minAmount last without scaling.
     */
    public final int hashCode() {
        int i2;
        int i3;
        int i4;
        int i5;
        String str = this.optionId;
        int i7 = 0;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i8 = i2 * 31;
        String str2 = this.bankName;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i9 = (i8 + i2) * 31;
        Integer num = this.tenure;
        if (num == null) {
            i2 = 0;
        } else {
            i2 = num.hashCode();
        }
        int i10 = (i9 + i2) * 31;
        Float f2 = this.rate;
        if (f2 == null) {
            i2 = 0;
        } else {
            i2 = f2.hashCode();
        }
        int i11 = (i10 + i2) * 31;
        String str3 = this.bankImage;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        int i12 = (i11 + i3) * 31;
        Float f3 = this.payment;
        if (f3 == null) {
            i4 = 0;
        } else {
            i4 = f3.hashCode();
        }
        int i13 = (i12 + i4) * 31;
        String str4 = this.extraNote;
        if (str4 == null) {
            i5 = 0;
        } else {
            i5 = str4.hashCode();
        }
        // The running total, already scaled by 31, goes in together with discount. The result is
        // chained through interest and then totalAmount, so those three floats enter in that
        // order.
        int floatHash = CartHashUtils.floatHash(this.discount, (i13 + i5) * 31, 31);
        int a2 = CartHashUtils.floatHash(this.totalAmount, CartHashUtils.floatHash(this.interest, floatHash, 31), 31);
        Integer num2 = this.minAmount;
        if (num2 != null) {
            i7 = num2.hashCode();
        }
        return a2 + i7;
    }

    public String toString() {
        return "EmiModel(optionId=" + this.optionId + ", bankName=" + this.bankName + ", tenure=" + this.tenure + ", rate=" + this.rate + ", bankImage=" + this.bankImage + ", payment=" + this.payment + ", extraNote=" + this.extraNote + ", discount=" + this.discount + ", interest=" + this.interest + ", totalAmount=" + this.totalAmount + ", minAmount=" + this.minAmount + ')';
    }

    public final String getBankImage() {
        return this.bankImage;
    }

    public final String getExtraNote() {
        return this.extraNote;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    /**
     * Checks the eleven fields in the same order that hashCode folds them and returns false at the
     * first pair that b.f rejects.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmiModel)) {
            return false;
        }
        EmiModel payuEMIModel = (EmiModel) o;

        if (!ch.qos.logback.core.net.ssl.b.f(this.optionId, payuEMIModel.optionId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankName, payuEMIModel.bankName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.tenure, payuEMIModel.tenure)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.rate, payuEMIModel.rate)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.bankImage, payuEMIModel.bankImage)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.payment, payuEMIModel.payment)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.extraNote, payuEMIModel.extraNote)) {
            return false;
        }
        // discount, interest and totalAmount are primitive floats handed to b.f, while rate and
        // payment go in as their stored Float objects.
        if (!ch.qos.logback.core.net.ssl.b.f(this.discount, payuEMIModel.discount)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.interest, payuEMIModel.interest)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.totalAmount, payuEMIModel.totalAmount)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.minAmount, payuEMIModel.minAmount)) {
            return false;
        }
        return true;
    }

}
