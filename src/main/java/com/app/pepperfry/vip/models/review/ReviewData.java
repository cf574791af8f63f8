/*
 * Gson response wrapper that pairs an entity id with its ProductReviewData. The no-argument
 * constructor gives 0 and null, and values Gson reads from the JSON replace them.
 */
package com.app.pepperfry.vip.models.review;

import com.google.gson.annotations.SerializedName;


public final class ReviewData {

    @SerializedName("entity_id")
    private final int entityId;

    @SerializedName("product_review_data")
    private final ProductReviewData productReviewData;

    public ReviewData() {
        this.entityId = 0;
        // Stays null when product_review_data is absent from the JSON, so callers of
        // getProductReviewData must handle null.
        this.productReviewData = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReviewData(entityId=");
        builder.append(this.entityId);
        builder.append(", productReviewData=");
        builder.append(this.productReviewData);
        builder.append(')');
        return builder.toString();
    }

    public final ProductReviewData getProductReviewData() {
        return this.productReviewData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewData)) {
            return false;
        }
        ReviewData reviewData = (ReviewData) obj;
        if (this.entityId != reviewData.entityId) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.productReviewData, reviewData.productReviewData);
    }

    @Override
    public final int hashCode() {
        int dataHash;
        // entityId*31 plus the data hash, or plus 0 when the data is null. For example, entityId 3
        // with null data gives 93.
        int entityHash = this.entityId * 31;
        ProductReviewData data = this.productReviewData;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }
        return entityHash + dataHash;
    }
}
