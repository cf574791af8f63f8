/*
 * Builds the JSON body for the studio events filter call. The constructor leaves cityIds null when
 * given a null or empty list, and leaves date at zero when given zero.
 */
package com.app.pepperfry.studio.events_list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StudioEventsFilterRequest {

    @SerializedName("city_id")
    private ArrayList<Integer> cityIds;

    @SerializedName("date")
    private long date;

    public StudioEventsFilterRequest(final ArrayList<Integer> cityIds, final long date) {
        if (cityIds != null && cityIds.size() > 0) {
            this.cityIds = cityIds;
        }
        if (date != 0) {
            this.date = date;
        }
    }
}
