/*
 * Base for analytics senders: each subclass fixes an endpoint URL, shapes the outgoing HTTP
 * request in configureRequest and reacts to the reply in handleResponse. Events reach the shared
 * AnalyticsDataManager through track. The manager is handed this object when it is created, and
 * subclasses also implement the listener's onComplete.
 */
package com.payu.payuanalytics.analytics.model

import com.payu.payuanalytics.analytics.listener.AnalyticsListener
import com.payu.payuanalytics.analytics.manager.AnalyticsDataManager
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

abstract class AnalyticsConfig2(
    val url: String,
    val analyticsConfig: AnalyticsConfig
): AnalyticsListener {

    var logTag = AnalyticsConfig2::class.simpleName!!
    var timeoutMillis = 5000L
    /**
     * Built while the base constructor runs, so it exists before any subclass init block reassigns
     * logTag.
     */
    var eventManager = AnalyticsDataManager(this)

    // Nested maps become nested objects; null values are stored as empty strings.
    fun toJsonObject(map: Map<String, Any?>): JsonObject {
        return buildJsonObject {
            map.forEach { (key, value) ->
                when (value) {
                    is Map<*, *> -> {
                        put(key, toJsonObject(value as Map<String, Any?>))
                    }
                    null -> {
                        put(key, "")
                    }
                    else -> {
                        // Numbers, booleans and lists all become strings, e.g. {a=1, b=null,
                        // c={d=true}} gives {"a":"1","b":"","c":{"d":"true"}}.
                        put(key, value.toString())
                    }
                }
            }
        }
    }

    open fun track(eventData: String) {
        eventManager.queueEvent(eventData)
    }

    /**
     * The default leaves the builder untouched; subclasses set the body and URL here.
     */
    open fun configureRequest(requestBuilder: HttpRequestBuilder, postData: String): HttpRequestBuilder = requestBuilder

    abstract suspend fun handleResponse(response: HttpResponse)
}
