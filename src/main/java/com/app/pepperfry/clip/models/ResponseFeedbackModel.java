/*
 * Holds one feedback option from a response: a numeric option id, its display text and a feedback
 * type. Gson writes the fields over the defaults the no-arg constructor sets. Getters expose only
 * the id and text, but all three fields take part in equality, hashing and toString.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class ResponseFeedbackModel {
    @SerializedName("feedback_type")
    private final String feedbackType;

    @SerializedName("option_id")
    private final int optionId;

    @SerializedName("option_text")
    private final String optionText;

    /**
     * These defaults of 0 and null remain for any key absent from the JSON.
     */
    public ResponseFeedbackModel() {
        this.optionId = 0;
        this.optionText = null;
        this.feedbackType = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseFeedbackModel(optionId=");
        sb.append(this.optionId);
        sb.append(", optionText=");
        sb.append(this.optionText);
        sb.append(", feedbackType=");
        return sb.append(this.feedbackType).append(')').toString();
    }

    public final int getOptionId() {
        return this.optionId;
    }

    public final String getOptionText() {
        return this.optionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseFeedbackModel)) {
            return false;
        }
        ResponseFeedbackModel responseFeedbackModel = (ResponseFeedbackModel) obj;
        // The int id is compared with != before the two strings are checked.
        if (this.optionId != responseFeedbackModel.optionId) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.optionText, responseFeedbackModel.optionText)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.feedbackType, responseFeedbackModel.feedbackType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: optionId 2 with both strings null gives 2 * 31 = 62, then (62 + 0) * 31 = 1922,
        // then 1922 + 0 = 1922.
        int i = this.optionId * 31;
        String str = this.optionText;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.feedbackType;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }
}
