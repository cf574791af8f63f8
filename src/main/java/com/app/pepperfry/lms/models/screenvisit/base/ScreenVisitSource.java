package com.app.pepperfry.lms.models.screenvisit.base;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public abstract class ScreenVisitSource extends ImpressionSource {

    @SerializedName("event_source")
    private final String eventSource;

    /**
     * impression_source is always null. event_source carries the value instead and can be read
     * back through getEventSource.
     */
    public ScreenVisitSource(String str) {
        super(null);
        this.eventSource = str;
    }

    public final String getEventSource() {
        return this.eventSource;
    }
}
