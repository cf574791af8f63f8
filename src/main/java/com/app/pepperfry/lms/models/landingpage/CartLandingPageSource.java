/*
 * Landing-page source for the cart: the landing_page key holds "cart" and nothing else.
 */
package com.app.pepperfry.lms.models.landingpage;

import com.app.pepperfry.lms.models.landingpage.base.LandingPageSource;

public final class CartLandingPageSource extends LandingPageSource {

    public CartLandingPageSource() {
        super("cart");
    }
}
