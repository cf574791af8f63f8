package com.app.pepperfry.common.analytics.segment

/*
 * SegmentData as its Kotlin callers build it: the source, the event and the card's position (and the deals
 * flag), by position or by their names; the other fields stay null.
 */

fun SegmentData(source: String, event: SegmentEvent, position: Int?, isDeals: Int? = null): SegmentData =
    SegmentData(source, event, position, null, null, null, null, null, null, null, null, null, null, null, isDeals, 0, 0)

fun SegmentData(landingPageName: String, eventName: SegmentEvent, cardIndex: Int?): SegmentData =
    SegmentData(landingPageName, eventName, cardIndex, null)
