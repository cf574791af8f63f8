/*
 * Carries product-page settings that Gson fills from JSON, matching each field to the key in its
 * @SerializedName annotation: contribution and charity texts, stock and out-of-stock messages, a
 * cart limit and a registration header. Each getter returns the parsed value untouched, and the
 * header is the one field a caller can replace afterwards. A key absent from the JSON leaves its
 * field at the Java default: null for strings and the header, 0 for ints and false for the
 * boolean.
 */
package com.app.pepperfry.data.models;

import com.app.pepperfry.home.main.model.RegistrationHeaderModel;
import com.google.gson.annotations.SerializedName;

public final class ProductDetailsModel {
    @SerializedName("contribution_msg_cod")
    private String contributionMsgCod;
    @SerializedName("contribution_msg_gc")
    private String contributionMsgGc;
    @SerializedName("charity_text")
    private String charityText;
    @SerializedName("charity_info")
    private String charityInfo;
    /**
     * When its key is absent, charityAmount stays 0, the same value as an explicit zero, so
     * callers cannot tell the two apart.
     */
    @SerializedName("charity_amount")
    private int charityAmount;
    @SerializedName("limited_stock_msg")
    private String limitedStockMsg;
    @SerializedName("definedstock_qty")
    private int definedStockQty;
    @SerializedName("oos_label")
    private String oosLabel;
    @SerializedName("registration_header")
    private RegistrationHeaderModel registrationHeader;
    /**
     * Like definedStockQty above, skuMaxCart reads 0 when its key is missing.
     */
    @SerializedName("sku_max_cart")
    private int skuMaxCart;
    @SerializedName("vip_b_limited_stock_msg")
    private String vipBLimitedStockMsg;
    @SerializedName("you_pay_label")
    private String youPayLabel;

    @SerializedName("mudraMark_clip_android")
    private String mudraMarkClipAndroid;
    @SerializedName("answerhub")
    private String answerhub;
    @SerializedName("search_endpoint")
    private String searchEndpoint;
    @SerializedName("delivery_and_service_note")
    private String deliveryAndServiceNote;
    @SerializedName("emi_price_check")
    private int emiPriceCheck;
    @SerializedName("show_otp_validation")
    private boolean showOtpValidation;

    public final String getContributionMsgCod() {
        return contributionMsgCod;
    }

    public final String getContributionMsgGc() {
        return contributionMsgGc;
    }

    public final int getCharityAmount() {
        return charityAmount;
    }

    public final String getCharityText() {
        return charityText;
    }

    public final String getCharityInfo() {
        return charityInfo;
    }

    public final String getLimitedStockMsg() {
        return limitedStockMsg;
    }

    public final int getDefinedStockQty() {
        return definedStockQty;
    }

    public final String getOosLabel() {
        return oosLabel;
    }

    public final RegistrationHeaderModel getRegistrationHeader() {
        return registrationHeader;
    }

    public final int getSkuMaxCart() {
        return skuMaxCart;
    }

    public final String getVipBLimitedStockMsg() {
        return vipBLimitedStockMsg;
    }

    /**
     * Overwrites the header Gson parsed; passing null clears it, and getRegistrationHeader then
     * returns null.
     */
    public final void setRegistrationHeader(RegistrationHeaderModel registrationHeaderModel) {
        this.registrationHeader = registrationHeaderModel;
    }
}
