/*
 * Immutable Gson request body that sends a product id with the page value fixed to "product", so
 * it serializes as page and product_id. equals and hashCode cover both fields.
 */
package com.app.pepperfry.vip.models.requestModel;

import com.google.gson.annotations.SerializedName;


public final class RecommendationRequestModel {
    @SerializedName("page")
    private final String page;

    @SerializedName("product_id")
    private final int productId;

    public RecommendationRequestModel(int productId) {
        // The page is not a constructor argument, so each instance built through this constructor
        // sends "product".
        this.page = "product";
        this.productId = productId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecommendationRequestModel(page=");
        builder.append(this.page);
        builder.append(", productId=");
        return builder.append(this.productId).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationRequestModel)) {
            return false;
        }
        RecommendationRequestModel recommendationRequestModel = (RecommendationRequestModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.page, recommendationRequestModel.page)) {
            return false;
        }

        return this.productId == recommendationRequestModel.productId;
    }

    @Override
    public final int hashCode() {
        // The page hash times 31, plus the id. For example, if page hashes to h and productId is
        // 7, the result is 31h + 7, and int overflow wraps silently.
        return (this.page.hashCode() * 31) + this.productId;
    }
}
