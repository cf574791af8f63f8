/*
 * Gson-mapped reply to a feedback submission holding a numeric id and a response string, left at 0
 * and null when the JSON omits them, with value equality over the two fields.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class FeedbackResponseModel {
    @SerializedName("feedback_id")
    private final int feedbackId;

    @SerializedName("response")
    private final String response;

    public FeedbackResponseModel() {
        this.feedbackId = 0;
        this.response = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackResponseModel(feedbackId=");
        sb.append(this.feedbackId);
        sb.append(", response=");
        return sb.append(this.response).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackResponseModel)) {
            return false;
        }
        FeedbackResponseModel feedbackResponseModel = (FeedbackResponseModel) obj;
        if (this.feedbackId != feedbackResponseModel.feedbackId) {
            return false;
        }
        if (!b.f(this.response, feedbackResponseModel.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: feedbackId 2 with a null response gives 2*31 + 0 = 62.
        int result = this.feedbackId * 31;
        String response = this.response;
        return result + (response == null ? 0 : response.hashCode());
    }
}
