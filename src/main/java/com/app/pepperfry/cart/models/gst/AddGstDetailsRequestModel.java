/*
 * Builds a request body holding one GST number, which Gson writes under the gst_number key; the
 * number is fixed at construction.
 */
package com.app.pepperfry.cart.models.gst;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class AddGstDetailsRequestModel {

	@SerializedName("gst_number")
	private final String gstNumber;

	public AddGstDetailsRequestModel(String gstNumber) {
		this.gstNumber = gstNumber;
	}

	@Override
	public String toString() {
		return new StringBuilder("AddGstDetailsRequestModel(gstNumber=").append(gstNumber).append(')').toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AddGstDetailsRequestModel)) {
			return false;
		}
		AddGstDetailsRequestModel other = (AddGstDetailsRequestModel) obj;
		if (!b.f(gstNumber, other.gstNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Only the number is hashed, so the result is gstNumber.hashCode(), and a model built with
		// null throws NullPointerException here.
		return gstNumber.hashCode();
	}

}
