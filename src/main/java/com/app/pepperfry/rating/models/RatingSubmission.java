/*
 * Request body for a rating: submitRating in RatingPresenter turns it into JSON with JsonUtils at
 * call time and posts it to the submit endpoint. It starts empty and is filled through setters, so
 * any field left unset is null. Whether null fields appear in the JSON depends on JsonUtils. The
 * two flags and the score are boxed Integers, so a value never set is kept apart from an explicit
 * 0.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

public final class RatingSubmission {
	@SerializedName("notNow")
	private Integer notNow;
	@SerializedName("proceededToStore")
	private Integer proceededToStore;
	@SerializedName("rating")
	private Integer rating;
	@SerializedName("reason")
	private String reason;
	@SerializedName("layout")
	private String layout;
	@SerializedName("comments")
	private String comments;

	@SerializedName("layout")
	public final void setLayout(String layout) {
		this.layout = layout;
	}

	@SerializedName("comments")
	public final void setComments(String comments) {
		this.comments = comments;
	}

	@SerializedName("notNow")
	public final void setNotNow(Integer notNow) {
		this.notNow = notNow;
	}

	@SerializedName("proceededToStore")
	public final void setProceededToStore(Integer proceededToStore) {
		this.proceededToStore = proceededToStore;
	}

	/** The values as set, read back by the store button's submission (Kotlin's property form). */
	public final Integer getNotNow() {
		return this.notNow;
	}

	public final Integer getProceededToStore() {
		return this.proceededToStore;
	}

	public final String getLayout() {
		return this.layout;
	}

	@SerializedName("rating")
	public final void setRating(Integer rating) {
		this.rating = rating;
	}

	@SerializedName("reason")
	public final void setReason(String reason) {
		this.reason = reason;
	}
}
