/*
 * Groups unrelated helpers behind one class. The instance method a decodes one escaped character
 * into a buffer, and b returns no map. The companion holds the only shared state,
 * analyticsInstance, which getAnalytics creates on first use. The rest are checks and conversions
 * that keep no state: tagged logging, collection conversions, intent resolution and argument
 * validation.
 */
package com.payu.upisdk.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.r
import com.google.android.play.core.assetpacks.w1
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory
import com.payu.payuanalytics.analytics.model.AnalyticsConfig
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.e
import kotlinx.serialization.internal.l

class UpiUtils : org.slf4j.spi.a, ch.qos.logback.core.pattern.util.a {
    override fun a(s: String, buf: StringBuffer, c: Char, i: Int) {
        // Characters listed in s take priority over the escape table: if s contains 'n', an
        // escaped n stays a literal n instead of becoming a newline.
        if (s.indexOf(c) >= 0) {
            buf.append(c)
        } else {
            val PREFIX = '\\'
            when (c) {
                PREFIX ->
                    buf.append(c)
                '_' -> {
                    // an escaped underscore produces no output
                }
                'n' ->
                    buf.append('\n')
                'r' ->
                    buf.append('\r')
                't' ->
                    buf.append('\t')
                else -> {
                    // The error text lists each character of s as an allowed escape, so s = "%)"
                    // adds ", \%, \)".
                    val sb = StringBuilder()
                    for (j in 0 until s.length) {
                        sb.append(", \\").append(s[j])
                    }
                    val optionStr = sb.toString()
                    throw IllegalArgumentException(
                        "Illegal char '" + c + " at column " + i + ". Only \\\\, \\_"
                                + optionStr + ", \\t, \\n, \\r combinations are allowed as escape characters."
                    )
                }
            }
        }
    }

    override fun b(): MutableMap<String, String>? {
        return null
    }

    companion object {
        /**
         * Public and mutable, so any caller can replace or clear it, and a cleared value is
         * rebuilt on the next getAnalytics call.
         */
        var analyticsInstance: PayUAnalytics? = null

        fun getAnalytics(context: Context): PayUAnalytics? {
            // Later calls return the same instance, whatever context they pass.
            if (analyticsInstance == null) {
                val analyticType = AnalyticsType.PAYU_ANALYTICS
                // Joined with no separator, giving "com.payu.upisdkPAYU_ANALYTICS".
                val environment = "com.payu.upisdk" + analyticType.name
                val config = AnalyticsConfig()
                config.setEnvironment(environment)
                // If the factory returns null, the field stays null and the next call tries again;
                // a result of another type makes the cast throw.
                analyticsInstance =
                    AnalyticsFactory(context, config).getAnalytics(analyticType) as PayUAnalytics?
            }

            return analyticsInstance
        }

        private val lock = w1()

        /**
         * Both logging methods lock the companion object, so their calls run one at a time. A
         * message is written only when the PAYU tag is loggable at that level.
         */
        @Synchronized
        fun logDebug(s: String) {
            if (Log.isLoggable("PAYU", Log.DEBUG)) {
                Log.d("PAYU", s)
            }
        }

        @Synchronized
        fun logVerbose(s: String) {
            if (Log.isLoggable("PAYU", Log.VERBOSE)) {
                Log.v("PAYU", s)
            }
        }

        /**
         * For an l, the result is its own b(). Otherwise h(i) is gathered for every index from 0
         * up to g() - 1, so a g() of 0 gives an empty set and repeated values collapse.
         */
        fun e.toSet(): Set<Any?> = when (this) {
            is l -> this.b()
            else -> {
                val result = HashSet<Any?>(g())
                for (i in 0..g() - 1) {
                    result += h(i)
                }
                result
            }
        }

        private val EMPTY_DESCRIPTORS: Array<e> = emptyArray()
        fun toDescriptorArray(typeParams: List<e>?): Array<e> {
            // Null and empty input both return one shared empty array, so callers never get null.
            return typeParams?.takeIf { it.isNotEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS
        }

        fun hasCustomTabActivity(context: Context, redirectURI: String): Boolean {
            val packageManager = context.packageManager
            val customTabIntent =
                packageManager?.queryIntentActivities(Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(redirectURI)
                }, PackageManager.GET_RESOLVED_FILTER)
            var hasCustomTabRedirectActivity = false
            // Returns true only if every resolved activity is com.facebook.CustomTabActivity in
            // this app's package. The first other match returns false at once, and no matches or a
            // null package manager also give false.
            customTabIntent?.forEach {
                if (it.activityInfo.name == "com.facebook.CustomTabActivity" &&
                    it.activityInfo.packageName == context.packageName
                ) {
                    hasCustomTabRedirectActivity = true
                } else {
                    return false
                }
            }
            return hasCustomTabRedirectActivity
        }

        fun KType.getKClass(): KClass<*> {
            val classifier = this.classifier
            return if (classifier is KClass<*>) {
                classifier
            } else {
                throw IllegalStateException("Only KClass supported as classifier, got $classifier")
            }
        }

        fun checkNotEmpty(arg: String, message: String?) {
            require(arg.isNotEmpty()) { "Argument '$message' cannot be empty" }
        }

        fun checkCollectionNotEmpty(requests: Collection<*>) {
            // Nulls are checked first and raise NullPointerException; an empty collection passes
            // the loop and then fails require with IllegalArgumentException.
            for (request in requests) {
                if (request == null) {
                    throw NullPointerException("Container 'requests' cannot contain null values")
                }
            }
            require(requests.isNotEmpty()) { "Container 'requests' cannot be empty" }
        }

        fun String?.requireNotNullOrEmpty(message: String?): String {
            // After require passes, the receiver is known to be non-null, so it is returned as a
            // String.
            require(!this.isNullOrEmpty()) { "Argument '$message' cannot be null or empty" }
            return this
        }

        fun ensureFacebookInitialized() {
            // Throws unless r.j() returns true.
            if (!r.j()) {
                throw FacebookSdkNotInitializedException(
                    "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first."
                )
            }
        }
    }
}
