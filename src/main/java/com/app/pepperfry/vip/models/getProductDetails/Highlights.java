/*
 * Holds one highlight entry read from JSON, an image and a tse string, with getters and value
 * equality over both.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class Highlights {

    /**
     * Both fields start as null and nothing else assigns them, so an absent key gives a null
     * getter result.
     */
    @SerializedName("image")
    private final String image = null;

    @SerializedName("tse")
    private final String tse = null;

    public final String getImage() {
        return image;
    }

    public final String getTse() {
        return tse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Highlights)) return false;
        Highlights that = (Highlights) obj;
        if (!b.f(image, that.image)) return false;
        if (!b.f(tse, that.tse)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Example: a null image and tse "x" give 0 * 31 + 120 = 120.
        result = (image == null ? 0 : image.hashCode()) * 31;
        result = (result + (tse != null ? tse.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Highlights(image=").append(image).append(", tse=").append(tse).append(')').toString();
    }
}
