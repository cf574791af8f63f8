/*
 * Holds a heading and a content string read from the JSON keys heading and content. Only Gson
 * reflection can set them, and neither has a getter, so they surface only through toString, equals
 * and hashCode.
 */
package com.app.pepperfry.cart.models.cart_models;


import com.google.gson.annotations.SerializedName;


public final class Modal {

    @SerializedName("heading")
    private final String heading = null;

    @SerializedName("content")
    private final String content = null;

    public final String toString() {
        StringBuilder v = new StringBuilder("Modal(heading=");
        v.append(this.heading);
        v.append(", content=");
        return v.append(this.content).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Modal) {
            Modal modal = (Modal) obj;
            if (!ch.qos.logback.core.net.ssl.b.f(this.heading, modal.heading)) {
                return false;
            }
            return ch.qos.logback.core.net.ssl.b.f(this.content, modal.content);
        }
        return false;
    }

    /**
     * heading "a" with null content gives 97 * 31 = 3007, while content "a" with null heading
     * gives 97.
     */
    public final int hashCode() {
        String str = this.heading;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.content;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
