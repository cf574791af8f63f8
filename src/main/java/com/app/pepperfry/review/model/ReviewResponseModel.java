/*
 * Holds the parsed "my reviews" response: Gson fills each private field from the JSON key named in
 * its SerializedName annotation, and the getters hand those values back unchanged, since nothing
 * else in the class writes them.
 */
package com.app.pepperfry.review.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "my reviews" page (review-rating/list): the items the customer can rate, and the texts of the page, of its
 * empty state and of the write-review screen that a rating opens.
 */
public final class ReviewResponseModel {
    @SerializedName("page_title")
    private String pageTitle;
    /**
     * Null when the response has no such key, and the getter returns this same list object, so
     * callers must check for null before iterating.
     */
    @SerializedName("review_rating_items")
    private List<ReviewItem> reviewRatingItems;
    /**
     * The empty-state heading, subheading and image are separate keys, so any one of them can be
     * null while the others are set.
     */
    @SerializedName("empty_review_heading")
    private String emptyReviewHeading;
    @SerializedName("empty_review_subheading")
    private String emptyReviewSubheading;
    @SerializedName("empty_review_image")
    private String emptyReviewImage;
    @SerializedName("continue_button_text")
    private String continueButtonText;
    /**
     * The write-review texts arrive in this same response, so the screen opened by a rating can
     * read them here without another request.
     */
    @SerializedName("write_review_page_title")
    private String writeReviewPageTitle;
    @SerializedName("write_review_header")
    private String writeReviewHeader;
    @SerializedName("write_review_placeholder")
    private String writeReviewPlaceholder;
    @SerializedName("write_review_terms_policy")
    private String writeReviewTermsPolicy;
    @SerializedName("write_review_submit_button_text")
    private String writeReviewSubmitButtonText;

    public String getPageTitle() {
        return pageTitle;
    }

    public List<ReviewItem> getReviewRatingItems() {
        return reviewRatingItems;
    }

    public String getEmptyReviewHeading() {
        return emptyReviewHeading;
    }

    public String getEmptyReviewSubheading() {
        return emptyReviewSubheading;
    }

    public String getEmptyReviewImage() {
        return emptyReviewImage;
    }

    public String getContinueButtonText() {
        return continueButtonText;
    }

    public String getWriteReviewPageTitle() {
        return writeReviewPageTitle;
    }

    public String getWriteReviewHeader() {
        return writeReviewHeader;
    }

    public String getWriteReviewPlaceholder() {
        return writeReviewPlaceholder;
    }

    public String getWriteReviewTermsPolicy() {
        return writeReviewTermsPolicy;
    }

    public String getWriteReviewSubmitButtonText() {
        return writeReviewSubmitButtonText;
    }
}
