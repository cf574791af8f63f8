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

	/** How the payment runs: "sdk" (the gateway's SDK in the app) or "web" (the gateway's page at its url). */
	@SerializedName("mode")
	private String mode;

	public String getMode() {
		return mode;
	}

	/** The gateway's parameters, as the view model names the content. */
	public PayuPaymentParams getParams() {
		return content;
	}

	public PayuPaymentParams getContent() {
		return content;
	}

	public String getProvider() {
		return provider;
	}
}
