/*
 * Holds one payment option that Gson maps from JSON, from card type and gateway name to method and
 * option codes, with every value a String.
 */
package com.app.pepperfry.data.models.parse;

import com.google.gson.annotations.SerializedName;

public final class PaymentOption {
	@SerializedName("card_type")
	private String cardType;

	@SerializedName("option_id")
	private String optionId;

	/**
	 * priority and is_active arrive as text, so any ordering or flag test must parse them first.
	 */
	@SerializedName("priority")
	private String priority;

	@SerializedName("gateway_name")
	private String gatewayName;

	@SerializedName("method_code")
	private String methodCode;

	@SerializedName("method_id")
	private String methodId;

	@SerializedName("is_active")
	private String isActive;

	@SerializedName("method_name")
	private String methodName;

	@SerializedName("item_code")
	private String itemCode;

	@SerializedName("option_value")
	private String optionValue;

	@SerializedName("option_name")
	private String optionName;
}
