package com.app.pepperfry.home.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A link of the footer's social row (the static config's "social" icons): the page it opens, the title
 * of that page and the icon shown for it.
 */
public final class FooterLink {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("image_url")
    private String imageUrl;

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterLink)) {
            return false;
        }
        FooterLink other = (FooterLink) obj;
        return Objects.equals(title, other.title) && Objects.equals(url, other.url)
                && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, url, imageUrl);
    }

    @Override
    public final String toString() {
        return "FooterLink(title=" + title + ", url=" + url + ", imageUrl=" + imageUrl + ')';
    }
}
