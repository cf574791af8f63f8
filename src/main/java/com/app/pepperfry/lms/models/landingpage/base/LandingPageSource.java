/*
 * Base for landing-page sources: it passes null up as impression_source and stores its own string
 * under landing_page, so with Gson's default null handling only landing_page appears of these two
 * keys.
 */
package com.app.pepperfry.lms.models.landingpage.base;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public abstract class LandingPageSource extends ImpressionSource {

    @SerializedName("landing_page")
    private final String landingPage;

    public LandingPageSource(String landingPage) {
        super(null);
        this.landingPage = landingPage;
    }
}
