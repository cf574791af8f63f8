/*
 * Holds in-house brand content read from JSON, the attr_expl_mobile text and the attr_image value.
 * Getters expose both, and instances compare and hash by both.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class InhouseBrandContent {

    /**
     * Both fields start as null, and no constructor or setter changes them, so a missing key
     * leaves the getter returning null.
     */
    @SerializedName("attr_expl_mobile")
    private final String attrExplMobile = null;

    @SerializedName("attr_image")
    private final String attrImage = null;

    public final String getAttrExplMobile() {
        return attrExplMobile;
    }

    public final String getAttrImage() {
        return attrImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InhouseBrandContent)) return false;
        InhouseBrandContent that = (InhouseBrandContent) obj;
        if (!b.f(attrExplMobile, that.attrExplMobile)) return false;
        if (!b.f(attrImage, that.attrImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Example: attrExplMobile "a" and a null attrImage give 97 * 31 + 0 = 3007.
        result = (attrExplMobile == null ? 0 : attrExplMobile.hashCode()) * 31;
        result = (result + (attrImage != null ? attrImage.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InhouseBrandContent(attrExplMobile=").append(attrExplMobile)
                .append(", attrImage=").append(attrImage).append(')').toString();
    }
}
