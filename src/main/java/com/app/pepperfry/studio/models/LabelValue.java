/*
 * Generic label and value pair from JSON. Each of the four contact-detail entries (address,
 * contact, manager and timing) is one of these pairs.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class LabelValue {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }
}
