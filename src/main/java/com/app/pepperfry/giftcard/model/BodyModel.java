/*
 * Gson-mapped text and icon pair, read from the JSON keys text and icon, and compared and hashed
 * by both fields.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class BodyModel {
    @SerializedName("text")
    private String text;
    @SerializedName("icon")
    private String icon;

    public String toString() {
        return "BodyModel(text=" + text + ", icon=" + icon + ')';
    }

    public final String getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyModel)) {
            return false;
        }
        BodyModel bodyModel = (BodyModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(text, bodyModel.text)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(icon, bodyModel.icon)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = text;
        int i2 = 0;
        // Null fields count as 0: text "a" (hash 97) with a null icon gives 97 * 31 + 0 = 3007,
        // while icon "a" with a null text gives 97, so field order matters.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = icon;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }
}
