/*
 * Collects an item or order rating for Gson to serialize under snake_case keys such as
 * over_all_rating and item_quality_rating. Callers build an empty instance and fill it through
 * setters. Only itemId and orderId can be read back, and toString prints every field.
 */
package com.app.pepperfry.data.models.request;

import com.google.gson.annotations.SerializedName;

public final class RatingRequestModel {
    @SerializedName("rating_form")
    private String ratingForm;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("over_all_rating")
    private String overAllRating;

    @SerializedName("delivery_time_rating")
    private String deliveryTimeRating;

    @SerializedName("item_quality_rating")
    private String itemQualityRating;

    @SerializedName("comment")
    private String comment;

    /**
     * All seven fields start null, so any setter left uncalled leaves its key null in the
     * serialized form.
     */
    public RatingRequestModel() {
    }

    @Override
    public String toString() {
        return "RatingRequestModel{" +
                "ratingForm='" + ratingForm + '\'' +
                ", itemId='" + itemId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", overAllRating='" + overAllRating + '\'' +
                ", deliveryTimeRating='" + deliveryTimeRating + '\'' +
                ", itemQualityRating='" + itemQualityRating + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }

    public String getItemId() {return itemId;}

    public String getOrderId() {return orderId;}

    public void setComment(String comment) {this.comment = comment;}

    public void setDeliveryTimeRating(String deliveryTimeRating) {this.deliveryTimeRating = deliveryTimeRating;}

    public void setItemId(String itemId) {this.itemId = itemId;}

    public void setItemQualityRating(String itemQualityRating) {this.itemQualityRating = itemQualityRating;}

    public void setOrderId(String orderId) {this.orderId = orderId;}

    public void setOverAllRating(String overAllRating) {this.overAllRating = overAllRating;}

    /**
     * Unlike the other setters, this takes no argument and always writes the same fixed form label
     * into ratingForm. Without this call ratingForm stays null.
     */
    public void setFeedbackOrderForm() {this.ratingForm = "feedback_order_page";}
}
