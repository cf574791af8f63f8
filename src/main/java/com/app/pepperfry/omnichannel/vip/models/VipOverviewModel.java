/*
 * Holds one key-value row of the VIP overview list, filled by Gson from the "key" and "value" JSON
 * keys through the implicit no-argument constructor, since the class declares no constructor or
 * setters. equals and hashCode use both fields, so two rows with the same texts are equal and hash
 * alike.
 */
package com.app.pepperfry.omnichannel.vip.models;

import com.google.gson.annotations.SerializedName;

public final class VipOverviewModel {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipOverviewModel)) {
            return false;
        }

        VipOverviewModel vipOverviewModel = (VipOverviewModel) other;

        return ch.qos.logback.core.net.ssl.b.f(key, vipOverviewModel.key)
                && ch.qos.logback.core.net.ssl.b.f(value, vipOverviewModel.value);

    }

    @Override
    public final int hashCode() {
        String str = key;
        int i = 0;
        // Same scheme as VipGalleryModel, 31*hash(key)+hash(value) with null counted as 0, so key
        // "a" with value null gives 97*31 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OCVipOverviewModel(key=");
        stringBuilder.append(key);
        stringBuilder.append(", value=");
        stringBuilder.append(value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
