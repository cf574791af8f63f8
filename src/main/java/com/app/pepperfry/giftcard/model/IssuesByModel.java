/*
 * Holds a text and an image string, read by Gson from the keys text and image, with getters and
 * value-based equality.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class IssuesByModel {
    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;


    @Override
    public String toString() {
        return "IssuesByModel(text=" + ((Object) text) + ", image=" + ((Object) image) + ')';
    }

    public final String getImage() {
        return image;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Both text and image must match for equality; a null on each side counts as a match.
        if (this == other) return true;
        if (!(other instanceof IssuesByModel)) return false;
        IssuesByModel that = (IssuesByModel) other;
        if (!Objects.equals(text, that.text)) return false;
        if (!Objects.equals(image, that.image)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With text hash h and a null image, the result is 31 * h.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }
}
