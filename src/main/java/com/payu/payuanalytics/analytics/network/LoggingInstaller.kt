package com.payu.payuanalytics.analytics.network

import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.d

object LoggingInstaller : (Logging.Config) -> Unit {
    override fun invoke(loggingConfig: Logging.Config) {
        loggingConfig.logger = d()
        // NONE keeps request and response lines, headers and bodies out of the device log.
        loggingConfig.level = LogLevel.NONE
    }
}
