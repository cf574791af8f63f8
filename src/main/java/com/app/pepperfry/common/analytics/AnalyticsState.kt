package com.app.pepperfry.common.analytics

/**
 * What the analytics calls share between screens: the last category of the product that a
 * product page showed.
 */
object AnalyticsState {
    @JvmField
    var lastCategoryName: String? = null
}
