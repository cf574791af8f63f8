/*
 * Describes one selectable option: a key, a display value and a maximum limit read by Gson, plus a
 * public selectedQty counter that callers set directly. All four fields, selectedQty included,
 * decide equals and hashCode.
 */
package com.app.pepperfry.giftcard.model;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class OptionsModel {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("max_limit")
    private int maxLimit;

    /**
     * This field is public with no getter and feeds equals and hashCode, so it should not change
     * while the option is held in a hash-based set or used as a map key.
     */
    @JsonFieldName
    public int selectedQty;

    @Override
    public String toString() {
        return "OptionsModel(key=" + ((Object) key) + ", value=" + ((Object) value) + ", maxLimit=" + maxLimit + ", selectedQty=" + selectedQty + ')';
    }

    public final String getKey() {
        return key;
    }

    public final int getMaxLimit() {
        return maxLimit;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionsModel)) return false;
        OptionsModel that = (OptionsModel) other;
        if (!Objects.equals(key, that.key)) return false;
        if (!Objects.equals(value, that.value)) return false;
        if (maxLimit != that.maxLimit) return false;
        if (selectedQty != that.selectedQty) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null key and value, maxLimit 5 and selectedQty 2 give 0, then 0, then 5, then
        // 31 * 5 + 2 = 157.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + maxLimit;
        result = 31 * result + selectedQty;
        return result;
    }
}
