/*
 * Posts buffered events as a form to a fixed endpoint, with command EventAnalytics and the payload
 * in the data field. On status e or f, the reply must parse as PayUAnalyticsResponse before the
 * buffer file is deleted. Any other status returns to the manager's onComplete.
 */
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class PayUAnalytics(analyticsConfig: AnalyticsConfig) : AnalyticsConfig2("https://info.payu.in/merchant/MobileAnalytics", analyticsConfig) {
    init {
        logTag = PayUAnalytics::class.simpleName!!
    }

    override fun onComplete() {
        // Resets the manager's timerStopped flag after a send cycle.
        eventManager.timerStopped = false
    }

    override fun configureRequest(requestBuilder: HttpRequestBuilder, postData: String): HttpRequestBuilder {
        requestBuilder.body = FormDataContent(Parameters.build {
            append("command", "EventAnalytics")
            append("data", postData)
        })
        requestBuilder.url(url)
        return requestBuilder
    }
    override suspend fun handleResponse(response: HttpResponse) {
        if (response.status == HttpStatusCode.e || response.status == HttpStatusCode.f) {
            val responseData = response.readText()
            // The parsed result is discarded; a reply that fails to parse throws here, so
            // deleteBufferFile is skipped.
            Json.decodeFromString<PayUAnalyticsResponse>(responseData)
            eventManager.deleteBufferFile(responseData)
        } else {
            eventManager.onComplete()
        }
    }
}
