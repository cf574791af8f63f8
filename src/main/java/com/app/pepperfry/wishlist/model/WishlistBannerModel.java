/*
 * Holds a banner's image and target URL, read from the JSON keys image and target_url. With no
 * constructor or setters, the fields are only set by reflective deserialization, and equality,
 * hashing and the text form all use both fields.
 */
package com.app.pepperfry.wishlist.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class WishlistBannerModel {
    @SerializedName("image")
    private String image;
    @SerializedName("target_url")
    private String targetUrl;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistBannerModel)) {
            return false;
        }
        WishlistBannerModel other = (WishlistBannerModel) obj;
        return b.f(this.image, other.image) && b.f(this.targetUrl, other.targetUrl);
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String image = this.image;
        int targetUrlHash = 0;
        // The hash is the image hash times 31 plus the target URL hash, with a null field counting
        // as 0; for example, two banners with both fields null both hash to 0.
        int imageHash = (image == null ? 0 : image.hashCode()) * 31;
        String targetUrl = this.targetUrl;
        if (targetUrl != null) {
            targetUrlHash = targetUrl.hashCode();
        }
        return imageHash + targetUrlHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WishlistBannerModel(image=");
        builder.append((Object) this.image);
        builder.append(", targetUrl=");
        return builder.append(this.targetUrl).append(')').toString();
    }
}
