/*
 * Holds final references to one recommended-product card's views: the product image and favourite
 * icon, the llFavourite container, the rating bar, and text views for brand, product name, amount,
 * discounted amount, discount percent and amount sold. The constructor only stores what it is
 * given, so the caller looks the views up and passes them in.
 */
package com.app.pepperfry.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/** View binding of layout layout_vip_single_item_view: a recommended product's card, as the card list finds it. */
public final class VipSingleItemViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgFav;
    public final AppCompatImageView imgImageView;
    public final LinearLayoutCompat llFavourite;
    public final AppCompatRatingBar ratingBar;
    public final PfTextView tvAmount;
    public final PfTextView tvAmountSold;
    public final PfTextView tvBrandName;
    public final PfTextView tvDiscountPercent;
    public final PfTextView tvItemAmountDiscounted;
    public final PfTextView tvProductName;

    /**
     * Of the eleven parameters, six consecutive ones are PfTextViews and two are
     * AppCompatImageViews, so swapping two of the same type still compiles and silently shows data
     * in the wrong place.
     */
    public VipSingleItemViewBinding(ConstraintLayout rootView, AppCompatImageView imgFav, AppCompatImageView imgImageView,
                                    LinearLayoutCompat llFavourite, AppCompatRatingBar ratingBar, PfTextView tvAmount,
                                    PfTextView tvAmountSold, PfTextView tvBrandName, PfTextView tvDiscountPercent,
                                    PfTextView tvItemAmountDiscounted, PfTextView tvProductName) {
        this.rootView = rootView;
        this.imgFav = imgFav;
        this.imgImageView = imgImageView;
        this.llFavourite = llFavourite;
        this.ratingBar = ratingBar;
        this.tvAmount = tvAmount;
        this.tvAmountSold = tvAmountSold;
        this.tvBrandName = tvBrandName;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvItemAmountDiscounted = tvItemAmountDiscounted;
        this.tvProductName = tvProductName;
    }
}
