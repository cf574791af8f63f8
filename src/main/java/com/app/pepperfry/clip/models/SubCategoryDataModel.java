/*
 * Holds one group of sub-category header entries from a clip response: a key string and a list of
 * SubCategoryItemModel items. Gson writes both over their null defaults, and only the list has a
 * getter.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class SubCategoryDataModel {
    @SerializedName("data")
    private final ArrayList<SubCategoryItemModel> data = null;

    @SerializedName("key")
    private final String key = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubCategoryDataModel(key=");
        sb.append(this.key);
        sb.append(", data=");
        return sb.append(this.data).append(')').toString();
    }

    /**
     * Returns the live list, or null when the JSON had no data key, so callers must check it
     * before iterating.
     */
    public final ArrayList<SubCategoryItemModel> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCategoryDataModel)) {
            return false;
        }
        SubCategoryDataModel subCategoryDataModel = (SubCategoryDataModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.key, subCategoryDataModel.key)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.data, subCategoryDataModel.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int i = 0;
        // key is weighted by 31 and the list hash is added last. With key null and an empty list,
        // the result is 0 * 31 + 1 = 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<SubCategoryItemModel> arrayList = this.data;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }
}
