/*
 * A home section carrying a list of hamburger categories and an optional numeric id from the JSON
 * id field. getSectionTypeId turns that id into the section type, substituting -1 when it is null.
 * equals, hashCode and toString cover both fields, and getBlockKey reuses the hash.
 */
package com.app.pepperfry.homeRd.models;

import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;


public final class HomeMeta implements HomeSection {
    @SerializedName("id")
    private Integer metaId;
    @SerializedName("categories")
    private List<HamburgerCategory> categories;

    public HomeMeta(Integer metaId, List<HamburgerCategory> categories) {
        this.metaId = metaId;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMeta)) {
            return false;
        }
        HomeMeta homeMeta = (HomeMeta) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(metaId, homeMeta.metaId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(categories, homeMeta.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getBlockKey() {
        return hashCode();
    }

    public final List<HamburgerCategory> getCategories() {
        return categories;
    }

    public final Integer getMetaId() {
        return metaId;
    }

    /**
     * For example, metaId 12 gives 12, and a null metaId gives -1.
     */
    @Override
    public final int getSectionTypeId() {
        int i;
        Integer num = metaId;
        if (num == null) {
            i = -1;
        } else {
            i = num.intValue();
        }
        return i;
    }

    @Override
    public final int hashCode() {
        // The id contributes its int value, or 0 when null. For example, id 5 with an empty
        // category list gives 5 * 31 + 1 = 156, since an empty list hashes to 1.
        Integer num = metaId;
        int i = 0;
        int i2 = (num == null ? 0 : num.intValue()) * 31;
        List<HamburgerCategory> list = categories;
        if (list != null) {
            i = list.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeMeta(id=");
        builder.append(metaId);
        builder.append(", categories=");
        return builder.append(categories).append(')').toString();
    }

    /**
     * Starts with a null id but an empty ArrayList rather than null categories. Its hash is
     * therefore 0 * 31 + 1 = 1, and its section type id is -1.
     */
    public HomeMeta() {
        this(null, new ArrayList());
    }
}
