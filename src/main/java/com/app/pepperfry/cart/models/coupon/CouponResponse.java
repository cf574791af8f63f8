/*
 * Wraps the two coupon lists of one JSON response, available and unavailable, whose entries share
 * the AvailableCouponDetailsItem shape. Gson fills both lists by key, and either list stays null
 * when its key is absent, so callers must handle null as well as empty.
 */
package com.app.pepperfry.cart.models.coupon;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CouponResponse {

	@SerializedName("unavailable_coupon_details")
	private final List<AvailableCouponDetailsItem> unavailableCouponDetails = null;

	@SerializedName("available_coupon_details")
	private final List<AvailableCouponDetailsItem> availableCouponDetails = null;

	@Override
	public String toString() {
		return new StringBuilder("CouponResponse(unavailableCouponDetails=").append(unavailableCouponDetails)
				.append(", availableCouponDetails=").append(availableCouponDetails).append(')').toString();
	}

	public final List<AvailableCouponDetailsItem> getAvailableCouponDetails() {
		return availableCouponDetails;
	}

	public final List<AvailableCouponDetailsItem> getUnavailableCouponDetails() {
		return unavailableCouponDetails;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CouponResponse)) {
			return false;
		}
		CouponResponse other = (CouponResponse) obj;
		// unavailableCouponDetails is checked first, then availableCouponDetails, each through
		// b.f.
		if (!b.f(unavailableCouponDetails, other.unavailableCouponDetails)) {
			return false;
		}
		if (!b.f(availableCouponDetails, other.availableCouponDetails)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// e.g. both lists null gives 0*31 + 0 = 0, while only an empty available list gives 1, the
		// hash that java.util.List defines for an empty list.
		int result = (unavailableCouponDetails == null ? 0 : unavailableCouponDetails.hashCode()) * 31;
		return result + (availableCouponDetails != null ? availableCouponDetails.hashCode() : 0);
	}

}
