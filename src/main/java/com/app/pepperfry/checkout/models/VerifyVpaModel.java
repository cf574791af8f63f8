/*
 * Request value pairing a UPI VPA with an order id, serialized as vpa and order_id. Equality and
 * hashing use both fields.
 */
package com.app.pepperfry.checkout.models;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class VerifyVpaModel {
    @SerializedName("order_id")
    private final String orderId;
    @SerializedName("vpa")
    private final String vpa;


    public VerifyVpaModel() {
        this.vpa = null;
        this.orderId = null;
    }

    @Override
    public String toString() {
        return new StringBuilder("VerifyVPAModel(vpa=").append(this.vpa).append(", orderId=").append(this.orderId).append(')').toString();
    }

    public VerifyVpaModel(String vpa, String orderId) {
        this.vpa = vpa;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyVpaModel)) {
            return false;
        }
        VerifyVpaModel verifyVpaModel = (VerifyVpaModel) other;
        // Equal only when both vpa and orderId match through b.f.
        if (!b.f(this.vpa, verifyVpaModel.vpa) || !b.f(this.orderId, verifyVpaModel.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.vpa;
        // Null fields count as 0. With both fields null the hash is 0, and with only orderId set
        // it is just orderId.hashCode(), because the vpa part is 0 × 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.orderId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
