/*
 * Wraps the top-level list of department categories parsed from JSON. Equality and hashing depend
 * on that list alone.
 */
package com.app.pepperfry.home.department.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class BrowseMainModel
{
    @SerializedName("categories")
    private List<BrowseModel> categories = null;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrowseMainModel(categories=");
        sb.append(this.categories);
        sb.append(')');
        return sb.toString();
    }

    public final List<BrowseModel> getCategories() {
        return this.categories;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowseMainModel)) {
            return false;
        }
        final BrowseMainModel browseMainModel = (BrowseMainModel)o;
        return Objects.equals(this.categories, browseMainModel.categories);
    }

    @Override
    public int hashCode() {
        final List<BrowseModel> categories = this.categories;
        int hashCode;
        if (categories == null) {
            hashCode = 0;
        }
        else {
            hashCode = categories.hashCode();
        }
        return hashCode;
    }
}
