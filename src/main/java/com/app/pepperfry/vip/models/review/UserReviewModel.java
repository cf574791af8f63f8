/*
 * Review entry parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel share one field order: reviewId, customerId,
 * upvoteCount, ratingCount, isUpvotedByCustomer, customerName, review, image. The creator reads
 * positionally into the eight-argument constructor. Only upvoteCount and isUpvotedByCustomer have
 * setters, and both take part in equals and hashCode, so changing them on an instance already held
 * in a hash-based collection leaves it filed under its old hash.
 */
package com.app.pepperfry.vip.models.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class UserReviewModel implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserReviewModel> CREATOR = new ParcelCreator();

    @SerializedName("customer_id")
    private final int customerId;

    @SerializedName("customer_name")
    private final String customerName;

    @SerializedName("image")
    private final ArrayList<String> image;

    /**
     * An int flag, not a boolean. It is written and read as an int and compared numerically in
     * equals.
     */
    @SerializedName("is_upvoted_by_customer")
    private int isUpvotedByCustomer;

    /**
     * The only float field, so the parcel uses writeFloat and readFloat at the fourth position.
     */
    @SerializedName("rating_count")
    private float ratingCount;

    @SerializedName("review")
    private final String review;

    @SerializedName("review_id")
    private final int reviewId;

    @SerializedName("upvote_count")
    private int upvoteCount;

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. Reordering either side shifts every later field.
            return new UserReviewModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcelable.Creator requires this for arrays of this type; the elements start as
            // null.
            return new UserReviewModel[size];
        }
    }

    /**
     * Zero and null defaults for every field, which Gson then replaces with whatever the JSON
     * supplies.
     */
    public UserReviewModel() {
        this.reviewId = 0;
        this.customerId = 0;
        this.upvoteCount = 0;
        this.ratingCount = 0.0f;
        this.isUpvotedByCustomer = 0;
        this.customerName = null;
        this.review = null;
        this.image = null;
    }

    @Override
    public final int hashCode() {
        // A running 31-multiplier fold over reviewId, customerId and upvoteCount. ratingCount then
        // goes to CartHashUtils.floatHash with the running value and 31, and isUpvotedByCustomer
        // and customerName (0 when null) follow.
        int withName = (((CartHashUtils.floatHash(this.ratingCount, ((((this.reviewId * 31) + this.customerId) * 31) + this.upvoteCount) * 31, 31) + this.isUpvotedByCustomer) * 31) + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        String review = this.review;
        int imageHash = 0;
        int reviewHash;
        if (review == null) {
            reviewHash = 0;
        } else {
            reviewHash = review.hashCode();
        }
        // review and image each add their hash, or 0 when null, and the last one is added without
        // a further *31.
        int withReview = (withName + reviewHash) * 31;
        ArrayList<String> image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return withReview + imageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserReviewModel(reviewId=");
        builder.append(this.reviewId);
        builder.append(", customerId=");
        builder.append(this.customerId);
        builder.append(", upvoteCount=");
        builder.append(this.upvoteCount);
        builder.append(", ratingCount=");
        builder.append(this.ratingCount);
        builder.append(", isUpvotedByCustomer=");
        builder.append(this.isUpvotedByCustomer);
        builder.append(", customerName=");
        builder.append(this.customerName);
        builder.append(", review=");
        builder.append(this.review);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    public UserReviewModel(int reviewId, int customerId, int upvoteCount, float ratingCount, int isUpvotedByCustomer, String customerName, String review, ArrayList<String> image) {
        this.reviewId = reviewId;
        this.customerId = customerId;
        this.upvoteCount = upvoteCount;
        this.ratingCount = ratingCount;
        this.isUpvotedByCustomer = isUpvotedByCustomer;
        this.customerName = customerName;
        this.review = review;
        this.image = image;
    }

    // The same values under the names the review list reads them by.
    public final String getUserName() { return customerName; }

    public final String getDescription() { return review; }

    public final int getLikeCount() { return upvoteCount; }

    public final float getRating() { return ratingCount; }

    /**
     * Returns the same int flag as isUpvotedByCustomer, so a setIsUpvotedByCustomer call shows
     * through both getters.
     */
    public final int getVote() { return isUpvotedByCustomer; }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final float getRatingCount() {
        return this.ratingCount;
    }

    public final String getReview() {
        return this.review;
    }

    public final int getReviewId() {
        return this.reviewId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReviewModel)) {
            return false;
        }
        UserReviewModel userReviewModel = (UserReviewModel) obj;
        if (this.reviewId != userReviewModel.reviewId) {
            return false;
        }
        if (this.customerId != userReviewModel.customerId) {
            return false;
        }
        if (this.upvoteCount != userReviewModel.upvoteCount) {
            return false;
        }
        // ratingCount is passed to b.f; it is the one primitive field not compared with !=.
        if (!ch.qos.logback.core.net.ssl.b.f(this.ratingCount, userReviewModel.ratingCount)) {
            return false;
        }
        if (this.isUpvotedByCustomer != userReviewModel.isUpvotedByCustomer) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.customerName, userReviewModel.customerName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.review, userReviewModel.review)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.image, userReviewModel.image);
    }

    public final int getUpvoteCount() {
        return this.upvoteCount;
    }

    /**
     * Returns the int flag, not a boolean, despite the is-prefix.
     */
    public final int isUpvotedByCustomer() {
        return this.isUpvotedByCustomer;
    }

    /**
     * Stores the given count with no bounds check, so negative values are kept and parceled as
     * given.
     */
    public final void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public final void setIsUpvotedByCustomer(int isUpvotedByCustomer) {
        this.isUpvotedByCustomer = isUpvotedByCustomer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in the order createFromParcel reads. writeStringList pairs with
        // createStringArrayList, and a null image list comes back as null.
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        parcel.writeInt(this.reviewId);
        parcel.writeInt(this.customerId);
        parcel.writeInt(this.upvoteCount);
        parcel.writeFloat(this.ratingCount);
        parcel.writeInt(this.isUpvotedByCustomer);
        parcel.writeString(this.customerName);
        parcel.writeString(this.review);
        parcel.writeStringList(this.image);
    }
}
