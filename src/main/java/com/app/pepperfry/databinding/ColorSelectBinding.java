/*
 * Holds the product page header views. These cover the image pager, the brand and name texts, the
 * star rating with its count, the colour picker list, the people-viewing line, the view-in-room
 * entry and the assured badge. The caller finds each view and passes it to the constructor. The
 * image pager comes as its own nested binding, so its inner views are reached through that object.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's header: images, name, rating and colours (layoutViewPager).
 */
public final class ColorSelectBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgPeopleViewing;

    @NonNull
    public final AppCompatImageView imgPfAssured;

    @NonNull
    public final AppCompatImageView imgViewInRoom;

    /**
     * The container that wraps the star rating and its rating text, so hiding it removes the whole
     * rating line.
     */
    @NonNull
    public final LinearLayoutCompat llRatingBar;

    @NonNull
    public final View ratingViewDivider;

    /**
     * The list of colour choices shown under the tvSelectColor label.
     */
    @NonNull
    public final RecyclerView rvSelectColor;

    /**
     * Despite its prefix, this field holds the pager layout's own binding rather than a recycler
     * view. Its views are reached through the binding's fields.
     */
    @NonNull
    public final ProductImagesBinding rvViewPager;

    /**
     * The rating bar shows the star value, while tvRating carries the rating as text beside it.
     */
    @NonNull
    public final AppCompatRatingBar starRating;

    @NonNull
    public final PfTextView tvPeopleViewing;

    @NonNull
    public final PfTextView tvProductBrand;

    @NonNull
    public final PfTextView tvProductNameBrand;

    @NonNull
    public final PfTextView tvRating;

    @NonNull
    public final PfTextView tvSelectColor;

    @NonNull
    public final PfTextView tvViewInRoom;

    /**
     * Divider views that separate the view-in-room and people-viewing lines from their neighbours.
     * Whether they show is left to the caller.
     */
    @NonNull
    public final View viewInRoomBottom;

    @NonNull
    public final View viewPeopleDivider;

    /**
     * Every argument is stored as passed. No view is looked up or checked here, so all of them
     * must come from the inflated header.
     */
    public ColorSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgPeopleViewing, @NonNull AppCompatImageView imgPfAssured, @NonNull AppCompatImageView imgViewInRoom, @NonNull LinearLayoutCompat llRatingBar, @NonNull View ratingViewDivider, @NonNull RecyclerView rvSelectColor, @NonNull ProductImagesBinding rvViewPager, @NonNull AppCompatRatingBar starRating, @NonNull PfTextView tvPeopleViewing, @NonNull PfTextView tvProductBrand, @NonNull PfTextView tvProductNameBrand, @NonNull PfTextView tvRating, @NonNull PfTextView tvSelectColor, @NonNull PfTextView tvViewInRoom, @NonNull View viewInRoomBottom, @NonNull View viewPeopleDivider) {
        this.rootView = rootView;
        this.imgPeopleViewing = imgPeopleViewing;
        this.imgPfAssured = imgPfAssured;
        this.imgViewInRoom = imgViewInRoom;
        this.llRatingBar = llRatingBar;
        this.ratingViewDivider = ratingViewDivider;
        this.rvSelectColor = rvSelectColor;
        this.rvViewPager = rvViewPager;
        this.starRating = starRating;
        this.tvPeopleViewing = tvPeopleViewing;
        this.tvProductBrand = tvProductBrand;
        this.tvProductNameBrand = tvProductNameBrand;
        this.tvRating = tvRating;
        this.tvSelectColor = tvSelectColor;
        this.tvViewInRoom = tvViewInRoom;
        this.viewInRoomBottom = viewInRoomBottom;
        this.viewPeopleDivider = viewPeopleDivider;
    }

    /**
     * Returns the constraint layout at the top of the header.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
