/*
 * Uploads buffered events to a fixed CleverTap endpoint. configureRequest adds the account and
 * passcode headers and wraps the JSON payload under "d". handleResponse deletes the buffer file
 * only when the reply status is "success" or "partial"; every other outcome goes back to the data
 * manager's onComplete.
 */
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.HashMap

class ClevertapAnalytics(analyticsConfig: AnalyticsConfig) : AnalyticsConfig2("https://in.api.clevertap.com/1/upload", analyticsConfig) {
    init {
        logTag = ClevertapAnalytics::class.simpleName!!
    }

    override fun onComplete() {
        // Clears the manager's timerStopped flag when a send cycle reports completion.
        eventManager.timerStopped = false
    }

    override fun configureRequest(requestBuilder: HttpRequestBuilder, postData: String): HttpRequestBuilder {
        val headers = requestBuilder.headers
            // Both credentials are forced with !!, so a missing value throws NullPointerException
            // before anything is sent.
            headers.append("X-CleverTap-Account-Id", analyticsConfig.ctAccountId!!)
            headers.append("X-CleverTap-Passcode", analyticsConfig.ctPassCode!!)
        // The upload API expects the events wrapped under the "d" key.
        val map = HashMap<String, JsonElement>()
        // postData must be valid JSON or decoding throws; for example "[{...}]" becomes
        // {"d":[{...}]}.
        map["d"] = Json.decodeFromString<JsonElement>(postData)
        requestBuilder.body = JsonObject(map).toString()
        requestBuilder.url(url)
        return requestBuilder
    }
    override suspend fun handleResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.e || response.status == HttpStatusCode.f) {
            val responseData = response.readText()
            val responseStatus = Json.decodeFromString<ClevertapResponse>(responseData).status

            // A "partial" status is treated exactly like "success" and also deletes the buffer
            // file.
            if(responseStatus == "success" || responseStatus == "partial") {
                eventManager.deleteBufferFile(responseData)
            } else {
                eventManager.onComplete()
            }
        } else {
            eventManager.onComplete()
        }
    }
}
