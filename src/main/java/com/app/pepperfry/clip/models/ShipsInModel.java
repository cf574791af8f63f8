/*
 * Holds a shipping-time notice as a text string and an image URL, both written by Gson. It
 * implements java.io.Serializable so instances can go through Java serialization. It has no
 * getters.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class ShipsInModel implements java.io.Serializable {
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("text")
    private String text;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShipsInModel(text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        return sb.append(this.imageUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipsInModel)) {
            return false;
        }
        ShipsInModel shipsInModel = (ShipsInModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.text, shipsInModel.text)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.imageUrl, shipsInModel.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // text is weighted by 31 and imageUrl added last. Example: text null and imageUrl "a" give
        // 0 * 31 + 97 = 97, so swapping the two strings usually changes the hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.imageUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
