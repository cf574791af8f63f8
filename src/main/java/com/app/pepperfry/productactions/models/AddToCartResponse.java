/*
 * Gson model of an add-to-cart reply. Its added_items object maps string keys to CartItem entries,
 * and the map is null when the key is absent.
 */
package com.app.pepperfry.productactions.models;

import com.app.pepperfry.data.observables.CartItem;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class AddToCartResponse
{
    @SerializedName("added_items")
    private Map<String, CartItem> addedItems;

    public final Map<String, CartItem> getAddedItems() {
        return this.addedItems;
    }
}
