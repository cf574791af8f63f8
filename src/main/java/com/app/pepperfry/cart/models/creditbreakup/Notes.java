/*
 * Holds a header and content text pair nested inside CreditBreakupResponse, filled by Gson from
 * the header and content keys.
 */
package com.app.pepperfry.cart.models.creditbreakup;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class Notes {

	@SerializedName("header")
	private final String header = null;

	@SerializedName("content")
	private final String content = null;

	@Override
	public String toString() {
		return new StringBuilder("Notes(header=").append((Object) header).append(", content=").append(content).append(')').toString();
	}

	public final String getContent() {
		return content;
	}

	public final String getHeader() {
		return header;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Notes)) {
			return false;
		}
		Notes other = (Notes) obj;
		// header is checked before content, and both must pass b.f for the two notes to be equal.
		if (!b.f(header, other.header)) {
			return false;
		}
		if (!b.f(content, other.content)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// e.g. header null and content "a" gives 0*31 + "a".hashCode() = 97.
		int result = (header == null ? 0 : header.hashCode()) * 31;
		return result + (content != null ? content.hashCode() : 0);
	}

}
