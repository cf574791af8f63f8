/*
 * Immutable request body for an event RSVP, holding contact name, email and mobile, a studio id
 * and an event id (both strings), and a source URL. Gson serializes it under the snake_case keys
 * in the annotations.
 */
package com.app.pepperfry.omnichannel.forms.eventrsvp.models;

import com.google.gson.annotations.SerializedName;

public final class EventRsvpRequestModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("studio_id")
    private final String studioId;
    @SerializedName("event_id")
    private final String eventId;
    @SerializedName("source_url")
    private final String sourceUrl;

    /**
     * Arguments are stored unchecked; any that are null are left out of the JSON by Gson's default
     * settings.
     */
    public EventRsvpRequestModel(
        String name,
        String email,
        String mobile,
        String studioId,
        String eventId,
        String sourceUrl
    ) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.studioId = studioId;
        this.eventId = eventId;
        this.sourceUrl = sourceUrl;
    }
}
