package com.app.pepperfry.common.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Crash reports' context: the screen the user opened last goes with every later report. */
object CrashlyticsManager {
    @JvmStatic
    fun initNewScreen(screen: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", screen)
        FirebaseCrashlytics.getInstance().log("screen: $screen")
    }
}
