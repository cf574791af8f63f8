/*
 * Holds a redirect directive from a clip response as a type string and a value string. Gson fills
 * both, and each stays null when its key is absent; only value has a getter.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class RedirectModel {
    @SerializedName("type")
    private final String type = null;

    @SerializedName("value")
    private final String value = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedirectModel(type=");
        sb.append(this.type);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }

    /**
     * Returns null when the response had no value key.
     */
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedirectModel)) {
            return false;
        }
        RedirectModel redirectModel = (RedirectModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.type, redirectModel.type)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.value, redirectModel.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        int i = 0;
        // The type hash is weighted by 31 and the value hash added last. Example: type null and
        // value "a" give 0 * 31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
