/*
 * Read-only offer record whose name, description and code come from the JSON keys named in
 * @SerializedName. It exposes them through getters and gives value equality and hashing over all
 * three strings in declaration order.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class OfferModel {
    @SerializedName("name")
    private final String name = null;
    @SerializedName("description")
    private final String description = null;
    @SerializedName("code")
    private final String code = null;

    public  String toString() {
        return "OfferModel(name=" + ((Object) name) + ", description=" + ((Object) description) + ", code=" + code + ')';
    }

    public int hashCode() {
        // Folds the three hashes as (name * 31 + description) * 31 + code, with null counted as 0.
        // For name "a", description null and code "b" this gives (97 * 31 + 0) * 31 + 98 = 93315.
        int lastHash = 0;
        int result = 0 * 31;
        String value = name;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = description;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = code;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferModel)) {
            return false;
        } else {
            OfferModel that = (OfferModel) other;
            // Fields are compared in the order name, description, code, and the first mismatch
            // returns false without checking the rest.
            if (!b.f(name, that.name)) {
                return false;
            } else if (!b.f(description, that.description)) {
                return false;
            } else {
                return b.f(code, that.code);
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getCode() {
        return this.code;
    }

}
