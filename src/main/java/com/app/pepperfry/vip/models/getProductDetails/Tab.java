/*
 * Pairs a key string with a DataSpecification payload read from the JSON keys "key" and "data".
 * Value equality and hashing cover both fields, specification first and then key.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class Tab {
    @SerializedName("data")
    private final DataSpecification dataSpecification = null;
    @SerializedName("key")
    private final String key = null;

    public String toString() {
        return "Tab(dataSpecification=" + dataSpecification + ", key=" + ((Object) key) + ')';
    }

    public int hashCode() {
        // The result is specification hash * 31 + key hash, with null counted as 0, so it rests on
        // DataSpecification's own hashCode. With specification null and key "a" the result is 97.
        int lastHash = 0;
        int result = 0 * 31;
        DataSpecification specification = dataSpecification;
        int fieldHash;
        if (specification != null) {
            fieldHash = specification.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        String value = key;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tab)) {
            return false;
        } else {
            Tab that = (Tab) other;
            // The specification is compared first, and the key is checked only when the
            // specifications match.
            if (!b.f(dataSpecification, that.dataSpecification)) {
                return false;
            } else {
                return b.f(key, that.key);
            }
        }
    }

    public final DataSpecification getDataSpecification() {
        return this.dataSpecification;
    }

    public final String getKey() {
        return this.key;
    }

}
