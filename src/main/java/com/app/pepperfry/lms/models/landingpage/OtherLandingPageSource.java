/*
 * Landing-page source for a page reached by URL: landing_page is "other" and page_url holds the
 * string given to the constructor. Equality compares only page_url, and the hash code is taken
 * straight from it.
 */
package com.app.pepperfry.lms.models.landingpage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class OtherLandingPageSource extends LandingPageSource {

    @SerializedName("page_url")
    private final String pageUrl;

    /**
     * Callers must pass a non-null URL, because hashCode calls pageUrl.hashCode() with no null
     * check.
     */
    public OtherLandingPageSource(@NotNull String pageUrl) {
        super("other");
        this.pageUrl = pageUrl;
    }

    @NonNull
    @Override
    public final String toString() {
        // For "/sale" this yields "OtherLPAnalyticsSource(pageUrl=/sale)".
        StringBuilder builder = new StringBuilder("OtherLPAnalyticsSource(pageUrl=");
        builder.append(this.pageUrl);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OtherLandingPageSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.pageUrl, ((OtherLandingPageSource) obj).pageUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pageUrl.hashCode();
    }
}
