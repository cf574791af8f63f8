/*
 * Request body carrying a pincode, a cart total, a buy_now flag and a from_page value that the
 * constructor always sets to "cart". All four fields are final and set only in the constructor.
 * equals, hashCode and toString cover all four, and the pincode is checked before it is stored.
 */
package com.app.pepperfry.cart.models.cart_models;

import com.google.gson.annotations.SerializedName;


public final class CheckPincodeRequestModel {

    @SerializedName("pincode")
    private final String pincode;

    /**
     * Serialised under the key total, while the Java name is cartAmount.
     */
    @SerializedName("total")
    private final float cartAmount;

    @SerializedName("from_page")
    private final String fromPage;

    @SerializedName("buy_now")
    private final boolean buyNow;

    public CheckPincodeRequestModel(String pincode, float cartAmount, boolean buyNow) {
        ch.qos.logback.core.net.ssl.b.j(pincode, "pincode");
        this.pincode = pincode;
        this.cartAmount = cartAmount;
        // Fixed for every instance; no constructor argument can change it.
        this.fromPage = "cart";
        this.buyNow = buyNow;
    }

    public final int hashCode() {
        // Passes cartAmount's float bits and pincode.hashCode() * 31 to floatHash. That result
        // goes with fromPage to e.a, and buyNow adds 1 when true. For example, pincode "a" and
        // cartAmount 0.0f give floatHash (0 + 97*31) * 31 = 93217 before e.a.
        return androidx.room.util.e.a(this.fromPage, CartHashUtils.floatHash(this.cartAmount, this.pincode.hashCode() * 31, 31), 31) + (this.buyNow ? 1 : 0);
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("CheckPincodeRequestModel(pincode=");
        v.append(this.pincode);
        v.append(", cartAmount=");
        v.append(this.cartAmount);
        v.append(", page=");
        v.append(this.fromPage);
        v.append(", buyNow=");
        return v.append(this.buyNow).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPincodeRequestModel)) {
            return false;
        }
        CheckPincodeRequestModel checkPincodeRequestModel = (CheckPincodeRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.pincode, checkPincodeRequestModel.pincode)) {
            return false;
        }
        // The two amounts are boxed with Float.valueOf so they can be passed as objects.
        if (!ch.qos.logback.core.net.ssl.b.f(Float.valueOf(this.cartAmount), Float.valueOf(checkPincodeRequestModel.cartAmount))) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.fromPage, checkPincodeRequestModel.fromPage) && this.buyNow == checkPincodeRequestModel.buyNow;
    }
}
