/*
 * Pairs a heading text with a button label, both read by Gson from the keys heading and button,
 * exposed through getters and compared by value.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class HeadingModel {

    @SerializedName("heading")
    private String heading;

    @SerializedName("button")
    private String button;

    @Override
    public String toString() {
        return "HeadingModel(heading=" + ((Object) heading) + ", button=" + ((Object) button) + ')';
    }

    public final String getButton() {
        return button;
    }

    public final String getHeading() {
        return heading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeadingModel)) return false;
        HeadingModel that = (HeadingModel) other;
        if (!Objects.equals(heading, that.heading)) return false;
        if (!Objects.equals(button, that.button)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: heading "a" (hash 97) with a null button gives 31 * 97 + 0 = 3007; when both
        // are null the hash is 0.
        int result = heading != null ? heading.hashCode() : 0;
        result = 31 * result + (button != null ? button.hashCode() : 0);
        return result;
    }
}
