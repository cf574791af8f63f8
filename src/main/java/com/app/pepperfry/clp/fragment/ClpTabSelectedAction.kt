/*
 * Handles a selected tab's data from a pair whose second element is the tab's model; a null pair
 * or null model does nothing. It sets the toolbar title, opens or updates an LMS screen visit,
 * stores and tracks the tab name, and schedules a delayed view runnable. It then reports the
 * landing page and a Segment screen event, and finally sets up the buy-on-phone views.
 */
package com.app.pepperfry.clp.fragment

import android.os.Handler
import android.os.Looper
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.chatbot.ViewDelayRunnable
import com.app.pepperfry.homeRd.models.HomeMainResponseModel
import com.app.pepperfry.kbase.extensions.isNotNullOrEmpty
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.ClpViewedTask
import com.app.pepperfry.lms.models.landingpage.CategoryLandingPageSource
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * Implemented as a function type so an instance can be passed wherever a callback taking the pair
 * is expected; the pair's first element is never read.
 */
class ClpTabSelectedAction(private val fragment: ClpFragment) :
    (Pair<*, HomeMainResponseModel?>?) -> Unit {
    override fun invoke(value: Pair<*, HomeMainResponseModel?>?) {
         val cateData = value?.second
        if (cateData != null) {
            fragment.setToolbarTitle(cateData.categoryName)
            // A null name becomes empty for visit tracking and the buy-on-phone setup, while the
            // toolbar gets the raw value.
            val categoryName = cateData.categoryName ?: ""
            // Resolving the holder initializes the lazily created trackers
            fragment.holderLazy.value

            // Start a new screen visit or record the tab change on the running one
            val screenVisit = fragment.screenVisit
            // With a visit and the flag set, the flag is cleared before a visit is created, so the
            // next tab change on that visit enqueues a ClpViewedTask instead.
            if (screenVisit != null) {
                if (LmsTracker.startNewVisit) {
                    LmsTracker.startNewVisit = false
                    LmsTracker.createScreenVisit(categoryName)
                    fragment.screenVisit = LmsTracker.currentScreenVisit
                } else {
                    LmsTracker.enqueue(ClpViewedTask(screenVisit, categoryName))
                }
            } else {
                LmsTracker.createScreenVisit(categoryName)
                fragment.screenVisit = LmsTracker.currentScreenVisit
            }

            val tabName = cateData.categoryName
            // Skips both null and empty names, so no pref is written and no screen is tracked for
            // them.
            if (tabName.isNotNullOrEmpty()) {
                PrefsStore.putString("clp_tab_name", tabName)
                ShopEventTracker.trackScreen("CLP || $tabName")
            }

            // Runs the runnable on the main thread after 100 ms; a new Handler is made on each
            // call.
            Handler(Looper.getMainLooper()).postDelayed(ViewDelayRunnable(cateData.categoryId, 2), 100L)

            LmsTracker.trackLandingPage(CategoryLandingPageSource(cateData.categoryId), false)

            val properties = Properties()
            // A null name becomes the text "null" here, unlike the empty fallback above.
            properties.putValue("category_meta", cateData.categoryName.toString())
            properties["page_type"] = "CLP"
            androidx.room.l.d(properties, "page_name", cateData.categoryName, "fet-id", "pf_session_id")
            properties["platform"] = "app_android"
            // Sends a Segment screen event with "CLP" as category and the tab name as screen name.
            Analytics.with(PfApplication.instance.applicationContext)
                .screen("CLP", cateData.categoryName, properties)

           fragment.setupBuyOnPhoneView(
                fragment.binding.layoutPhoneCollapse.clBopCollapsed,
                fragment.binding.layoutPhoneExpanded.rootView,
                fragment.binding.layoutPhoneCollapse.imgPhone,
                fragment.binding.layoutPhoneCollapse.imgExpert,
                fragment.binding.layoutPhoneCollapse.clBuyOnPhone,
                fragment.binding.layoutPhoneCollapse.clGetExpertHelp,
                fragment.binding.layoutPhoneExpanded.chevronLayout,
                fragment.binding.layoutPhoneExpanded.llExpertOnline,
                fragment.binding.layoutPhoneExpanded.tvExpertOnline,
                fragment.binding.layoutPhoneExpanded.tvExpertNow,
                fragment.binding.layoutPhoneExpanded.tvTimeAvailable,
                fragment.binding.layoutPhoneExpanded.imgBlinkingDot,
                fragment.binding.layoutPhoneExpanded.callExpertLayout,
                fragment.binding.layoutPhoneExpanded.tvNumber,
                fragment.binding.layoutPhoneExpanded.chatNowLayout,
                "CLP",
                categoryName,
                "CLP",
                "CLP"
            )
        }
    }
}
