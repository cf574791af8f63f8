package com.app.pepperfry.common.analytics.segment

/*
 * SegmentData as the wishlist builds it, by the names landingPageName, eventName and cardIndex (source, event
 * and position); the other fields stay null. SegmentDataDefaults.kt has the other callers' names.
 */

fun SegmentData(landingPageName: String, eventName: SegmentEvent, cardIndex: Int?): SegmentData =
    SegmentData(landingPageName, eventName, cardIndex, null)
