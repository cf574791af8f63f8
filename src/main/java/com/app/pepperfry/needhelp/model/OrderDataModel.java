/*
 * Models one order as Gson reads it: identifiers and status text, amounts and quantities kept as
 * strings, unprefixed and billing_ address fields, several boxed flags, a PriceSummary list and
 * the OrderItemModel items. Getters exist for just five fields: entityId, incrementId, items,
 * skipRefundChoices and status. The other 35 appear only in equals, hashCode and toString. All 40
 * fields take part in equals and hashCode in the same declaration order, which keeps the two
 * consistent, and hashing the two lists folds in every element's hash.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * the order fields
 */
public final  class OrderDataModel {

    /**
     * Read from entity_id and exposed by getEntityId. incrementId is a separate identifier read
     * from increment_id, and nothing here ties the two together.
     */
    @SerializedName("entity_id")
    private String entityId;

    /**
     * A boxed Boolean, so a missing or null key leaves null rather than false, and unboxing it in
     * a condition without a null check throws NullPointerException. The same holds for
     * replacementOrder, skipRefundChoices and showOrderAgain.
     */
    @SerializedName("b2b_flag")
    private Boolean b2bFlag;

    /**
     * Read from status and returned by getStatus. The order_status key lands in the separate
     * orderStatus field, which has no getter.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("order_status")
    private String orderStatus;

    /**
     * This value and processingFee, pfwAmount, totalRefunded, couponDiscount and the price totals
     * stay as JSON text, so any arithmetic on them needs parsing first, and this class does none.
     */
    @SerializedName("total_paid")
    private String totalPaid;

    @SerializedName("processing_fee")
    private String processingFee;

    @SerializedName("pfw_amount")
    private String pfwAmount;

    /**
     * A quantity held as a String, so "2" and "02" hash differently here even though they name the
     * same count.
     */
    @SerializedName("total_qty_ordered")
    private String totalQtyOrdered;

    @SerializedName("total_refunded")
    private String totalRefunded;

    @SerializedName("increment_id")
    private String incrementId;

    /**
     * Kept as raw text from created_at; no date parsing or time-zone handling happens in this
     * class.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The unprefixed address and contact fields, region through firstname, pair one-to-one with
     * the billing_ fields that follow. Each is a separate key, so the two sets can differ.
     */
    @SerializedName("region")
    private String region;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("email")
    private String email;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("billing_region")
    private String billingRegion;

    @SerializedName("billing_postcode")
    private String billingPostcode;

    @SerializedName("billing_lastname")
    private String billingLastname;

    @SerializedName("billing_street")
    private String billingStreet;

    @SerializedName("billing_city")
    private String billingCity;

    @SerializedName("billing_email")
    private String billingEmail;

    @SerializedName("billing_telephone")
    private String billingTelephone;

    @SerializedName("billing_country_id")
    private String billingCountryId;

    @SerializedName("billing_firstname")
    private String billingFirstname;

    @SerializedName("replacement_order")
    private Boolean replacementOrder;

    /**
     * An Integer rather than a Boolean, so any numeric value from allow_feedback is kept as given.
     * It is null when the key is absent.
     */
    @SerializedName("allow_feedback")
    private Integer allowFeedback;

    @SerializedName("skip_refund_choices")
    private Boolean skipRefundChoices;

    /**
     * PriceSummary entries from the cart models. Hashing this ArrayList folds in each entry's
     * hashCode, so this order's hash depends on that class too.
     */
    @SerializedName("price_summary")
    private ArrayList<PriceSummary> priceSummary;

    @SerializedName("price_details_text")
    private String priceDetailsText;

    @SerializedName("tax_text")
    private String taxText;

    /**
     * Text of coupon_discount. Its hash follows String.hashCode, so "0" and "0.00" hash
     * differently.
     */
    @SerializedName("coupon_discount")
    private String couponDiscount;

    @SerializedName("total_original_price")
    private String totalOriginalPrice;

    @SerializedName("total_price")
    private String totalPrice;

