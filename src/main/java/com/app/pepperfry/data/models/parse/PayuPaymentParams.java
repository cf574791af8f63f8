/*
 * Carries the gateway parameters that Gson parses from the content of a payment reply: customer
 * details, amount, transaction id, success, failure and callback urls, many precomputed hash
 * strings, a token, raw html and a nested bank option. Getters return each string exactly as
 * parsed. Nothing is computed or checked here, so a missing key simply yields null.
 */
package com.app.pepperfry.data.models.parse;

import com.google.gson.annotations.SerializedName;

public final class PayuPaymentParams {
	/**
	 * The JSON keys furl and surl land in failureUrl and successUrl, which are read through
	 * getFailureUrl and getSuccessUrl.
	 */
	@SerializedName("furl")
	private String failureUrl;

	@SerializedName("offer_key")
	private String offerKey;

	@SerializedName("productinfo")
	private String productInfo;

	@SerializedName("firstname")
	private String firstName;

	@SerializedName("get_merchant_ibibo_codes_hash")
	private String merchantIbiboCodesHash;

	@SerializedName("surl")
	private String successUrl;

	@SerializedName("mid")
	private String mid;

	@SerializedName("payment_related_details_for_mobile_sdk_hash")
	private String paymentRelatedDetailsHash;

	@SerializedName("payment_hash")
	private String paymentHash;

	@SerializedName("get_user_cards_hash")
	private String userCardsHash;

	/**
	 * This nested object is parsed with the PaymentOption field set.
	 */
	@SerializedName("payu_bank_opt")
	private PaymentOption payuBankOpt;

	@SerializedName("call_back_url")
	private String callBackUrl;

	@SerializedName("phone")
	private String phone;

	@SerializedName("delete_user_card_hash")
	private String deleteUserCardHash;

	@SerializedName("hash")
	private String hash;

	/**
	 * authenticated and isPromoCodeValid are Boolean objects, so an absent key leaves null rather
	 * than false.
	 */
	@SerializedName("authenticated")
	private Boolean authenticated;

	@SerializedName("edit_user_card_hash")
	private String editUserCardHash;

	@SerializedName("key")
	private String key;

	@SerializedName("vas_for_mobile_sdk_hash")
	private String vasForMobileSdkHash;

	@SerializedName("save_user_card_hash")
	private String saveUserCardHash;

	/**
	 * txnid is kept verbatim as a String, so leading zeros and long digit runs survive parsing.
	 */
	@SerializedName("txnid")
	private String txnId;

	/**
	 * html carries a markup string as received, and getHtml hands it back unchanged.
	 */
	@SerializedName("html")
	private String html;

	@SerializedName("check_offer_status_hash")
	private String checkOfferStatusHash;

	@SerializedName("email")
	private String email;

	/**
	 * amount stays text, so the exact decimal digits from the JSON are kept; callers that do
	 * arithmetic must parse it first.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("isPromoCodeValid")
	private Boolean isPromoCodeValid;

	/**
	 * The short key pg maps to paymentGateway, which is read through getPaymentGateway.
	 */
	@SerializedName("pg")
	private String paymentGateway;

	@SerializedName("check_isDomestic_hash")
	private String checkIsDomesticHash;

	/**
	 * txnToken comes from a camel-case key, unlike the snake-case keys around it, and Gson matches
	 * names case-sensitively, so the JSON must spell it exactly.
	 */
	@SerializedName("txnToken")
	private String txnToken;

	/**
	 * gateway_url is exposed through getUrl, not through a getter named after the field.
	 */
	@SerializedName("gateway_url")
	private String gatewayUrl;

	@SerializedName("bankcode")
	private String bankCode;

	public String getVasForMobileSdkHash() {
		return vasForMobileSdkHash;
	}

	public String getAmount() {
		return amount;
	}

	public String getBankCode() {
		return bankCode;
	}

	/** The gateway's page for a web payment. */
	public String getUrl() {
		return gatewayUrl;
	}

	public String getCallBackUrl() {
		return callBackUrl;
	}

	public String getCheckIsDomesticHash() {
		return checkIsDomesticHash;
	}

	public String getCheckOfferStatusHash() {
		return checkOfferStatusHash;
	}

	public String getDeleteUserCardHash() {
		return deleteUserCardHash;
	}

	public String getEditUserCardHash() {
		return editUserCardHash;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getFailureUrl() {
		return failureUrl;
	}

	public String getUserCardsHash() {
		return userCardsHash;
	}

	public String getHash() {
		return hash;
	}

	public String getHtml() {
		return html;
	}

	public String getKey() {
		return key;
	}

	public String getMerchantIbiboCodesHash() {
		return merchantIbiboCodesHash;
	}

	public String getMid() {
		return mid;
	}

	public String getPhone() {
		return phone;
	}

	public String getOfferKey() {
		return offerKey;
	}

	public String getTxnId() {
		return txnId;
	}

	public String getPaymentHash() {
		return paymentHash;
	}

	public String getPaymentRelatedDetailsHash() {
		return paymentRelatedDetailsHash;
	}

	public String getPaymentGateway() {
		return paymentGateway;
	}

	public String getProductInfo() {
		return productInfo;
	}

	public String getSaveUserCardHash() {
		return saveUserCardHash;
	}

	public String getSuccessUrl() {
		return successUrl;
	}

	public String getTxnToken() {
		return txnToken;
	}
}
