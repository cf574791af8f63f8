/*
 * Sends one analytics upload per push call. A new HTTP client is built with the companion's setup,
 * the sender fills in the POST request for url, and the sender gets the response. Any throwable
 * from building, sending or handling goes to sender.onUploadFailure, so push never rethrows.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.AnalyticsSender
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.d
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

internal class UploadTask(private val sender: AnalyticsSender, private val url: String) {
    private val loggingEnabled = false

    private fun logMessage(messageBody: String) {
        if (loggingEnabled) {
            // long messages are logged in chunks of 4000 characters
            if (messageBody.length > 4000) {
                d().a("KMM LOG FINAL" + messageBody.substring(0, 4000))
                // Recursion splits the text: a 9000-character body logs 4000, then 4000, then 1000
                // characters.
                logMessage(messageBody.substring(4000))
            } else {
                d().a("KMM LOG FINAL" + messageBody)
            }
        }
    }

    suspend fun push() {
        try {
            logMessage(url)
            val httpClient = HttpClient(ClientConfig)
            try {
                val response = httpClient.post<HttpResponse>(sender.configureRequest(HttpRequestBuilder(), url))

                sender.handleResponse(response)
            } finally {
                httpClient.close()
            }

        } catch (e: Throwable) {
            sender.onUploadFailure()
        }
    }

    // Installs HTTP logging on the client
    private companion object ClientConfig : (HttpClientConfig<*>) -> Unit {
        override fun invoke(config: HttpClientConfig<*>) {
            config.install(Logging, LoggingInstaller)
        }
    }
}
