/*
 * Holds one product card's seven values in public mutable fields set by the constructor. equals
 * and hashCode both cover all seven, so two cards with the same values count as equal, with null
 * fields matching null fields.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import java.util.Objects;

/**
 * A product card below the order status (recommended, wishlisted or recently viewed): its name, picture, prices
 * and whether it is in the wishlist.
 */
public final class CoStatusModel {
    /**
     * Typed as Object, so equality uses the id's own class: an Integer 5 and a String "5" are
     * different ids.
     */
    public Object itemId;
    public String itemName;
    public String itemImage;
    public boolean inWishlist;
    /**
     * Nullable and compared with Float.equals, so 0.0f and -0.0f differ while two NaN prices are
     * equal.
     */
    public Float price;
    public Float youPayPrice;
    public Integer savePercent;

    public CoStatusModel(Object itemId, String itemName, String itemImage, boolean inWishlist, Float price, Float youPayPrice, Integer savePercent) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemImage = itemImage;
        this.inWishlist = inWishlist;
        this.price = price;
        this.youPayPrice = youPayPrice;
        this.savePercent = savePercent;
    }

    /**
     * The instanceof test also returns false for a null argument.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoStatusModel)) return false;
        CoStatusModel that = (CoStatusModel) other;
        return inWishlist == that.inWishlist && Objects.equals(itemId, that.itemId) && Objects.equals(itemName, that.itemName)
                && Objects.equals(itemImage, that.itemImage) && Objects.equals(price, that.price)
                && Objects.equals(youPayPrice, that.youPayPrice) && Objects.equals(savePercent, that.savePercent);
    }

    /**
     * Hashes the same fields equals compares, so equal cards hash alike. Changing a field after
     * the card is put in a hash-based set changes its hash, and the set can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemName, itemImage, inWishlist, price, youPayPrice, savePercent);
    }
}
