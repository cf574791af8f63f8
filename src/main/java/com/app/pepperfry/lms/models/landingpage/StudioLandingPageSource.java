/*
 * Landing-page source for studios: the landing_page key holds "studio" and nothing else is added.
 */
package com.app.pepperfry.lms.models.landingpage;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;

public final class StudioLandingPageSource extends LandingPageSource {

    public StudioLandingPageSource() {
        super("studio");
    }
}
