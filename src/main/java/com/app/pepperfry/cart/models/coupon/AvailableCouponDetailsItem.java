/*
 * Holds one coupon entry read from JSON, with Gson filling each annotated field from its
 * snake_case key. CouponResponse uses this same shape for both its available and unavailable
 * lists. Only four fields have getters; totalDiscount, expiryDate and couponText are read in this
 * class only by toString, equals and hashCode. Those three methods cover all seven fields in
 * declaration order, so a new field has to be added to each of them.
 */
package com.app.pepperfry.cart.models.coupon;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AvailableCouponDetailsItem {

	/**
	 * Every field is final, starts as null and has no setter or constructor argument, so its value
	 * is whatever Gson writes reflectively; a key missing from the JSON leaves the field null.
	 */
	@SerializedName("coupon_description")
	private final List<String> couponDescription = null;

	@SerializedName("coupon_code")
	private final String couponCode = null;

	@SerializedName("total_discount")
	private final Integer totalDiscount = null;

	@SerializedName("expiry_date")
	private final String expiryDate = null;

	@SerializedName("coupon_image_url")
	private final String couponImageUrl = null;

	@SerializedName("tc_details_list")
	private final List<String> tcDetailsList = null;

	@SerializedName("coupon_text")
	private final String couponText = null;

	@Override
	public String toString() {
		// A null field prints as the text null, and lists print through their own toString, e.g.
		// couponCode=null when the key was absent.
		return new StringBuilder("AvailableCouponDetailsItem(couponDescription=").append(couponDescription)
				.append(", couponCode=").append((Object) couponCode).append(", totalDiscount=").append(totalDiscount)
				.append(", expiryDate=").append((Object) expiryDate).append(", couponImageUrl=")
				.append((Object) couponImageUrl).append(", tcDetailsList=").append(tcDetailsList)
				.append(", couponText=").append(couponText).append(')').toString();
	}

	public final String getCouponCode() {
		return couponCode;
	}

	public final List<String> getCouponDescription() {
		return couponDescription;
	}

	public final String getCouponImageUrl() {
		return couponImageUrl;
	}

	public final List<String> getTcDetailsList() {
		return tcDetailsList;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AvailableCouponDetailsItem)) {
			return false;
		}
		AvailableCouponDetailsItem other = (AvailableCouponDetailsItem) obj;
		// Fields are compared in declaration order through b.f, and the first field for which it
		// returns false ends the check.
		if (!b.f(couponDescription, other.couponDescription)) {
			return false;
		}
		if (!b.f(couponCode, other.couponCode)) {
			return false;
		}
		if (!b.f(totalDiscount, other.totalDiscount)) {
			return false;
		}
		if (!b.f(expiryDate, other.expiryDate)) {
			return false;
		}
		if (!b.f(couponImageUrl, other.couponImageUrl)) {
			return false;
		}
		if (!b.f(tcDetailsList, other.tcDetailsList)) {
			return false;
		}
		if (!b.f(couponText, other.couponText)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields into a 31-based sum with null counted as 0, e.g. with only couponText
		// set to "a" every earlier step stays 0 and the result is "a".hashCode(), 97.
		int result = (couponDescription == null ? 0 : couponDescription.hashCode()) * 31;
		result = (result + (couponCode == null ? 0 : couponCode.hashCode())) * 31;
		result = (result + (totalDiscount == null ? 0 : totalDiscount.hashCode())) * 31;
		result = (result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
		result = (result + (couponImageUrl == null ? 0 : couponImageUrl.hashCode())) * 31;
		result = (result + (tcDetailsList == null ? 0 : tcDetailsList.hashCode())) * 31;
		return result + (couponText != null ? couponText.hashCode() : 0);
	}

}
