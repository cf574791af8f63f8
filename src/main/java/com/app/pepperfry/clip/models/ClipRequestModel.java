/*
 * Builds the body of a clip request: a list of filters that callers set after construction and a
 * list of keys to skip. Gson serialises them under filters and skip_keys. The no-arg constructor
 * yields null filters and an empty skip list.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class ClipRequestModel {
    @SerializedName("filters")
    private List<FilterRequestModel> filters;

    @SerializedName("skip_keys")
    private List<String> skipKeys;

    public ClipRequestModel() {
        // Mask 3 has bit 2 set, since 3 & 2 = 2, so the null argument is replaced by an empty
        // list.
        this(null, 3);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClipRequestModel(filters=");
        sb.append(this.filters);
        sb.append(", skipKeys=");
        return sb.append(this.skipKeys).append(')').toString();
    }

    public final void setFilters(List<FilterRequestModel> filters) {
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipRequestModel)) {
            return false;
        }
        ClipRequestModel clipRequestModel = (ClipRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.filters, clipRequestModel.filters)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.skipKeys, clipRequestModel.skipKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<FilterRequestModel> list = this.filters;
        // Example: with null filters and an empty skipKeys list, this returns 1 + 0 * 31 = 1,
        // because an empty List hashes to 1.
        return this.skipKeys.hashCode() + ((list == null ? 0 : list.hashCode()) * 31);
    }

    // bit 2 of the mask selects the default empty skip-key list
    public ClipRequestModel(List skipKeys, int i) {
        List<FilterRequestModel> list2 = null;
        skipKeys = (i & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : skipKeys;
        ch.qos.logback.core.net.ssl.b.j(skipKeys, "skipKeys");
        this.filters = list2;
        this.skipKeys = skipKeys;
    }
}
