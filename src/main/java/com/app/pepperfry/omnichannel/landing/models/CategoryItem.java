package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A tile or button of the landing and its forms: a title, a picture, the link it opens and, for the
 * modular categories, a call to action. Any of them may be absent.
 */
public final class CategoryItem {
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("url")
    private String link;
    @SerializedName("cta")
    private CtaModel cta;

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final CtaModel getCta() {
        return this.cta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryItem)) return false;
        CategoryItem other = (CategoryItem) o;
        return Objects.equals(title, other.title) && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(link, other.link) && Objects.equals(cta, other.cta);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, imageUrl, link, cta);
    }
}
