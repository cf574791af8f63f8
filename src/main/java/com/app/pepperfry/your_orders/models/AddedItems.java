/*
 * Exposes the added_items JSON object as a map from string keys to AddedItem entries; the map
 * stays null when that key is absent.
 */
package com.app.pepperfry.your_orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class AddedItems {
    @SerializedName("added_items")
    private Map<String, AddedItem> addedItems;

    public final Map<String, AddedItem> getAddedItems() {
        return this.addedItems;
    }
}
