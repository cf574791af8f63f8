/*
 * Immutable Gson-mapped row with heading, sub_heading and icon strings. The no-argument
 * constructor sets all three to empty strings. Gson fills the final fields by reflection after
 * calling it, so any key present in the JSON replaces its default.
 */
package com.app.pepperfry.pepperfry_social.model;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ListItem {
    @SerializedName("heading")
    private final String heading;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("sub_heading")
    private final String subHeading;

    /**
     * These defaults leave a field non-null when its key is absent from the JSON, which hashCode
     * needs because it calls hashCode on heading and icon directly.
     */
    public ListItem() {
        this.heading = "";
        this.subHeading = "";
        this.icon = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        // All three fields take part, so rows that differ only in icon are unequal.
        return b.f(this.heading, listItem.heading) && b.f(this.subHeading, listItem.subHeading) && b.f(this.icon, listItem.icon);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    @Override
    public int hashCode() {
        // Both heading and icon are dereferenced here, so a null in either throws
        // NullPointerException; icon's hash is added last, with no multiply after it.
        return this.icon.hashCode() + e.a(this.subHeading, this.heading.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ListItem(heading=");
        builder.append(this.heading);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", icon=");
        // Prints the row as ListItem(heading=..., subHeading=..., icon=...), with empty strings
        // showing as nothing between the separators.
        return builder.append(this.icon).append(')').toString();
    }
}
