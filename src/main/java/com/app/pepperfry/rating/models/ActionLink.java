/*
 * Gson-mapped link text, URL and link label, held as RatingScreen's orderSummary.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

public final class ActionLink {
	@SerializedName("text")
	private String text;
	@SerializedName("url")
	private String url;
	@SerializedName("linkText")
	private String linkText;

}
