/*
 * Holds the modular categories card as read by Gson, compared by value so a card sent again with
 * the same content counts as unchanged.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The modular categories card of the landing: a heading over tiles, each with its call to action.
 */
public final class OcCategoryModel {
    @SerializedName("header")
    private String header;
    @SerializedName("list")
    private List<CategoryItem> list;

    public final String getHeader() {
        return this.header;
    }

    public final List<CategoryItem> getList() {
        return this.list;
    }

    /**
     * List equality goes element by element through CategoryItem.equals, so reordering the tiles
     * makes the models differ; a null list equals only a null list.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcCategoryModel)) return false;
        OcCategoryModel other = (OcCategoryModel) o;
        return Objects.equals(header, other.header) && Objects.equals(list, other.list);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(header, list);
    }
}
