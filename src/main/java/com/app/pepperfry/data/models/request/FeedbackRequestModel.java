/*
 * Carries a user's rating and free-text feedback, serialized by Gson under the keys order_id,
 * rating and feedback. The constructor sets only rating and feedback, and no shown member assigns
 * orderId, so it stays null.
 */
package com.app.pepperfry.data.models.request;

import com.google.gson.annotations.SerializedName;

public final class FeedbackRequestModel {
    @SerializedName("order_id")
    private String orderId = null;

    @SerializedName("rating")
    private String rating;

    @SerializedName("feedback")
    private String feedback;

    public FeedbackRequestModel(String rating, String feedback) {
        this.rating = rating;
        this.feedback = feedback;
    }

    @Override
    public String toString() {
        return "FeedbackRequestModel{" +
                "orderId='" + orderId + '\'' +
                ", rating='" + rating + '\'' +
                ", feedback='" + feedback + '\'' +
                '}';
    }
}
