/*
 * Landing-page source for a named static page: landing_page is "static_page" and static_page_name
 * holds the name. Equality and hashing depend only on that name, and toString labels it
 * staticPage.
 */
package com.app.pepperfry.lms.models.landingpage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;
import com.google.gson.annotations.SerializedName;

public final class StaticPageLandingPageSource extends LandingPageSource {

    @SerializedName("static_page_name")
    private final String staticPageName;

    public StaticPageLandingPageSource(String staticPageName) {
        super("static_page");
        this.staticPageName = staticPageName;
    }

    @NonNull
    @Override
    public final String toString() {
        // The label reads staticPage rather than the field name; for "about" the result is
        // "StaticPageLPAnalyticsSource(staticPage=about)".
        StringBuilder builder = new StringBuilder("StaticPageLPAnalyticsSource(staticPage=");
        builder.append(this.staticPageName);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another static-page source can be equal; the two names go to b.f and its answer is
        // returned.
        if (obj instanceof StaticPageLandingPageSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.staticPageName, ((StaticPageLandingPageSource) obj).staticPageName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.staticPageName;
        // A null name gives hash 0 instead of throwing.
        return str == null ? 0 : str.hashCode();
    }
}
