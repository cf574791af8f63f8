/*
 * Top-level Gson model that RatingPresenter parses from the rating text response and passes to
 * showData. It nests the form, the sliding text and an order-summary link, plus a list of layout
 * strings.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RatingScreen {
	@SerializedName("layout")
	private List<String> layout = null;
	@SerializedName("slidingText")
	private SlidingText slidingText;
	@SerializedName("rating")
	private RatingForm rating;

	public final List<String> getLayout() {
		return layout;
	}

	public final RatingForm getRating() {
		return rating;
	}

	public final SlidingText getSlidingText() {
		return slidingText;
	}

	@SerializedName("orderSummary")
	private ActionLink orderSummary;

}
