/*
 * Landing-page source for the home screen: landing_page is "homepage", with no other fields.
 */
package com.app.pepperfry.lms.models.landingpage;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;

public final class HomepageLandingPageSource extends LandingPageSource {

    public HomepageLandingPageSource() {
        super("homepage");
    }
}
