/*
 * Holds the answer to a VPA check as read from JSON by Gson through the @SerializedName keys: the
 * status text, the address, a validity code and the payer's account name. PaymentOptionModel keeps
 * one of these in its vpaResponseModel field.
 */
package com.app.pepperfry.checkoutNew.model;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class VPAResponseModel {

    @SerializedName("status")
    private String status;

    @SerializedName("vpa")
    private String vpa;

    @SerializedName("isVPAValid")
    private Integer isVPAValid;

    @SerializedName("payerAccountName")
    private String payerAccountName;

    public VPAResponseModel() {
        // isVPAValid starts at 0 rather than null, so getIsVPAValid and status() read 0 until JSON
        // supplies a value. A response without the isVPAValid key keeps that 0 when Gson builds
        // the object through this no-argument constructor.
        Integer num = 0;
        this.status = null;
        this.vpa = null;
        this.isVPAValid = num;
        this.payerAccountName = null;
    }

    public final String getVpa() {
        return this.vpa;
    }

    public final Integer getIsVPAValid() {
        return this.isVPAValid;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VPAResponseModel(status=");
        sb.append(this.status);
        sb.append(", vpa=");
        sb.append(this.vpa);
        sb.append(", isVPAValid=");
        sb.append(this.isVPAValid);
        sb.append(", payerAccountName=");
        sb.append(this.payerAccountName);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A 31-multiplier hash over the same four fields that equals compares, with null counting as
     * 0.
     */
    public int hashCode() {
        int m = (this.status == null ? 0 : this.status.hashCode()) * 31;
        String str = this.vpa;
        int result = (((m + (str == null ? 0 : str.hashCode())) * 31) + (this.isVPAValid == null ? 0 : this.isVPAValid.hashCode())) * 31;
        String str2 = this.payerAccountName;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VPAResponseModel)) {
            return false;
        }
        VPAResponseModel vPAResponseModel = (VPAResponseModel) other;
        if (!b.f(this.status, vPAResponseModel.status)) {
            return false;
        }
        if (!b.f(this.vpa, vPAResponseModel.vpa)) {
            return false;
        }
        if (!b.f(this.isVPAValid, vPAResponseModel.isVPAValid)) {
            return false;
        }
        if (!b.f(this.payerAccountName, vPAResponseModel.payerAccountName)) {
            return false;
        }
        return true;
    }

    /** The VPA check's result: 1 when the address is verified. */
    public final Integer status() {
        return this.isVPAValid;
    }
}
