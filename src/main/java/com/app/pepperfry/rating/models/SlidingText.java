/*
 * Gson-mapped text and link label held in RatingScreen's slidingText, each null when the JSON
 * omits it.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

public final class SlidingText {
	@SerializedName("text")
	private String text;
	@SerializedName("linkText")
	private String linkText;

	@SerializedName("linkText")
	public final String getLinkText() {
		return linkText;
	}

	@SerializedName("text")
	public final String getText() {
		return text;
	}
}
