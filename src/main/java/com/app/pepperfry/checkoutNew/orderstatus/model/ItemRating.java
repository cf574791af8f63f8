package com.app.pepperfry.checkoutNew.orderstatus.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The order list's rating labels (item_rating_labels): the titles of the aspects an item is rated
 * on, by key, in the answer's order. OrdersMainModel hands their values to the rating dialog.
 */
public final class ItemRating {
    @SerializedName("sub_labels")
    public Map<String, String> subLabels;
}
