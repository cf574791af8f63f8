/*
 * Wraps an order payment reply that Gson parses: the order id, the nested gateway request and a
 * redirect layout string.
 */
package com.app.pepperfry.data.models.parse;

import com.google.gson.annotations.SerializedName;

public final class OrderPaymentResponse {
	@SerializedName("gateway_request")
	private GatewayRequest gatewayRequest;

	@SerializedName("order_id")
	private String orderId;

	@SerializedName("redirect_layout")
	private String redirectLayout;

	public String getOrderId() {
		return orderId;
	}

	public GatewayRequest getGatewayRequest() {
		return gatewayRequest;
	}
}
