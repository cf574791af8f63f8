/*
 * Groups a label with a list of DataVarietyModel entries read from the "data" and "label" JSON
 * keys, with value equality and hashing over both.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class VarietyPosition {
    @SerializedName("data")
    private final ArrayList<DataVarietyModel> data = null;
    @SerializedName("label")
    private final String label = null;

    public String toString() {
        return "Position1(dataVariety=" + data + ", label=" + ((Object) label) + ')';
    }

    public int hashCode() {
        int lastHash = 0;
        // The result is list hash * 31 + label hash, with null counted as 0. The list hash comes
        // from ArrayList, so it depends on DataVarietyModel's hashCode and on element order. An
        // empty list with a null label gives 1 * 31 = 31.
        int result = 0 * 31;
        ArrayList list = data;
        int fieldHash;
        if (list != null) {
            fieldHash = list.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        String value = label;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VarietyPosition)) {
            return false;
        } else {
            VarietyPosition that = (VarietyPosition) other;
            if (!b.f(data, that.data)) {
                return false;
            } else {
                return b.f(label, that.label);
            }
        }
    }

    /**
     * Returns the held list itself, so edits made through it change this object's equals and
     * hashCode.
     */
    public final ArrayList<DataVarietyModel> getData() {
        return this.data;
    }

    public final String getLabel() {
        return this.label;
    }

}
