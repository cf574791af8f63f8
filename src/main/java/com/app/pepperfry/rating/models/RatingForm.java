/*
 * Gson-mapped rating form content: a header, the score choices, the reasons a user can pick, and
 * the cancel and send labels. Both lists start null and stay null when the JSON omits them, so
 * callers must check before iterating.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RatingForm {

	@SerializedName("header")
	private String header;
	@SerializedName("points")
	private List<Score> points = null;
	@SerializedName("reasons")
	private List<RatingReason> reasons = null;
	@SerializedName("cancel")
	private String cancel;
	@SerializedName("send")
	private String send;

	public final String getCancel() {
		return this.cancel;
	}

	public final String getHeader() {
		return this.header;
	}

	public final List<Score> getPoints() {
		return this.points;
	}

	public final List<RatingReason> getReasons() {
		return this.reasons;
	}

	public final String getSend() {
		return this.send;
	}

}
