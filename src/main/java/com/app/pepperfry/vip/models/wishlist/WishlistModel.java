/*
 * Gson-mapped holder for a list of wishlisted product ids, read from the JSON key
 * wishlistProductIds; equality and hashing depend only on that list.
 */
package com.app.pepperfry.vip.models.wishlist;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class WishlistModel
{
    /**
     * There is no setter, so Gson fills this field by reflection during deserialization; if the
     * key is absent from the JSON, the field keeps its default of null.
     */
    @SerializedName("wishlistProductIds")
    private List<String> wishlistProductIds;

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("WishlistModel(wishlistProductIds=");
        return builder.append(this.wishlistProductIds).append(')').toString();
    }

    public final List<String> getWishlistProductIds()
    {
        return this.wishlistProductIds;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        return (obj instanceof WishlistModel)
                && b.f(this.wishlistProductIds, ((WishlistModel) obj).wishlistProductIds);
    }

    public final int hashCode()
    {
        // A null list hashes to 0, so a model without ids can still be hashed.
        return this.wishlistProductIds == null ? 0 : this.wishlistProductIds.hashCode();
    }
}
