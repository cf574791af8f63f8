/*
 * Carries the body of an order request: buyer and flag fields, tracking data, address ids and a
 * list of PaymentDetail entries, each mapped to its JSON name. An instance starts almost empty
 * from the masked constructor and is then filled through setters. OrderRequestFactory fills it
 * this way and also appends to the list that getPaymentDetails returns, so that list has to stay
 * mutable. Gson by default leaves null fields out, so a field that is never set is not sent.
 * equals and hashCode cover the fourteen fields from appsflyerId to shippingName.
 */
package com.app.pepperfry.checkoutNew.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class GenerateOrderRequest {

    @SerializedName("appsflyer_id")
    private String appsflyerId;

    @SerializedName("b2b_details")
    private B2BDetails b2bDetails;

    @SerializedName("buy_now")
    private Boolean buyNow;

    /**
     * No setter exists for isBankPromo, and resetBankPromo is its only writer, which sets it to
     * false.
     */
    @SerializedName("is_bank_promo")
    private Boolean isBankPromo;

    @SerializedName("is_grow_tree")
    private Boolean isGrowTree;

    @SerializedName("lms_data")
    private LmsData lmsData;

    @SerializedName("lms_data_response")
    private LmsData lmsDataResponse;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("order_entity_id")
    private String orderEntityId;

    @SerializedName("otp")
    private String otp;

    /**
     * The factory appends to this list in place, and hashCode reads it without a null check, so it
     * must not be set to null.
     */
    @SerializedName("payment_details")
    private List<PaymentDetail> paymentDetails;

    @SerializedName("shipping_name")
    private String shippingName;

    @SerializedName("shipping_phone")
    private String shippingPhone;

    @SerializedName("transaction")
    private Integer transaction;
    /** The order's shipping and billing address ids and the chosen address, sent after the address was changed. */
    @SerializedName("shipping_id")
    private String shippingId;
    @SerializedName("billing_id")
    private String billingId;
    /**
     * These three ids have setters only and take no part in equals, hashCode or toString, so two
     * requests that differ only here compare equal.
     */
    @SerializedName("address_id")
    private Integer addressId;

    public GenerateOrderRequest() {
        // 16383 sets every bit, including 512, so the null list is replaced with a new empty
        // ArrayList.
        this(null, 16383);
    }

    /**
     * Prints the fourteen compared fields in a different order from equals and labels
     * orderEntityId as entityId; the three address ids are not printed.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenerateOrderRequestModel(appsflyerId=");
        sb.append((Object) this.appsflyerId);
        sb.append(", b2BDetails=");
        sb.append(this.b2bDetails);
        sb.append(", buyNow=");
        sb.append(this.buyNow);
        sb.append(", isBankPromo=");
        sb.append(this.isBankPromo);
        sb.append(", isGrowTree=");
        sb.append(this.isGrowTree);
        sb.append(", lmsData=");
        sb.append(this.lmsData);
        sb.append(", lmsDataResponse=");
        sb.append(this.lmsDataResponse);
        sb.append(", mobile=");
        sb.append((Object) this.mobile);
        sb.append(", otp=");
        sb.append((Object) this.otp);
        sb.append(", paymentDetails=");
        sb.append(this.paymentDetails);
        sb.append(", entityId=");
        sb.append((Object) this.orderEntityId);
        sb.append(", transaction=");
        sb.append(this.transaction);
        sb.append(", shippingPhone=");
        sb.append((Object) this.shippingPhone);
        sb.append(", shippingName=");
        return sb.append(this.shippingName).append(')').toString();
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
     * request; paymentDetails() returns the same field.
     */
    public List<PaymentDetail> getPaymentDetails() {
        return this.paymentDetails;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setB2bDetails(B2BDetails b2BDetails) {
        this.b2bDetails = b2BDetails;
    }

    public void setBuyNow(Boolean buyNow) {
        this.buyNow = buyNow;
    }

    /**
     * Writes isGrowTree; the setter name drops the "is" prefix.
     */
    public void setGrowTree(Boolean growTree) {
        this.isGrowTree = growTree;
    }

    public void setLmsData(LmsData lmsData) {
        this.lmsData = lmsData;
    }

    public void setLmsDataResponse(LmsData lmsData) {
        this.lmsDataResponse = lmsData;
    }

    public void setOrderEntityId(String orderEntityId) {
        this.orderEntityId = orderEntityId;
    }

    public void setPaymentDetails(List<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public void setTransaction(Integer transaction) {
        this.transaction = transaction;
    }

    /**
     * Fields are checked in declaration order, except that orderEntityId comes after
     * paymentDetails; the first false from b.f returns.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateOrderRequest)) {
            return false;
        }
        GenerateOrderRequest generateOrderRequest = (GenerateOrderRequest) obj;
        if (!b.f(this.appsflyerId, generateOrderRequest.appsflyerId)) {
            return false;
        }
        if (!b.f(this.b2bDetails, generateOrderRequest.b2bDetails)) {
            return false;
        }
        if (!b.f(this.buyNow, generateOrderRequest.buyNow)) {
            return false;
        }
        if (!b.f(this.isBankPromo, generateOrderRequest.isBankPromo)) {
            return false;
        }
        if (!b.f(this.isGrowTree, generateOrderRequest.isGrowTree)) {
            return false;
        }
        if (!b.f(this.lmsData, generateOrderRequest.lmsData)) {
            return false;
        }
        if (!b.f(this.lmsDataResponse, generateOrderRequest.lmsDataResponse)) {
            return false;
        }
        if (!b.f(this.mobile, generateOrderRequest.mobile)) {
            return false;
        }
        if (!b.f(this.otp, generateOrderRequest.otp)) {
            return false;
        }
        if (!b.f(this.paymentDetails, generateOrderRequest.paymentDetails)) {
            return false;
        }
        if (!b.f(this.orderEntityId, generateOrderRequest.orderEntityId)) {
            return false;
        }
        if (!b.f(this.transaction, generateOrderRequest.transaction)) {
            return false;
        }
        if (!b.f(this.shippingPhone, generateOrderRequest.shippingPhone)) {
            return false;
        }
        return b.f(this.shippingName, generateOrderRequest.shippingName);
    }

    /**
     * Folds the same fourteen fields in the same order as equals, adding each hash and multiplying
     * the running total by 31 before the next field, with null counting as 0.
     */
    public int hashCode() {
        String appsflyerId = this.appsflyerId;
        int shippingNameHash = 0;
        int withAppsflyerId = (appsflyerId == null ? 0 : appsflyerId.hashCode()) * 31;
        B2BDetails b2BDetails = this.b2bDetails;
        int withB2bDetails = (withAppsflyerId + (b2BDetails == null ? 0 : b2BDetails.hashCode())) * 31;
        Boolean buyNow = this.buyNow;
        int withBuyNow = (withB2bDetails + (buyNow == null ? 0 : buyNow.hashCode())) * 31;
        Boolean bankPromo = this.isBankPromo;
        int withBankPromo = (withBuyNow + (bankPromo == null ? 0 : bankPromo.hashCode())) * 31;
        Boolean growTree = this.isGrowTree;
        int withGrowTree = (withBankPromo + (growTree == null ? 0 : growTree.hashCode())) * 31;
        LmsData lmsData = this.lmsData;
        int withLmsData = (withGrowTree + (lmsData == null ? 0 : lmsData.hashCode())) * 31;
        LmsData lmsDataResponse = this.lmsDataResponse;
        int withLmsDataResponse = (withLmsData + (lmsDataResponse == null ? 0 : lmsDataResponse.hashCode())) * 31;
        String mobile = this.mobile;
        int withMobile = (withLmsDataResponse + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String otp = this.otp;
        // Two steps in one expression: otp's hash is added and the total multiplied by 31, then
        // the list's hash is added and multiplied again. The list has no null branch, so
        // paymentDetails must be non-null here.
        int withPaymentDetails = (this.paymentDetails.hashCode() + ((withMobile + (otp == null ? 0 : otp.hashCode())) * 31)) * 31;
        String orderEntityId = this.orderEntityId;
        int withOrderEntityId = (withPaymentDetails + (orderEntityId == null ? 0 : orderEntityId.hashCode())) * 31;
        Integer transaction = this.transaction;
        int withTransaction = (withOrderEntityId + (transaction == null ? 0 : transaction.hashCode())) * 31;
        String shippingPhone = this.shippingPhone;
        int withShippingPhone = (withTransaction + (shippingPhone == null ? 0 : shippingPhone.hashCode())) * 31;
        String shippingName = this.shippingName;
        if (shippingName != null) {
            shippingNameHash = shippingName.hashCode();
        }
        return withShippingPhone + shippingNameHash;
    }

    /**
     * Only bit 512 of defaultsMask is read. When it is set, the given list is dropped for a new
     * ArrayList; every other field starts null whatever the mask. With 15871, which is 16383 minus
     * 512, the caller's list is kept.
     */
    public GenerateOrderRequest(List paymentDetails, int defaultsMask) {
        if ((defaultsMask & 512) != 0) {
            paymentDetails = new ArrayList();
        }
        // b.j receives the list after the default has been applied, together with the field's
        // name.
        b.j(paymentDetails, "paymentDetails");
        List details = paymentDetails;
        this.appsflyerId = null;
        this.b2bDetails = null;
        this.buyNow = null;
        this.isBankPromo = null;
        this.isGrowTree = null;
        this.lmsData = null;
        this.lmsDataResponse = null;
        this.mobile = null;
        this.otp = null;
        this.paymentDetails = details;
        this.orderEntityId = null;
        this.transaction = null;
        this.shippingPhone = null;
        this.shippingName = null;
    }

    /**
     * After this the flag is sent as false instead of being left out.
     */
    public void resetBankPromo() {
        this.isBankPromo = Boolean.FALSE;
    }

    /**
     * Reads the same field as getPaymentDetails.
     */
    public List<PaymentDetail> paymentDetails() {
        return paymentDetails;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }
}
