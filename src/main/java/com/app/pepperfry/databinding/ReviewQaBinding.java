/*
 * Holds the product page's reviews-and-questions section: two headers with chevron images, plus
 * the two nested blocks kept as their own bindings, ReviewBinding and QnaSectionBinding. The
 * constructor stores everything as passed. Callers reach the review form or the question list
 * through layoutReview or qnaSectionLayout, not through this class.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of the product page's reviews and questions section (layoutReviewQa).
 */
public final class ReviewQaBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgChevronCustomerReview;

    @NonNull
    public final AppCompatImageView imgChevronQnA;

    /**
     * This is a nested binding, not a View; the review block's root is layoutReview.getRoot(), a
     * ConstraintLayout.
     */
    @NonNull
    public final ReviewBinding layoutReview;

    @NonNull
    public final QnaSectionBinding qnaSectionLayout;

    @NonNull
    public final PfTextView tvCustomerReview;

    @NonNull
    public final PfTextView tvQuestionAndAnswer;

    public ReviewQaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgChevronCustomerReview, @NonNull AppCompatImageView imgChevronQnA, @NonNull ReviewBinding layoutReview, @NonNull QnaSectionBinding qnaSectionLayout, @NonNull PfTextView tvCustomerReview, @NonNull PfTextView tvQuestionAndAnswer) {
        this.rootView = rootView;
        this.imgChevronCustomerReview = imgChevronCustomerReview;
        this.imgChevronQnA = imgChevronQnA;
        this.layoutReview = layoutReview;
        this.qnaSectionLayout = qnaSectionLayout;
        this.tvCustomerReview = tvCustomerReview;
        this.tvQuestionAndAnswer = tvQuestionAndAnswer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
