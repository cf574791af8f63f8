/*
 * Gson body for submitting a product review: product id, SKU, comment text, rating count and a
 * list of image strings. The constructor always sets from_page to 5. toString labels values with
 * the JSON keys rather than the field names, and equals and hashCode cover all six fields.
 */
package com.app.pepperfry.vip.models.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class ReviewRequestModel {

    @SerializedName("feed_comment")
    private String feedComment;

    @SerializedName("from_page")
    private int fromPage;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("rating_count")
    private int ratingCount;

    @SerializedName("review_images")
    private ArrayList<String> reviewImages;

    @SerializedName("sku_id")
    private String skuId;

    public ReviewRequestModel(int productId, String skuId, String feedComment, int ratingCount, ArrayList<String> reviewImages) {
        this.productId = productId;
        this.skuId = skuId;
        this.feedComment = feedComment;
        this.ratingCount = ratingCount;
        // from_page is not a constructor argument, so each instance built here sends 5.
        this.fromPage = 5;
        // The caller's list is stored by reference, not copied, so later changes to it alter what
        // is serialized and the hash code.
        this.reviewImages = reviewImages;
    }

    @Override
    public final int hashCode() {
        // Seeds with productId*31, then folds in skuId and then feedComment through e.a. Each call
        // is given the running value and 31.
        int commentHash = androidx.room.util.e.a(this.feedComment, androidx.room.util.e.a(this.skuId, this.productId * 31, 31), 31);
        int i = this.ratingCount;
        // The variable i is reused: first it holds ratingCount, then the image list hash, which is
        // 0 for a null list. Example: with commentHash c, rating 4 and fromPage 5, the partial
        // value is ((c+4)*31+5)*31, before the list hash is added.
        int partialHash = (((commentHash + i) * 31) + this.fromPage) * 31;
        ArrayList<String> reviewImages = this.reviewImages;
        if (reviewImages == null) {
            i = 0;
        } else {
            i = reviewImages.hashCode();
        }
        return partialHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReviewRequestModel(product_id=");
        builder.append(this.productId);
        builder.append(", sku_id=");
        builder.append(this.skuId);
        builder.append(", feed_comment=");
        builder.append(this.feedComment);
        builder.append(", rating_count=");
        builder.append(this.ratingCount);
        builder.append(", from_page=");
        builder.append(this.fromPage);
        builder.append(", review_images=");
        builder.append(this.reviewImages);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewRequestModel)) {
            return false;
        }
        ReviewRequestModel reviewRequestModel = (ReviewRequestModel) obj;
        if (this.productId != reviewRequestModel.productId) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.skuId, reviewRequestModel.skuId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.feedComment, reviewRequestModel.feedComment)) {
            return false;
        }
        if (this.ratingCount != reviewRequestModel.ratingCount) {
            return false;
        }
        if (this.fromPage != reviewRequestModel.fromPage) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.reviewImages, reviewRequestModel.reviewImages);
    }
}
