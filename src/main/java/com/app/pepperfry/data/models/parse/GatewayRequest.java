package com.app.pepperfry.data.models.parse;

import com.google.gson.annotations.SerializedName;

public final class GatewayRequest {
	@SerializedName("provider")
	private String provider;

	/**
	 * Parsed as PayuPaymentParams whatever the provider string says, and null if absent.
	 */
	@SerializedName("content")
	private PayuPaymentParams content;

	@SerializedName("status")
	private String status;

	public PayuPaymentParams getContent() {
		return content;
	}

	public String getProvider() {
		return provider;
	}
}
