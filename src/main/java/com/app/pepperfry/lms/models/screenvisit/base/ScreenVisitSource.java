/*
 * Base for screen-visit sources: impression_source is passed null and the given string is stored
 * under event_source, which getEventSource exposes so callers can read the kind of visit without
 * serializing.
 */
package com.app.pepperfry.lms.models.screenvisit.base;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public abstract class ScreenVisitSource extends ImpressionSource {

    @SerializedName("event_source")
    private final String eventSource;

    public ScreenVisitSource(String eventSource) {
        super(null);
        this.eventSource = eventSource;
    }

    public final String getEventSource() {
        return this.eventSource;
    }
}
