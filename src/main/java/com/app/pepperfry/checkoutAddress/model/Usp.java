/*
 * Holds an icon and text pair that Gson fills from the keys icon and text. Both getters expose the
 * raw values, and equals and hashCode both use the two fields.
 */
package com.app.pepperfry.checkoutAddress.model;

import com.google.gson.annotations.SerializedName;

public final class Usp {

    @SerializedName("icon")
    private String icon;

    @SerializedName("text")
    private String text;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Usp(icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usp)) {
            return false;
        }
        Usp usp = (Usp) obj;
        // Null-safe comparison of each field
        if (!ch.qos.logback.core.net.ssl.b.f(this.icon, usp.icon)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.text, usp.text)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times icon's hash plus text's hash, with null counting as 0. With both fields
     * null the result is 0, and with only text set it equals text.hashCode().
     */
    @Override
    public int hashCode() {
        String str = this.icon;
        int i = 0;
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }
}
