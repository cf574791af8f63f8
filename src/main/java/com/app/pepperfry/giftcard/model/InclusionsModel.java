/*
 * Holds a heading and a list of content lines, read by Gson from the keys heading and content and
 * compared and hashed by value.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class InclusionsModel {

    @SerializedName("heading")
    private String heading;

    @SerializedName("content")
    private List<String> contentList;

    @Override
    public String toString() {
        return "InclusionsModel(heading=" + ((Object) heading) + ", contentList=" + contentList + ')';
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this model's
     * equals and hashCode results.
     */
    public final List<String> getContentList() {
        return contentList;
    }

    public final String getHeading() {
        return heading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InclusionsModel)) return false;
        InclusionsModel that = (InclusionsModel) other;
        if (!Objects.equals(heading, that.heading)) return false;
        // List equality checks element by element in order, so the same lines in a different order
        // are not equal.
        if (!Objects.equals(contentList, that.contentList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = heading != null ? heading.hashCode() : 0;
        result = 31 * result + (contentList != null ? contentList.hashCode() : 0);
        return result;
    }
}
