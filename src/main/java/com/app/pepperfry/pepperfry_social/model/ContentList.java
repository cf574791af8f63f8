/*
 * Gson-mapped content block with a heading, an image and a list of strings, read from the JSON
 * keys heading, image and list. equals compares all three fields. hashCode and toString cover the
 * same three, in the order image, heading, list.
 */
package com.app.pepperfry.pepperfry_social.model;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

/**
 * There is no constructor or setter, so the fields are set only by reflection such as Gson's, and
 * any key missing from the JSON leaves its field null.
 */
public final class ContentList {
    @SerializedName("heading")
    private String heading;
    @SerializedName("image")
    private String image;
    /**
     * The JSON key comes from the annotation, so renaming this field does not change what Gson
     * reads.
     */
    @SerializedName("list")
    private List<String> listItem;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentList)) {
            return false;
        }
        ContentList contentList = (ContentList) obj;
        // The order of comparisons has no effect on the result; every field must match for true.
        return b.f(this.image, contentList.image) && b.f(this.heading, contentList.heading) && b.f(this.listItem, contentList.listItem);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getImage() {
        return this.image;
    }

    public final List<String> getListItem() {
        return this.listItem;
    }

    @Override
    public int hashCode() {
        // heading is read directly, so it must be non-null before hashing. A null image or
        // listItem adds 0.
        int result = e.a(this.heading, (this.image == null ? 0 : this.image.hashCode()) * 31, 31);
        List<String> list = this.listItem;
        // A null list adds 0, and a non-null list adds List.hashCode, which folds in each string's
        // hash in order.
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContentList(image=");
        builder.append(this.image);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", list=");
        // Lists print through List.toString, such as [a, b], and null fields print as null.
        return builder.append(this.listItem).append(')').toString();
    }
}
