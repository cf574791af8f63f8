/*
 * Carries a credit breakup read from JSON: header and footer text, a nested Notes object and a
 * list of WalletBucketsItem entries, all filled by Gson by key. The nested objects are built
 * through their own annotated fields. The footer has no getter and is read only by toString,
 * equals and hashCode.
 */
package com.app.pepperfry.cart.models.creditbreakup;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CreditBreakupResponse {

	@SerializedName("notes")
	private final Notes notes = null;

	@SerializedName("footer")
	private final String footer = null;

	@SerializedName("wallet_buckets")
	private final List<WalletBucketsItem> walletBuckets = null;

	@SerializedName("header")
	private final String header = null;

	@Override
	public String toString() {
		// Nested notes and buckets print through their own toString, so the output contains
		// Notes(...) and WalletBucketsItem(...) text inside this one.
		return new StringBuilder("CreditBreakupResponse(notes=").append(notes).append(", footer=")
				.append((Object) footer).append(", walletBuckets=").append(walletBuckets).append(", header=").append(header).append(')').toString();
	}

	public final String getHeader() {
		return header;
	}

	public final Notes getNotes() {
		return notes;
	}

	public final List<WalletBucketsItem> getWalletBuckets() {
		return walletBuckets;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CreditBreakupResponse)) {
			return false;
		}
		CreditBreakupResponse other = (CreditBreakupResponse) obj;
		// The order is notes, footer, walletBuckets, header, stopping at the first mismatch that
		// b.f reports.
		if (!b.f(notes, other.notes)) {
			return false;
		}
		if (!b.f(footer, other.footer)) {
			return false;
		}
		if (!b.f(walletBuckets, other.walletBuckets)) {
			return false;
		}
		if (!b.f(header, other.header)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// notes contributes through Notes.hashCode, so two responses whose notes hold the same
		// header and content get the same contribution here; null parts count as 0.
		int result = (notes == null ? 0 : notes.hashCode()) * 31;
		result = (result + (footer == null ? 0 : footer.hashCode())) * 31;
		result = (result + (walletBuckets == null ? 0 : walletBuckets.hashCode())) * 31;
		return result + (header != null ? header.hashCode() : 0);
	}

}
