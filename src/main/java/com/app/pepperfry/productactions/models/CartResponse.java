/*
 * Gson model of the cart state returned by cart actions: totals, line items, coupon and cashback
 * details, notes and price summary rows. Only the removed item ids have a getter here. When
 * ProductActionFunction updates the store, it removes the ids it was given rather than these.
 */
package com.app.pepperfry.productactions.models;

import com.app.pepperfry.cart.models.cart_models.CashbackModel;
import com.app.pepperfry.cart.models.cart_models.NoCostEmiModel;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.B2BDetails;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CouponInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CartResponse
{
    /**
     * A primitive float, so it reads 0 when the key is missing.
     */
    @SerializedName("amount_payable")
    private float amountPayable;

    @SerializedName("b2b_details")
    private B2BDetails b2bDetails;

    @SerializedName("cart_items")
    private List<CartItem> cartItems;

    @SerializedName("cashback")
    private CashbackModel cashback;

    @SerializedName("cod_note")
    private String codNote;

    @SerializedName("coupon")
    private CouponInfo coupon;

    @SerializedName("coupon_cashback")
    private CouponCashbackModel couponCashback;

    @SerializedName("gift_registry_note")
    private String giftRegistryNote;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("no_cost_emi")
    private NoCostEmiModel noCostEmi;

    /**
     * This key is camelCase, unlike the snake_case keys around it, and must match the server's
     * spelling exactly.
     */
    @SerializedName("priceSummary")
    private ArrayList<PriceSummary> priceSummary;

    @SerializedName("removed_items")
    private ArrayList<String> removedItems;

    /**
     * Returns null when the reply had no removed_items key.
     */
    public final ArrayList<String> getRemovedItems() {
        return this.removedItems;
    }
}
