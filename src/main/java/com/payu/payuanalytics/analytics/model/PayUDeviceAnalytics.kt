/*
 * Sends device events like PayUAnalytics, but with command DeviceAnalytics, and drops repeats.
 * track reads a txnid from each JSON event and compares it with the last one kept in
 * SharedPreferences named by bufferKey. Only events with no txnid, or with a new one, reach the
 * data manager's queue. A new id is stored before its event is queued.
 */
package com.payu.payuanalytics.analytics.model

import android.content.Context
import com.payu.payuanalytics.analytics.manager.AppContextHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class PayUDeviceAnalytics(analyticsConfig: AnalyticsConfig) : AnalyticsConfig2("https://info.payu.in/merchant/MobileAnalytics", analyticsConfig) {
    /**
     * The environment is part of the preferences name, so each environment keeps its own last
     * txnid.
     */
    val bufferKey = "analytics_buffer_key${analyticsConfig.environment}"
    init {
        logTag = PayUDeviceAnalytics::class.simpleName!!
    }

    override fun onComplete() {
        eventManager.timerStopped = false
    }

    override fun configureRequest(requestBuilder: HttpRequestBuilder, postData: String): HttpRequestBuilder {
        requestBuilder.body = FormDataContent(Parameters.build {
            append("command", "DeviceAnalytics")
            append("data", postData)
        }).also {
            // Prints the form content object to standard output on every request.
            System.out.println(it.toString())
        }
        requestBuilder.url(url)
        return requestBuilder
    }
    override suspend fun handleResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.e || response.status == HttpStatusCode.f) {
            val responseData = response.readText()
            Json.decodeFromString<PayUAnalyticsResponse>(responseData)
            eventManager.deleteBufferFile(responseData)
        } else {
            eventManager.onComplete()
        }
    }

    fun extractTxnId(s: String): String {
        val je = Json.parseToJsonElement(s)
        if (je.jsonObject.containsKey("txnid")) {
            // toString keeps the JSON quoting, so {"txnid":"t1"} yields "t1" including its quote
            // marks. Invalid JSON or a non-object throws.
            return je.jsonObject.getValue("txnid").toString()
        }
        else return ""
    }

    // Queues events without a transaction id; otherwise only when the id differs from the last one stored.
    override fun track(eventData: String) {

        var lastTxnId = eventData.let { extractTxnId(it) }.also { println(it) }
        val prefs = AppContextHolder.getAppContext().getSharedPreferences(
            bufferKey, Context.MODE_PRIVATE
        )
        // The stored id is empty until one has been saved, so the first event carrying any txnid
        // is queued.
        val txnIdSaved = prefs.getString("payu_merchant_txnid", "")!!
        if (lastTxnId.isEmpty()) {
            eventManager.queueEvent(eventData)
        } else if (txnIdSaved != lastTxnId) {
            // This is the same value as lastTxnId. apply writes it asynchronously before the event
            // is queued.
            AppContextHolder.getAppContext().getSharedPreferences(
                bufferKey, Context.MODE_PRIVATE
            ).edit()?.putString("payu_merchant_txnid", eventData.let { extractTxnId(it) })?.apply()
            eventManager.queueEvent(eventData)
        } else
            println("Already logged.")
    }
}
