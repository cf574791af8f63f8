/*
 * Marks an analytics event as coming from the cart: impression_source is "cart" and view_mode is
 * "list", while coupon_code and cashback stay null.
 */
package com.app.pepperfry.lms.models.impressionsource;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public final class CartImpressionSource extends ImpressionSource {

    @SerializedName("coupon_code")
    private final String couponCode = null;
    @SerializedName("cashback")
    private final String cashback = null;
    @SerializedName("view_mode")
    private String viewMode = "list";

    public CartImpressionSource() {
        super("cart");
    }
}
