/*
 * Holds one reviewable order item as read by Gson, and parcels it to the write-review screen
 * together with that screen's five texts. The nine product fields come from JSON. The five text
 * fields have no serialized names and are public, so callers set or pass them directly.
 * writeToParcel and CREATOR handle all 14 values in the constructor's order, so any change to the
 * fields must change the constructor, both parcel methods and the callers together.
 */
package com.app.pepperfry.review.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One item to rate on the "my reviews" page, handed to the write-review screen (bundle key "review_item") with
 * that screen's texts. The orders list builds it with the same 14 values.
 */
public final class ReviewItem implements Parcelable {
    @SerializedName("product_id")
    private final String productId;
    @SerializedName("name")
    private final String name;
    @SerializedName("image_path")
    private final String imagePath;
    @SerializedName("brand")
    private final String brand;
    @SerializedName("order_id")
    private final String orderId;
    @SerializedName("item_id")
    private final String itemId;
    /**
     * The only mutable product field: setRating changes it, and because it takes part in equals
     * and hashCode, the item's hash changes with it.
     */
    @SerializedName("rating")
    private float rating;
    @SerializedName("is_rated")
    private final boolean isRating;
    @SerializedName("is_reviewed")
    private final boolean isReviewed;
    /**
     * These have no SerializedName, so Gson maps them by their field names if the JSON has them.
     */
    public String writeReviewPageTitle;
    public String writeReviewHeader;
    public String writeReviewPlaceholder;
    public String writeReviewSubmitButtonText;
    public String writeReviewTermsPolicy;

    public ReviewItem(String productId, String name, String imagePath, String brand, String orderId, String itemId,
            float rating, boolean isRating, boolean isReviewed, String writeReviewPageTitle, String writeReviewHeader,
            String writeReviewPlaceholder, String writeReviewSubmitButtonText, String writeReviewTermsPolicy) {
        this.productId = productId;
        this.name = name;
        this.imagePath = imagePath;
        this.brand = brand;
        this.orderId = orderId;
        this.itemId = itemId;
        this.rating = rating;
        this.isRating = isRating;
        this.isReviewed = isReviewed;
        this.writeReviewPageTitle = writeReviewPageTitle;
        this.writeReviewHeader = writeReviewHeader;
        this.writeReviewPlaceholder = writeReviewPlaceholder;
        this.writeReviewSubmitButtonText = writeReviewSubmitButtonText;
        this.writeReviewTermsPolicy = writeReviewTermsPolicy;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBrand() {
        return brand;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getItemId() {
        return itemId;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /** Whether the item was rated already (its bar then shows the rating, read-only). */
    public boolean isRating() {
        return isRating;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    /** Items are the same row when they are the same item of the same order. */
    @Override
    public boolean equals(Object o) {
        // A null or foreign object fails here. Besides the ids, the rating and the rated flag take
        // part, so the same item before and after rating compares unequal; name, picture, brand,
        // reviewed flag and the texts do not take part.
        if (!(o instanceof ReviewItem)) {
            return false;
        }
        ReviewItem other = (ReviewItem) o;
        return Objects.equals(productId, other.productId) && Objects.equals(orderId, other.orderId)
                && Objects.equals(itemId, other.itemId) && rating == other.rating && isRating == other.isRating;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, orderId, itemId, rating, isRating);
    }

    @Override
    public int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(productId);
        out.writeString(name);
        out.writeString(imagePath);
        out.writeString(brand);
        out.writeString(orderId);
        out.writeString(itemId);
        out.writeFloat(rating);
        // Booleans travel as ints, 1 for true and 0 for false; reading tests for 1.
        out.writeInt(isRating ? 1 : 0);
        out.writeInt(isReviewed ? 1 : 0);
        out.writeString(writeReviewPageTitle);
        out.writeString(writeReviewHeader);
        out.writeString(writeReviewPlaceholder);
        out.writeString(writeReviewSubmitButtonText);
        out.writeString(writeReviewTermsPolicy);
    }

    public static final Creator<ReviewItem> CREATOR = new Creator<ReviewItem>() {
        @Override
        public ReviewItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads come off the parcel in the
            // order writeToParcel wrote them and land on the matching constructor parameters.
            return new ReviewItem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readFloat(), in.readInt() == 1, in.readInt() == 1,
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ReviewItem[] newArray(int size) {
            return new ReviewItem[size];
        }
    };
}
