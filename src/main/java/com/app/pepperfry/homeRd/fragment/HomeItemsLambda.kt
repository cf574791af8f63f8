/*
 * Replaces the adapter's home sections with the emitted list, which may be null. It then logs a
 * homepage landing-page visit through LmsTracker with false. requireNonNull throws
 * NullPointerException when screenVisitHolder has no tracker, so tracking runs only when one is
 * set.
 */
package com.app.pepperfry.homeRd.fragment

import com.app.pepperfry.homeRd.models.HomeSection
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.HomepageLandingPageSource
import java.util.Objects

class HomeItemsLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        val home = p1 as List<HomeSection?>?
        with(fragment) {
            // setItems is called with null before the new list, on every emission.
            adapter.setItems(null)
            adapter.setItems(home)

            Objects.requireNonNull(screenVisitHolder.tracker)
            LmsTracker.trackLandingPage(HomepageLandingPageSource(), false)
        }
    }
}
