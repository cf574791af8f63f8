/*
 * Gson model of one events page: the events list, the logo URL, a header, links to pages by number
 * and the dates that have events. The getters return the parsed objects themselves. A field absent
 * from the JSON stays null, and the presenter and the list screen check for that before use.
 */
package com.app.pepperfry.studio.events_list;

import com.app.pepperfry.clip.models.PageLinkModel;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioEventsResponse {

    @SerializedName("logo")
    private String logo;

    @SerializedName("header")
    private String header;

    @SerializedName("content")
    private List<OcEventItemModel> content;

    @SerializedName("page_link")
    private List<PageLinkModel> pageLinks;

    @SerializedName("event_dates")
    private long[] eventDates;

    public long[] getEventDates() {
        return eventDates;
    }

    public List<OcEventItemModel> getContent() {
        return content;
    }

    public List<PageLinkModel> getPageLinks() {
        return pageLinks;
    }

    public String getLogo() {
        return logo;
    }
}
