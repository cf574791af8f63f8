package com.app.pepperfry.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.pepperfry.R
import com.app.pepperfry.chatbot.ChatbotModel
import com.app.pepperfry.common.network.ApiHostRedirect
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.data.models.ProductDetailsModel
import com.app.pepperfry.home.main.model.PageConfigModel
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.rating.models.RatingScreen
import com.akamai.botman.ActivityMonitor
import com.appsflyer.AppsFlyerLib
import com.bugsnag.android.Bugsnag
import com.facebook.FacebookSdk
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.metrics.Trace
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

/**
 * The app's Application. It keeps what the screens share for the whole process (the session's settings, the
 * rating prompt's config and texts, the chatbot session, screens' saved bundles) and starts the SDKs.
 */
open class PfApplication : Application() {
    /** The session's app settings (registration header, stock labels ...), from the configs. */
    @JvmField
    var userModel: ProductDetailsModel? = null

    /** When the rating prompt shows: its pages and delays, from the dynamic config. */
    @JvmField
    var homeModel: PageConfigModel? = null

    /** The rating prompt's texts, read back from the preferences when first needed. */
    @JvmField
    var ratingData: RatingScreen? = null

    @JvmField
    var chatbotSession: ChatbotModel? = null

    /** Runs from the launch until the home screen or its error shows. */
    @JvmField
    var homeRenderTrace: Trace? = null

    /** The deep link that opened the app, sent as referrer with the tag manager's events. */
    @JvmField
    var pendingDeepLink: String? = null

    /** The static config's refreshCache: cached API answers are fetched again and compared. */
    @JvmField
    var initialized = false

    /** Cleared while the profile screen shows. */
    @JvmField
    var dispatchTouchEnabled = true

    @JvmField
    val cartManager = CartManager()

    private val bundles = HashMap<String, Bundle>()
    private val trackers = HashMap<TrackerType, Tracker>()

    /** The Google Analytics trackers the app reports to. */
    enum class TrackerType {
        APP_TRACKER
    }

    /** The cart's defaults for the customer: the e-mail address that forms start with. */
    class CartManager {
        val defaultEmail: String
            get() = PrefsStore.getLoggedInUser()?.userEmail ?: ""
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The SDKs that start themselves through their own manifests' providers are started here: this
        // manifest is the whole merged one.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        // Fresco's and Picasso's image fetches go through the API stand-in's redirect, as the API calls do; Fresco
        // keeps the image bytes in Java buffers (its native memory library does not load on the JVM).
        val imageClient = OkHttpClient.Builder().addInterceptor(ApiHostRedirect()).build()
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, imageClient)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        Picasso.setSingletonInstance(Picasso.Builder(this).downloader(OkHttp3Downloader(imageClient)).build())
        Bugsnag.start(this)
        analytics = Analytics.Builder(this, getString(R.string.analytics_write_key)).build()
        Analytics.setSingletonInstance(analytics)
        appEventsLogger = AppEventsLogger.newLogger(this)
        AppsFlyerLib.getInstance().init(getString(R.string.afDevKey), null, this)
        LmsTracker.httpClient = OkHttpClient.Builder().addInterceptor(ApiHostRedirect()).build()
        LmsTracker.start(this)
        // The bot manager's sensor data (the account token's header) counts the touches and typing on the screens.
        registerActivityLifecycleCallbacks(ActivityMonitor())
    }

    fun isUserLoggedIn(): Boolean = PrefsStore.getLoggedInUser() != null

    /** The same as isUserLoggedIn(), for the callers that read it as a property. */
    @get:JvmName("userLoggedIn")
    val isUserLoggedIn: Boolean
        get() = isUserLoggedIn()

    fun isLoggedIn(): Boolean = isUserLoggedIn()

    /** Opens the login sheet: the app's launch activity, MainActivity, shows it over the current screen. */
    fun launchLogin() {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.putExtra(EXTRA_LOGIN, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    @Synchronized
    fun getTracker(type: TrackerType): Tracker =
        trackers.getOrPut(type) { GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0") }

    /** Reports a page view to Segment. */
    fun segmentpageViewed(pageType: String, pageName: String, properties: Properties) {
        analytics.screen(pageType, pageName, properties)
    }

    /** Reports a page view to Segment, as segmentpageViewed. */
    fun trackEvent(pageType: String, pageName: String, properties: Properties) {
        segmentpageViewed(pageType, pageName, properties)
    }

    /** A screen's state kept while its fragment is gone, under the screen's key. */
    fun getBundle(key: String?): Bundle? = bundles[key ?: ""]

    fun putBundle(key: String?, bundle: Bundle) {
        bundles[key ?: ""] = bundle
    }

    fun removeBundle(key: String?) {
        bundles.remove(key ?: "")
    }

    companion object {
        /** An intent extra of MainActivity's: show the login sheet. */
        const val EXTRA_LOGIN = "open_login"

        @JvmField
        var registrationPromptEnabled = false

        lateinit var analytics: Analytics

        lateinit var appEventsLogger: AppEventsLogger

        @get:JvmName("instanceValue")
        lateinit var instance: PfApplication

        @JvmStatic
        fun getInstance(): PfApplication = instance

        @JvmStatic
        fun getInstance2(): PfApplication = instance

        fun getApplicationContext(): Context = instance.applicationContext

        fun isUserLoggedIn(): Boolean = instance.isUserLoggedIn()
    }
}
