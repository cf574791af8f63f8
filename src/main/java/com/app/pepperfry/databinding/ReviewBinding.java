/*
 * Collects the views of the reviews block. The review form has a rating bar, an experience text
 * box, a character limit, an image upload entry and a submit button. Alongside it are the customer
 * review list, a product image list, the review count, the first-review and login prompts, the
 * rating error and the more-reviews link. The constructor only stores the seventeen views it is
 * handed, and getRoot returns rootView.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the reviews block: the review form and the reviews list (layoutReview).
 */
public final class ReviewBinding {
    @NonNull
    public final PfTextView btnSubmit;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PfEditText etShoppingExperience;

    @NonNull
    public final AppCompatImageView ivUploadImage;

    @NonNull
    public final LinearLayoutCompat llUploadImage;

    /**
     * An AppCompatRatingBar, so the chosen value is read as a float through getRating.
     */
    @NonNull
    public final AppCompatRatingBar rating;

    /**
     * rvCustomerReviews and rvProductImage are two separate RecyclerViews, and neither gets an
     * adapter here.
     */
    @NonNull
    public final RecyclerView rvCustomerReviews;

    @NonNull
    public final RecyclerView rvProductImage;

    @NonNull
    public final PfTextView tvCharacterLimit;

    @NonNull
    public final PfTextView tvCustomerReviewCount;

    @NonNull
    public final PfTextView tvFirstReviewText;

    @NonNull
    public final PfTextView tvLoginText;

    @NonNull
    public final PfTextView tvMoreReviews;

    @NonNull
    public final PfTextView tvName;

    @NonNull
    public final PfTextView tvRatingError;

    @NonNull
    public final PfTextView tvUploadImage;

    /**
     * view1 is a plain View, so without a cast only generic View methods apply.
     */
    @NonNull
    public final View view1;

    /**
     * Callers must keep the order btnSubmit, then rootView, then the rest, because every argument
     * is positional.
     */
    public ReviewBinding(@NonNull PfTextView btnSubmit, @NonNull ConstraintLayout rootView, @NonNull PfEditText etShoppingExperience, @NonNull AppCompatImageView ivUploadImage, @NonNull LinearLayoutCompat llUploadImage, @NonNull AppCompatRatingBar rating, @NonNull RecyclerView rvCustomerReviews, @NonNull RecyclerView rvProductImage, @NonNull PfTextView tvCharacterLimit, @NonNull PfTextView tvCustomerReviewCount, @NonNull PfTextView tvFirstReviewText, @NonNull PfTextView tvLoginText, @NonNull PfTextView tvMoreReviews, @NonNull PfTextView tvName, @NonNull PfTextView tvRatingError, @NonNull PfTextView tvUploadImage, @NonNull View view1) {
        this.btnSubmit = btnSubmit;
        this.rootView = rootView;
        this.etShoppingExperience = etShoppingExperience;
        this.ivUploadImage = ivUploadImage;
        this.llUploadImage = llUploadImage;
        this.rating = rating;
        this.rvCustomerReviews = rvCustomerReviews;
        this.rvProductImage = rvProductImage;
        this.tvCharacterLimit = tvCharacterLimit;
        this.tvCustomerReviewCount = tvCustomerReviewCount;
        this.tvFirstReviewText = tvFirstReviewText;
        this.tvLoginText = tvLoginText;
        this.tvMoreReviews = tvMoreReviews;
        this.tvName = tvName;
        this.tvRatingError = tvRatingError;
        this.tvUploadImage = tvUploadImage;
        this.view1 = view1;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
