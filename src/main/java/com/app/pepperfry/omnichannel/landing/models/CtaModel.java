/*
 * Holds a tile's call to action as read by Gson, and compares by value.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A call to action of a landing tile: its label and the link it opens.
 */
public final class CtaModel {
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Two actions are equal when label and url both match, nulls included, so an unchanged action
     * sent again counts as the same; hashCode uses the same two fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CtaModel)) return false;
        CtaModel other = (CtaModel) o;
        return Objects.equals(label, other.label) && Objects.equals(url, other.url);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(label, url);
    }
}