    /**
     * Order lines as OrderItemModel objects. getItems returns this same ArrayList, so a caller
     * that adds or removes items changes this order's equality and hash.
     */
    @SerializedName("items")
    private ArrayList<OrderItemModel> items;

    /**
     * Read from show_order_again. It is the last field folded into hashCode, so it is the only one
     * added without a later multiplication by 31.
     */
    @SerializedName("show_order_again")
    private Boolean showOrderAgain;

    public final String getEntityId() {
        return this.entityId;
    }

    /**
     * Returns increment_id exactly as parsed; it is not derived from entityId.
     */
    public final String getIncrementId() {
        return this.incrementId;
    }

    public final ArrayList<OrderItemModel> getItems() {
        return this.items;
    }

    /**
     * Hands back the boxed value unchanged, so null reaches the caller when skip_refund_choices
     * was absent.
     */
    public final Boolean getSkipRefundChoices() {
        return this.skipRefundChoices;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. priceSummary
     * is reached only after the 32 fields before it match, and items only after 38.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderDataModel)) {
            return false;
        } else {
            OrderDataModel other = (OrderDataModel)object;
            if (!b.f(this.entityId, other.entityId)) {
                return false;
            } else if (!b.f(this.b2bFlag, other.b2bFlag)) {
                return false;
            } else if (!b.f(this.status, other.status)) {
                return false;
            } else if (!b.f(this.orderStatus, other.orderStatus)) {
                return false;
            } else if (!b.f(this.totalPaid, other.totalPaid)) {
                return false;
            } else if (!b.f(this.processingFee, other.processingFee)) {
                return false;
            } else if (!b.f(this.pfwAmount, other.pfwAmount)) {
                return false;
            } else if (!b.f(this.totalQtyOrdered, other.totalQtyOrdered)) {
                return false;
            } else if (!b.f(this.totalRefunded, other.totalRefunded)) {
                return false;
            } else if (!b.f(this.incrementId, other.incrementId)) {
                return false;
            } else if (!b.f(this.createdAt, other.createdAt)) {
                return false;
            } else if (!b.f(this.region, other.region)) {
                return false;
            } else if (!b.f(this.postcode, other.postcode)) {
                return false;
            } else if (!b.f(this.lastname, other.lastname)) {
                return false;
            } else if (!b.f(this.street, other.street)) {
                return false;
            } else if (!b.f(this.city, other.city)) {
                return false;
            } else if (!b.f(this.email, other.email)) {
                return false;
            } else if (!b.f(this.telephone, other.telephone)) {
                return false;
            } else if (!b.f(this.countryId, other.countryId)) {
                return false;
            } else if (!b.f(this.firstname, other.firstname)) {
                return false;
            } else if (!b.f(this.billingRegion, other.billingRegion)) {
                return false;
            } else if (!b.f(this.billingPostcode, other.billingPostcode)) {
                return false;
            } else if (!b.f(this.billingLastname, other.billingLastname)) {
                return false;
            } else if (!b.f(this.billingStreet, other.billingStreet)) {
                return false;
            } else if (!b.f(this.billingCity, other.billingCity)) {
                return false;
            } else if (!b.f(this.billingEmail, other.billingEmail)) {
                return false;
            } else if (!b.f(this.billingTelephone, other.billingTelephone)) {
                return false;
            } else if (!b.f(this.billingCountryId, other.billingCountryId)) {
                return false;
            } else if (!b.f(this.billingFirstname, other.billingFirstname)) {
                return false;
            } else if (!b.f(this.replacementOrder, other.replacementOrder)) {
                return false;
            } else if (!b.f(this.allowFeedback, other.allowFeedback)) {
                return false;
            } else if (!b.f(this.skipRefundChoices, other.skipRefundChoices)) {
                return false;
            } else if (!b.f(this.priceSummary, other.priceSummary)) {
                return false;
            } else if (!b.f(this.priceDetailsText, other.priceDetailsText)) {
                return false;
            } else if (!b.f(this.taxText, other.taxText)) {
                return false;
            } else if (!b.f(this.couponDiscount, other.couponDiscount)) {
                return false;
            } else if (!b.f(this.totalOriginalPrice, other.totalOriginalPrice)) {
                return false;
            } else if (!b.f(this.totalPrice, other.totalPrice)) {
                return false;
            } else if (!b.f(this.items, other.items)) {
                return false;
            } else {
                return b.f(this.showOrderAgain, other.showOrderAgain);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order: each step adds the next field's hash to the running
        // total and multiplies by 31. entityId ends up weighted by 31 to the 39th power and
        // showOrderAgain by 1, with int overflow wrapping silently. Null fields add 0, and Boolean
        // fields use Boolean.hashCode, 1231 for true and 1237 for false, unlike the 1 or 0 the FAQ
        // models use. An order whose only non-null field is showOrderAgain set to true hashes to
        // 1231.
        String text = this.entityId;
        int result = (text != null ? text.hashCode() : 0) * 31;
        // flag and text are reused for every Boolean and String field, so each step reads the next
        // field into the same local before adding it.
        Boolean flag = this.b2bFlag;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.status;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.orderStatus;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPaid;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.processingFee;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.pfwAmount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalQtyOrdered;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalRefunded;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.incrementId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.createdAt;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.region;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.postcode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.lastname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.street;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.city;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.telephone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.countryId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.firstname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingRegion;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingPostcode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingLastname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingStreet;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingCity;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingEmail;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingTelephone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingCountryId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.billingFirstname;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.replacementOrder;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        // Integer.hashCode returns the int value itself, so an allowFeedback of 1 contributes 1
        // before the following multiplications.
        Integer feedback = this.allowFeedback;
        result = (result + (feedback != null ? feedback.hashCode() : 0)) * 31;
        flag = this.skipRefundChoices;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        ArrayList<PriceSummary> summary = this.priceSummary;
        result = (result + (summary != null ? summary.hashCode() : 0)) * 31;
        text = this.priceDetailsText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.taxText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.couponDiscount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalOriginalPrice;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPrice;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        ArrayList<OrderItemModel> itemList = this.items;
        result = (result + (itemList != null ? itemList.hashCode() : 0)) * 31;
        flag = this.showOrderAgain;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all 40 fields, including names, street addresses, telephone numbers and email
        // addresses for both address sets, so the output carries personal data wherever it is
        // logged or shown.
        return "OrderDataModel(entityId=" + this.entityId + ", b2bFlag=" + this.b2bFlag + ", status=" + this.status + ", orderStatus=" + this.orderStatus + ", totalPaid=" + this.totalPaid + ", processingFee=" + this.processingFee + ", pfwAmount=" + this.pfwAmount + ", totalQtyOrdered=" + this.totalQtyOrdered + ", totalRefunded=" + this.totalRefunded + ", incrementId=" + this.incrementId + ", createdAt=" + this.createdAt + ", region=" + this.region + ", postcode=" + this.postcode + ", lastname=" + this.lastname + ", street=" + this.street + ", city=" + this.city + ", email=" + this.email + ", telephone=" + this.telephone + ", countryId=" + this.countryId + ", firstname=" + this.firstname + ", billingRegion=" + this.billingRegion + ", billingPostcode=" + this.billingPostcode + ", billingLastname=" + this.billingLastname + ", billingStreet=" + this.billingStreet + ", billingCity=" + this.billingCity + ", billingEmail=" + this.billingEmail + ", billingTelephone=" + this.billingTelephone + ", billingCountryId=" + this.billingCountryId + ", billingFirstname=" + this.billingFirstname + ", replacementOrder=" + this.replacementOrder + ", allowFeedback=" + this.allowFeedback + ", skipRefundChoices=" + this.skipRefundChoices + ", priceSummary=" + this.priceSummary + ", priceDetailsText=" + this.priceDetailsText + ", taxText=" + this.taxText + ", couponDiscount=" + this.couponDiscount + ", totalOriginalPrice=" + this.totalOriginalPrice + ", totalPrice=" + this.totalPrice + ", items=" + this.items + ", showOrderAgain=" + this.showOrderAgain + ')';
    }


}
