/*
 * Holds one wishlist callback's section type, product id, product name and list position, and
 * gives value equality across all four fields, so two callbacks built from the same data compare
 * and hash alike.
 */
package com.app.pepperfry.vip.models.wishlist;

import androidx.room.util.e;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.vip.VipSectionType;


/**
 * A final class with public mutable fields, so any holder can change a field after construction; a
 * changed field also changes hashCode and equals results.
 */
public final class WishlistCallbackModel
{
    public VipSectionType wishlistType;
    public int position;
    public String productId;
    public String productName;

    /**
     * wishlistType and productId pass through b.j, labelled with their parameter names, before any
     * field is set; productName skips that step and may be null, which hashCode and equals both
     * allow for.
     */
    public WishlistCallbackModel(VipSectionType wishlistType, String productId, String productName, int position)
    {
        b.j(wishlistType, "wishlistType");
        b.j(productId, "productId");
        this.wishlistType = wishlistType;
        this.productId = productId;
        this.productName = productName;
        this.position = position;
    }

    public final int hashCode()
    {
        // The hash follows the multiply-by-31 pattern. wishlistType's hash times 31 and productId
        // go into e.a. productName's hash, or 0 when it is null, is added, that sum is multiplied
        // by 31, and position is added last. For example, with a null name and position 2, the
        // result is e.a's value times 31 plus 2.
        int hash = e.a(this.productId, this.wishlistType.hashCode() * 31, 31);
        String name = this.productName;
        return ((hash + (name == null ? 0 : name.hashCode())) * 31) + this.position;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("WishlistCallbackModel(wishlistType=");
        builder.append(this.wishlistType);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", productName=");
        builder.append((Object) this.productName);
        builder.append(", position=");
        return builder.append(this.position).append(')').toString();
    }

    public final boolean equals(Object obj)
    {
        // The checks run from cheapest to dearest: identity, then type, then each field in turn,
        // and the first mismatch returns false.
        if (this == obj)
            return true;
        boolean z = obj instanceof WishlistCallbackModel;
        if (!z)
            return false;
        WishlistCallbackModel wishlistCallbackModel = (WishlistCallbackModel) obj;
        if (this.wishlistType != wishlistCallbackModel.wishlistType)
            return false;
        if (!b.f(this.productId, wishlistCallbackModel.productId))
            return false;
        if (!b.f(this.productName, wishlistCallbackModel.productName))
            return false;
        return this.position == wishlistCallbackModel.position;
    }
}
