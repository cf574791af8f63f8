/*
 * Hands out the application Context, found once by calling ActivityThread.currentApplication
 * through reflection and then cached for later calls.
 */
package com.payu.payuanalytics.analytics.manager

import android.annotation.SuppressLint
import android.content.Context

object AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private var appContext: Context?= null

    fun getAppContext(): Context {
        // Retrieve app context using reflection
        return appContext ?: run {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val method = activityThreadClass.getDeclaredMethod("currentApplication")
            // A null result makes this cast throw, so nothing is cached and the next call repeats
            // the lookup.
            val context = method.invoke(null) as Context
            appContext = context
            context
        }
    }
}
