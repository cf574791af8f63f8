/*
 * Describes one wallet bucket line of the credit breakup: sign, label and tag strings plus an
 * Integer value, filled by Gson by key. Because value is boxed, a missing value key leaves null
 * rather than 0.
 */
package com.app.pepperfry.cart.models.creditbreakup;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class WalletBucketsItem {

	@SerializedName("sign")
	private final String sign = null;

	@SerializedName("label")
	private final String label = null;

	@SerializedName("tag")
	private final String tag = null;

	@SerializedName("value")
	private final Integer value = null;

	@Override
	public String toString() {
		return new StringBuilder("WalletBucketsItem(sign=").append((Object) sign).append(", label=").append((Object) label)
				.append(", tag=").append((Object) tag).append(", value=").append(value).append(')').toString();
	}

	public final String getLabel() {
		return label;
	}

	public final String getSign() {
		return sign;
	}

	public final String getTag() {
		return tag;
	}

	/**
	 * Unboxing this result to int throws NullPointerException when the JSON had no value key.
	 */
	public final Integer getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WalletBucketsItem)) {
			return false;
		}
		WalletBucketsItem other = (WalletBucketsItem) obj;
		// The fields are compared as sign, label, tag, value, stopping at the first one that b.f
		// rejects.
		if (!b.f(sign, other.sign)) {
			return false;
		}
		if (!b.f(label, other.label)) {
			return false;
		}
		if (!b.f(tag, other.tag)) {
			return false;
		}
		if (!b.f(value, other.value)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// e.g. with only value = 5 set, the three string steps stay 0 and the result is 0 + 5 = 5,
		// since Integer.hashCode returns the int itself.
		int result = (sign == null ? 0 : sign.hashCode()) * 31;
		result = (result + (label == null ? 0 : label.hashCode())) * 31;
		result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
		return result + (value != null ? value.hashCode() : 0);
	}

}
