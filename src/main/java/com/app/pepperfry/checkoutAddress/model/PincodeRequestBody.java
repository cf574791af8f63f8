/*
 * Request payload for a pincode call. It holds the pincode, the calling page, a total and a
 * buy-now flag, and Gson serializes each under the key in its @SerializedName. The fields are
 * final and set once in the constructor, so an instance never changes after it is built.
 */
package com.app.pepperfry.checkoutAddress.model;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;


public final class PincodeRequestBody {

    @SerializedName("pincode")
    private final String pincode;

    @SerializedName("from_page")
    private final String fromPage;

    @SerializedName("total")
    private final String total;

    @SerializedName("buy_now")
    private final boolean buyNow;

    public PincodeRequestBody(String pincode, String fromPage, boolean buyNow) {
        this.pincode = pincode;
        this.fromPage = fromPage;
        // The constructor takes no total, so every instance built here sends total as an empty
        // string.
        this.total = "";
        this.buyNow = buyNow;
    }

    public int hashCode() {
        // pincode.hashCode() is called with no null check, so hashCode throws NullPointerException
        // if the constructor received a null pincode. fromPage and total are passed to
        // androidx.room.util.e.a instead.
        int result = this.pincode.hashCode() * 31;
        int result2 = androidx.room.util.e.a(this.fromPage, result, 31);
        int result3 = androidx.room.util.e.a(this.total, result2, 31);
        // buyNow adds 1 or 0 as the last term, with no multiply after it.
        return result3 + (this.buyNow ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PincodeRequestBody(pincode=");
        sb.append(this.pincode);
        sb.append(", from_page=");
        sb.append(this.fromPage);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", buy_now=");
        return sb.append(this.buyNow).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PincodeRequestBody)) {
            return false;
        }
        PincodeRequestBody pincodeRequestBody = (PincodeRequestBody) other;
        if (!b.f(this.pincode, pincodeRequestBody.pincode)) {
            return false;
        }
        if (!b.f(this.fromPage, pincodeRequestBody.fromPage)) {
            return false;
        }
        if (!b.f(this.total, pincodeRequestBody.total)) {
            return false;
        }
        return this.buyNow == pincodeRequestBody.buyNow;
    }
}
