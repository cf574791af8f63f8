/*
 * Landing-page source for the wishlist: the landing_page key holds "wishlist" and nothing else is
 * added.
 */
package com.app.pepperfry.lms.models.landingpage;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;

public final class WishlistLandingPageSource extends LandingPageSource {

    public WishlistLandingPageSource() {
        super("wishlist");
    }
}
