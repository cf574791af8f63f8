/*
 * Gson-mapped reason from RatingForm's reasons list: a boxed numeric tag paired with its display
 * text, each null when absent.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class RatingReason {

	@SerializedName("tag")
	private Integer tag;
	@SerializedName("text")
	private String text;

	public RatingReason() {
		new HashMap<>();
	}

	public final Integer getTag() {
		return this.tag;
	}

	public final String getText() {
		return this.text;
	}
}
