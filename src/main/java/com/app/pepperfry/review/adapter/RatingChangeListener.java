/*
 * Handles a star change on an unrated row. When the change comes from the user, the listener
 * copies the write-review texts and the chosen rating from the adapter's current
 * ReviewResponseModel onto that row's ReviewItem. It then opens the write_review fragment with the
 * item in a Bundle. ReviewAdapter attaches a new listener on each bind of an unrated row, tied to
 * that row's item.
 */
package com.app.pepperfry.review.adapter;

import android.os.Bundle;
import android.widget.RatingBar;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.review.model.ReviewItem;
import com.app.pepperfry.review.model.ReviewResponseModel;

final public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public RatingChangeListener(ReviewAdapter adapter, ReviewItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The fields are copied to locals and passed to b.j with labels before use.
        ReviewAdapter theAdapter = adapter;
        ReviewItem theItem = item;

        ch.qos.logback.core.net.ssl.b.j(theAdapter, "this$0");
        ch.qos.logback.core.net.ssl.b.j(theItem, "$item");
        // Changes made in code, such as the adapter's setRating(0F) during binding, arrive with
        // fromUser false and are ignored, so rebinding a row never navigates.
        if (fromUser) {
            ReviewResponseModel oldModel = theAdapter.reviewInfo;
            // If reviewInfo is still null, the texts and the rating are left unchanged, but the
            // screen still opens with the item as it is.
            if (oldModel != null) {
                theItem.writeReviewPageTitle = oldModel.getWriteReviewPageTitle();
                theItem.writeReviewHeader = oldModel.getWriteReviewHeader();
                theItem.writeReviewPlaceholder = oldModel.getWriteReviewPlaceholder();
                theItem.writeReviewTermsPolicy = oldModel.getWriteReviewTermsPolicy();
                theItem.writeReviewSubmitButtonText = oldModel.getWriteReviewSubmitButtonText();
                theItem.setRating((rating));
            }

            // Open the write-review screen with the rated item
            NavigationManager navigationManager = NavigationManager.INSTANCE;
            Bundle bundle = new Bundle();
            // The write_review screen must read the item back under the key review_item.
            bundle.putParcelable("review_item", theItem);
            navigationManager.openFragment("write_review", bundle);
        }
    }

    /**
     * The listener reads reviewInfo from this adapter at tap time, not when it is created.
     */
    public final ReviewAdapter adapter;
    public final ReviewItem item;

}
