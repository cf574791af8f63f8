/*
 * Landing-page source for a category listing: landing_page is "clp" and category_id holds the
 * given id. Equality and hash code depend only on that id, so equal sources can stand in for each
 * other as map keys or set members.
 */
package com.app.pepperfry.lms.models.landingpage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;
import com.google.gson.annotations.SerializedName;

public final class CategoryLandingPageSource extends LandingPageSource {

    @SerializedName("category_id")
    private final String categoryId;

    public CategoryLandingPageSource(String categoryId) {
        super("clp");
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public final String toString() {
        // For id "42" this builds "CLPLPAnalyticsSource(categoryId=42)"; a null id prints as
        // "null".
        StringBuilder builder = new StringBuilder("CLPLPAnalyticsSource(categoryId=");
        builder.append(this.categoryId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including other landing-page sources, is unequal; for a match the two
        // ids are passed to b.f and its result is returned.
        if (obj instanceof CategoryLandingPageSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.categoryId, ((CategoryLandingPageSource) obj).categoryId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.categoryId;
        // A null id hashes to 0, so sources built with null still hash without throwing.
        return str == null ? 0 : str.hashCode();
    }
}
