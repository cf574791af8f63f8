/*
 * Gson-mapped section pairing a heading with a list of ListItem rows, read from the JSON keys
 * heading and list. Its hashCode reaches each row's hashCode through List.hashCode. It therefore
 * needs its own heading to be non-null, and every row needs a non-null heading and icon.
 */
package com.app.pepperfry.pepperfry_social.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class ResponsibilityTab {
    @SerializedName("heading")
    private String heading;
    /**
     * The JSON key is list, taken from the annotation, so renaming this field does not change what
     * Gson reads.
     */
    @SerializedName("list")
    private List<ListItem> listItem;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponsibilityTab)) {
            return false;
        }
        ResponsibilityTab responsibilityTab = (ResponsibilityTab) obj;
        return b.f(this.heading, responsibilityTab.heading) && b.f(this.listItem, responsibilityTab.listItem);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final List<ListItem> getListItem() {
        return this.listItem;
    }

    @Override
    public int hashCode() {
        // For example, heading "A" with an empty list gives 65 * 31 + 1 = 2016, since an empty
        // List hashes to 1; a null list adds 0 instead.
        int hashCode = this.heading.hashCode() * 31;
        List<ListItem> list = this.listItem;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ResponsibilityTab(heading=");
        builder.append(this.heading);
        builder.append(", list=");
        // Rows print through ListItem.toString, such as list=[ListItem(heading=...,
        // subHeading=..., icon=...)].
        return builder.append(this.listItem).append(')').toString();
    }
}
