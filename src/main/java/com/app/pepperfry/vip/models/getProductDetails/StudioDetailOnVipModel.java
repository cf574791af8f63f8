/*
 * Holds a location, url and distance read from JSON keys, all kept as strings. Defines value
 * equality, hashing and a readable toString over the three, and declares no getters.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class StudioDetailOnVipModel {
    @SerializedName("location")
    private String location;
    @SerializedName("url")
    private String url;
    @SerializedName("distance")
    private String distance;

    public  String toString() {
        return "StudioDetailOnVipModel(location=" + ((Object) location) + ", url=" + ((Object) url) + ", distance=" + ((Object) distance) + ')';
    }


    public int hashCode() {
        // Combines the fields as (location * 31 + url) * 31 + distance, with null counted as 0.
        // With only distance "a" set the result is 97. With only location "a" set it is 97 * 961 =
        // 93217.
        int lastHash = 0;
        int result = 0 * 31;
        String value = location;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = url;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        fieldHash += result;
        result = fieldHash * 31;
        value = distance;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StudioDetailOnVipModel)) {
            return false;
        } else {
            StudioDetailOnVipModel that = (StudioDetailOnVipModel) other;
            // Compares the same three fields that hashCode uses, so equal objects hash alike; the
            // first mismatch returns false.
            if (!b.f(location, that.location)) {
                return false;
            } else if (!b.f(url, that.url)) {
                return false;
            } else {
                return b.f(distance, that.distance);
            }
        }
    }
}
