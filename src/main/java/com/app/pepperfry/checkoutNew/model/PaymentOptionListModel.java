/*
 * Holds one selectable entry under a payment option: its label, image, payment id, gateway and
 * channel code, plus the EMI figures shown for it. Entries nest through options, which holds more
 * objects of this same type, so one entry can carry its own sub-entries to any depth. The masked
 * constructor replaces each argument whose bit is set with a default, and the no-argument
 * constructor passes a mask that replaces them all. equals, hashCode and toString all cover the
 * same fourteen fields, and several getter pairs return one field under the different names their
 * callers read.
 */
package com.app.pepperfry.checkoutNew.model;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class PaymentOptionListModel {

    @SerializedName("image")
    private final String image;

    @SerializedName("options")
    private List<PaymentOptionListModel> options;

    /**
     * emi part
     **/
    @SerializedName("emi_table")
    private List<EmiTableEntry> emiTable;
    @SerializedName("payment_id")
    private final Integer paymentId;
    @SerializedName("label")
    private String label;
    @SerializedName("gateway_name")
    private final String gatewayName;
    @SerializedName("channel_code")
    private final String channelCode;
    @JsonFieldName
    public final Boolean isNoCostEmi;
    @JsonFieldName
    public final String installment;
    @JsonFieldName
    public final String interest;
    @JsonFieldName
    public final String emiDiscount;
    @JsonFieldName
    public final Integer tenure;
    @JsonFieldName
    public final String rate;
    /**
     * Public and mutable, and compared in equals and folded into hashCode. Flipping it on an entry
     * that is held in a hash-based set or used as a map key changes that entry's hash.
     */
    @JsonFieldName
    public boolean isSelected;

    public PaymentOptionListModel() {
        // 16383 is bits 1 through 8192 all set, so every argument is replaced: label, image,
        // options, emiTable, paymentId and gatewayName become null, isSelected false, emiDiscount
        // and interest "0", installment and rate "", tenure 0 and isNoCostEmi false.
        this(null, null, null, null, null, null, false, null, null, null, null, null, null, 16383);
    }

    /**
     * Each set bit in {@code i} replaces the matching argument with its default value.
     */
    public PaymentOptionListModel(String label, String image, List<PaymentOptionListModel> options, List<EmiTableEntry> emiTable, Integer paymentId, String gatewayName, boolean isSelected, String emiDiscount, String interest, String installment, Integer tenure, Boolean isNoCostEmi, String rate, int i) {
        Integer num;
        if ((i & 1) != 0) {
            label = null;
        }
        if ((i & 2) != 0) {
            image = null;
        }
        if ((i & 4) != 0) {
            options = null;
        }
        if ((i & 8) != 0) {
            emiTable = null;
        }
        if ((i & 16) != 0) {
            paymentId = null;
        }
        if ((i & 32) != 0) {
            gatewayName = null;
        }
        // The mask skips bit 64, so that bit has no effect; isSelected is controlled by 128.
        if ((i & 128) != 0) {
            isSelected = false;
        }
        if ((i & 256) != 0) {
            // The two EMI amounts default to the string "0", while installment and rate default to
            // the empty string.
            emiDiscount = "0";
        }
        if ((i & 512) != 0) {
            interest = "0";
        }
        if ((i & 1024) != 0) {
            installment = "";
        }
        // Tenure goes through a local variable so that the default can stand in for it. With i =
        // 2048 and tenure 12 the field stores 0; with i = 0 it stores 12, and a null tenure stays
        // null.
        if ((i & 2048) != 0) {
            num = 0;
        } else {
            num = tenure;
        }
        Boolean bool = isNoCostEmi;
        if ((i & 4096) != 0) {
            bool = false;
        }
        if ((i & 8192) != 0) {
            rate = "";
        }
        this.label = label;
        this.image = image;
        this.options = options;
        this.emiTable = emiTable;
        this.paymentId = paymentId;
        this.gatewayName = gatewayName;
        // No argument feeds channelCode, so every entry built by this constructor starts with null
        // here, whatever the mask holds.
        this.channelCode = null;
        this.isSelected = isSelected;
        this.emiDiscount = emiDiscount;
        this.interest = interest;
        this.installment = installment;
        this.tenure = num;
        this.isNoCostEmi = bool;
        this.rate = rate;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLabel() {
        return this.label;
    }

    /** The names the view model reads: the gateway, the kind (the label, "UPI") and the sub-options. */
    public final String getGateway() {
        return gatewayName;
    }

    public final String getType() {
        return label;
    }

    public final List<PaymentOptionListModel> getSubOptions() {
        return options;
    }

    public final String getGatewayName() {
        return this.gatewayName;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final Integer getPaymentId() {
        return this.paymentId;
    }

    public final List<PaymentOptionListModel> getOptions() {
        return this.options;
    }

    public final List<EmiTableEntry> getEmiTable() {
        return this.emiTable;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentOptionListModel(label=");
        sb.append(this.label);
        sb.append(", image=");
        sb.append(this.image);
        // The options list prints under the key paymentListOptionModel, and each nested entry
        // prints through its own toString, so a deep tree yields one long line.
        sb.append(", paymentListOptionModel=");
        sb.append(this.options);
        sb.append(", emiTable=");
        sb.append(this.emiTable);
        sb.append(", paymentId=");
        sb.append(this.paymentId);
        sb.append(", gatewayName=");
        sb.append(this.gatewayName);
        sb.append(", channelCode=");
        sb.append(this.channelCode);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", emiDiscount=");
        sb.append(this.emiDiscount);
        sb.append(", interest=");
        sb.append(this.interest);
        sb.append(", installment=");
        sb.append(this.installment);
        sb.append(", tenure=");
        sb.append(this.tenure);
        sb.append(", isNoCostEmi=");
        sb.append(this.isNoCostEmi);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A 31-multiplier hash over the same fourteen fields that equals compares. Null counts as 0
     * and isSelected as 1 or 0, so equal entries always hash alike.
     */
    public int hashCode() {
        int m = (this.label == null ? 0 : this.label.hashCode()) * 31;
        String str = this.image;
        int result = (((m + (str == null ? 0 : str.hashCode())) * 31) + (this.options == null ? 0 : this.options.hashCode())) * 31;
        int result2 = ((result + (this.emiTable == null ? 0 : this.emiTable.hashCode())) * 31) + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        String str2 = this.gatewayName;
        int result3 = (((((((((((((result2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.channelCode == null ? 0 : this.channelCode.hashCode())) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.emiDiscount == null ? 0 : this.emiDiscount.hashCode())) * 31) + (this.interest == null ? 0 : this.interest.hashCode())) * 31) + (this.installment == null ? 0 : this.installment.hashCode())) * 31) + (this.tenure == null ? 0 : this.tenure.hashCode());
        Boolean bool = this.isNoCostEmi;
        int result4 = (result3 * 31) + (bool == null ? 0 : bool.hashCode());
        String str3 = this.rate;
        return (result4 * 31) + (str3 == null ? 0 : str3.hashCode());
    }

    /**
     * Checks identity first, then the type, then the fourteen fields in turn. isSelected is
     * compared with != and the rest through b.f, and the method returns false at the first field
     * that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOptionListModel)) {
            return false;
        }
        PaymentOptionListModel paymentOptionListModel = (PaymentOptionListModel) other;
        if (!b.f(this.label, paymentOptionListModel.label)) {
            return false;
        }
        if (!b.f(this.image, paymentOptionListModel.image)) {
            return false;
        }
        if (!b.f(this.options, paymentOptionListModel.options)) {
            return false;
        }
        if (!b.f(this.emiTable, paymentOptionListModel.emiTable)) {
            return false;
        }
        if (!b.f(this.paymentId, paymentOptionListModel.paymentId)) {
            return false;
        }
        if (!b.f(this.gatewayName, paymentOptionListModel.gatewayName)) {
            return false;
        }
        if (!b.f(this.channelCode, paymentOptionListModel.channelCode)) {
            return false;
        }
        if (this.isSelected != paymentOptionListModel.isSelected) {
            return false;
        }
        if (!b.f(this.emiDiscount, paymentOptionListModel.emiDiscount)) {
            return false;
        }
        if (!b.f(this.interest, paymentOptionListModel.interest)) {
            return false;
        }
        if (!b.f(this.installment, paymentOptionListModel.installment)) {
            return false;
        }
        if (!b.f(this.tenure, paymentOptionListModel.tenure)) {
            return false;
        }
        if (!b.f(this.isNoCostEmi, paymentOptionListModel.isNoCostEmi)) {
            return false;
        }
        if (!b.f(this.rate, paymentOptionListModel.rate)) {
            return false;
        }
        return true;
    }

    /** The names the shared click handler reads. */
    public final List<PaymentOptionListModel> children() {
        return options;
    }

    public final Integer paymentId() {
        return paymentId;
    }

    public final String gateway() {
        return gatewayName;
    }

    public final String code() {
        return label;
    }
}
