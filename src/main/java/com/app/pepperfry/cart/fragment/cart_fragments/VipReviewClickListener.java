/*
 * A shared click listener with two branches and three carried objects. Type 0 moves a cart item to
 * the wishlist through the remove sheet's listener and closes the sheet. Any other type toggles
 * the customer's upvote on a product review. The review branch updates the model first and then
 * reports the new vote to the adapter's interaction, with the row position and the product id.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.vip.adapter.ReviewAdapter;
import com.app.pepperfry.vip.models.review.UserReviewModel;

public final class VipReviewClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CartRemoveWishlistBottomSheet.RemoveActionListener removeActionListener = (CartRemoveWishlistBottomSheet.RemoveActionListener) this.first;
                String viewType = (String) this.second;
                CartRemoveWishlistBottomSheet cartRemoveWishlistBottomSheet = (CartRemoveWishlistBottomSheet) this.third;
                CartRemoveWishlistBottomSheet.Companion companion = CartRemoveWishlistBottomSheet.Companion;
                b.j(viewType, "$viewType");
                b.j(cartRemoveWishlistBottomSheet, "this$0");
                // The view type string goes to onMoveToWishlist as given; with no listener, the
                // sheet still closes.
                if (removeActionListener != null) {
                    removeActionListener.onMoveToWishlist(viewType);
                }
                cartRemoveWishlistBottomSheet.dismiss();
                return;
            default:
                UserReviewModel userReviewModel = (UserReviewModel) this.first;
                ReviewAdapter reviewAdapter = (ReviewAdapter) this.second;
                ReviewAdapter.ReviewViewHolder reviewViewHolder = (ReviewAdapter.ReviewViewHolder) this.third;
                int i = ReviewAdapter.ReviewViewHolder.TYPE_ITEM;
                b.j(userReviewModel, "$model");
                b.j(reviewAdapter, "this$0");
                b.j(reviewViewHolder, "this$1");
                // Only exactly 1 counts as upvoted; any other value, such as 0, takes the upvote
                // path below. Example: flag 1 with count 5 becomes flag 0 with count 4, and the
                // interaction receives FALSE.
                if (userReviewModel.isUpvotedByCustomer() == 1) {
                    userReviewModel.setIsUpvotedByCustomer(0);
                    userReviewModel.setUpvoteCount(userReviewModel.getUpvoteCount() - 1);
                    reviewAdapter.interAction.onReviewVote(Boolean.FALSE, userReviewModel, reviewViewHolder.getBindingAdapterPosition(), reviewAdapter.productId);
                    return;
                }
                // Upvote path: flag 0 with count 4 becomes flag 1 with count 5, and the
                // interaction receives TRUE. The model is changed before the callback runs.
                userReviewModel.setIsUpvotedByCustomer(1);
                userReviewModel.setUpvoteCount(userReviewModel.getUpvoteCount() + 1);
                reviewAdapter.interAction.onReviewVote(Boolean.TRUE, userReviewModel, reviewViewHolder.getBindingAdapterPosition(), reviewAdapter.productId);
                return;
        }
    }

    /**
     * Argument order is (first, second, third, type).
     */
    public VipReviewClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
