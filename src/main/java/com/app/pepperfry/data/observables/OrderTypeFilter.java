/*
 * Holds one order filter entry parsed through Gson's @SerializedName keys: the type, key and value
 * strings. Getters expose them, and toString, hashCode and equals are value-based over all three
 * fields.
 */
package com.app.pepperfry.data.observables;


import com.google.gson.annotations.SerializedName;

public final class OrderTypeFilter {
    @SerializedName("type")
    private String type = null;
    @SerializedName("key")
    private String key = null;
    @SerializedName("value")
    private String value = null;

    public final String getKey() {
        return key;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        String str = type;
        int i = 0;
        // Folds the three hashes as ((type*31)+key)*31+value, with null as 0. With type and key
        // null and value "a", this gives (0*31+0)*31+97 = 97.
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = key;
        int hashCode = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = value;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderTypeFilterModel(type=");
        sb.append(type);
        sb.append(", key=");
        sb.append(key);
        sb.append(", value=");
        // Output takes the form OrderTypeFilterModel(type=..., key=..., value=...), and
        // StringBuilder writes the text null for unset fields.
        return sb.append(value).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an OrderTypeFilter is unequal; otherwise all three fields are
        // checked in turn.
        if (!(obj instanceof OrderTypeFilter)) {
            return false;
        }
        OrderTypeFilter orderTypeFilterModel = (OrderTypeFilter) obj;
        return ch.qos.logback.core.net.ssl.b.f(this.type, orderTypeFilterModel.type) && ch.qos.logback.core.net.ssl.b.f(this.key, orderTypeFilterModel.key) && ch.qos.logback.core.net.ssl.b.f(this.value, orderTypeFilterModel.value);
    }
}
