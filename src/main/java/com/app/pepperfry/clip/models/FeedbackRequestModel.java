/*
 * Request body carrying a feedback comment, the location URL and text it refers to, and an int
 * reason code, with keys mapped for Gson. The four-argument constructor passes each string,
 * together with its JSON key name, to b.j before storing it. The no-arg constructor feeds that
 * constructor three empty strings and reason 0.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class FeedbackRequestModel {
    @SerializedName("comment")
    private final String comment;

    @SerializedName("location_url")
    private final String locationUrl;

    @SerializedName("location_text")
    private final String locationText;

    @SerializedName("reason")
    private final int reason;

    public FeedbackRequestModel() {
        this("", "", "", 0);
    }

    @Override
    public final int hashCode() {
        // Calls comment.hashCode() directly, so comment must be non-null here. The two location
        // strings go to androidx.room.util.e.a along with the running value and 31, and reason is
        // added last.
        return androidx.room.util.e.a(this.locationText, androidx.room.util.e.a(this.locationUrl, this.comment.hashCode() * 31, 31), 31) + this.reason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackRequestModel(comment=");
        sb.append(this.comment);
        sb.append(", location_url=");
        sb.append(this.locationUrl);
        sb.append(", location_text=");
        sb.append(this.locationText);
        sb.append(", reason=");
        return sb.append(this.reason).append(')').toString();
    }

    /**
     * All four fields are final and assigned only here, so an instance cannot change after
     * construction.
     */
    public FeedbackRequestModel(String comment, String locationUrl, String locationText, int reason) {
        b.j(comment, "comment");
        b.j(locationUrl, "location_url");
        b.j(locationText, "location_text");
        this.comment = comment;
        this.locationUrl = locationUrl;
        this.locationText = locationText;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackRequestModel)) {
            return false;
        }
        FeedbackRequestModel feedbackRequestModel = (FeedbackRequestModel) obj;
        if (!b.f(this.comment, feedbackRequestModel.comment)) {
            return false;
        }
        if (!b.f(this.locationUrl, feedbackRequestModel.locationUrl)) {
            return false;
        }
        if (!b.f(this.locationText, feedbackRequestModel.locationText)) {
            return false;
        }
        if (this.reason != feedbackRequestModel.reason) {
            return false;
        }
        return true;
    }
}
