/*
 * Holds final references to one review row's views: the like icon, the rating bar, the
 * description, helpful, like-count and user-name texts, and the bottom line view. The constructor
 * only stores what it is given, so whoever builds it must pass views found in that layout.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/** View binding of layout layout_vip_single_item_customer_review: one customer's review in the page's list. */
public final class VipReviewItemBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgLike;
    public final RatingBar rating;
    public final PfTextView tvCustomerReviewDesc;
    public final PfTextView tvHelpful;
    public final PfTextView tvLikeCount;
    public final PfTextView tvUserName;
    public final View viewBottomLine;

    /**
     * Four PfTextView parameters run in a row, so swapping two of them still compiles and puts
     * text in the wrong view.
     */
    public VipReviewItemBinding(ConstraintLayout rootView, AppCompatImageView imgLike, RatingBar rating,
                                PfTextView tvCustomerReviewDesc, PfTextView tvHelpful, PfTextView tvLikeCount,
                                PfTextView tvUserName, View viewBottomLine) {
        this.rootView = rootView;
        this.imgLike = imgLike;
        this.rating = rating;
        this.tvCustomerReviewDesc = tvCustomerReviewDesc;
        this.tvHelpful = tvHelpful;
        this.tvLikeCount = tvLikeCount;
        this.tvUserName = tvUserName;
        this.viewBottomLine = viewBottomLine;
    }
}
