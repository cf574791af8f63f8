/*
 * Screen-visit source for a category listing: event_source is "clp" and category_id holds the id.
 * Equality and hash code depend only on that id, but it is a separate type from the landing-page
 * category source, so the two never compare equal.
 */
package com.app.pepperfry.lms.models.screenvisit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource;
import com.google.gson.annotations.SerializedName;

public final class CategoryScreenVisitSource extends ScreenVisitSource {

    @SerializedName("category_id")
    private final String categoryId;

    public CategoryScreenVisitSource(String categoryId) {
        super("clp");
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public final String toString() {
        // For id "42" this gives "CLPSVAnalyticsSource(categoryId=42)"; the SV part sets it apart
        // from the landing-page string.
        StringBuilder builder = new StringBuilder("CLPSVAnalyticsSource(categoryId=");
        builder.append(this.categoryId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CategoryScreenVisitSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.categoryId, ((CategoryScreenVisitSource) obj).categoryId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0.
        String str = this.categoryId;
        return str == null ? 0 : str.hashCode();
    }
}
