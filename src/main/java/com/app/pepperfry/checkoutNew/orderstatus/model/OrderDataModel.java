/*
 * Holds one order's status, customer, address, item and charge details, filled by Gson from JSON
 * keys named in the @SerializedName annotations, and passes them between Android components as a
 * Parcelable. writeToParcel and OrderDataCreator.createFromParcel are a matched pair: the writer
 * emits the 47 values in the full constructor's parameter order, and the creator reads them back
 * in that order straight into that constructor. Because the constructor, the writer, the creator,
 * equals, hashCode and toString each walk every field, a new field has to be added to all six or
 * round trips and comparisons will drift apart.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ch.qos.logback.core.net.ssl.b;

public final class OrderDataModel implements Parcelable {
    /**
     * Android finds a Parcelable's rebuilder through a public static field named exactly CREATOR,
     * so renaming or removing this field breaks unparceling of this class.
     */
    public static final OrderDataCreator CREATOR = new OrderDataCreator();

    @SerializedName("order_status")
    private final String orderStatus;
    public Boolean isShowShipping;
    public Boolean showFeedback;
    @SerializedName("entity_id")
    private String entityId;
    @SerializedName("status")
    private String status;
    @SerializedName("allow_feedback")
    private int allowFeedback;
    @SerializedName("total_paid")
    private final String totalPaid;
    @SerializedName("increment_id")
    private String incrementId;
    @SerializedName("total_refunded")
    private final String totalRefunded;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("invoice_salt")
    private final String invoiceSalt;
    @SerializedName("firstname")
    private final String firstName;
    @SerializedName("lastname")
    private final String lastName;
    @SerializedName("telephone")
    private final String telephone;
    @SerializedName("billing_telephone")
    private final String billingTelephone;
    /**
     * Unannotated, so Gson maps it from a JSON key named "address", independent of the street,
     * city and postcode fields.
     */
    public String address;
    @SerializedName("billing_firstname")
    private final String billingFirstName;
    @SerializedName("billing_lastname")
    private final String billingLastName;
    public String billingAddress;
    @SerializedName("order_currency_code")
    private final String currencyCode;
    @SerializedName("items")
    private ArrayList<OrderItemModel> items;
    @SerializedName("street")
    private final String street;
    @SerializedName("city")
    private String city;
    @SerializedName("postcode")
    private final String postcode;
    @SerializedName("region")
    private String region;
    @SerializedName("country_id")
    private final String countryId;
    @SerializedName("billing_street")
    private final String billingStreet;
    @SerializedName("billing_city")
    private final String billingCity;
    @SerializedName("billing_postcode")
    private final String billingPostcode;
    @SerializedName("billing_country_id")
    private final String billingCountryId;
    @SerializedName("billing_region")
    private final String billingRegion;
    @SerializedName("failed_message")
    private final String failedMessage;
    @SerializedName("amount_due")
    private final String amountDue;
    /**
     * Nullable wrapper: null when the key is absent or the order came from the no-arg constructor,
     * so unboxing it directly in a condition would throw NullPointerException.
     */
    @SerializedName("is_order_failed")
    private final Boolean isOrderFailed;
    @SerializedName("order_again")
    private Boolean orderAgain;
    @SerializedName("replacement_order")
    private Boolean replacementOrder;
    @SerializedName("item_total")
    private final String itemTotal;
    @SerializedName("coupon_discount")
    private final String couponDiscount;
    @SerializedName("shipping_handling")
    private final String shippingHandling;
    @SerializedName("grow_tree_donation")
    private final String growTreeDonation;
    @SerializedName("taxes")
    private final String taxes;
    @SerializedName("processing_fee")
    private final String processingFee;
    @SerializedName("skip_refund_choices")
    private final boolean skipRefundChoices;
    @SerializedName("price_summary")
    private ArrayList<PriceSummary> priceSummary;
    /**
     * Primitive, so a missing key leaves the 0.0F passed by the no-arg constructor rather than
     * null.
     */
    @SerializedName("cod_charges")
    private final float codCharges;
    /**
     * Final and public, so it is fixed at construction and Gson or the parcel creator are the only
     * paths that give it a value other than false.
     */
    public final boolean sameAddress;
    public Boolean isShowBilling;


    /**
     * Gives every reference field null, allowFeedback 0, skipRefundChoices false, codCharges 0.0F
     * and sameAddress false; Gson uses a no-arg constructor when one exists, so these are the
     * values kept for keys missing from the JSON. Position trace: the 0 is the 4th argument
     * (allowFeedback), the 36 nulls cover totalPaid through processingFee (5th to 40th), then
     * false, null, 0.0F and false fill skipRefundChoices, priceSummary, codCharges and
     * sameAddress, and the last three nulls go to isShowBilling, isShowShipping and showFeedBack.
     */
    public OrderDataModel() {
        this(null, null, null, 0,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, 0.0F, false, null, null, null);
    }


    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getBillingStreet() {
        return this.billingStreet;
    }

    public final String getBillingCity() {
        return this.billingCity;
    }

    public final String getBillingPostcode() {
        return this.billingPostcode;
    }

    public final String getBillingRegion() {
        return this.billingRegion;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getBillingTelephone() {
        return this.billingTelephone;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    /**
     * Returns incrementId (JSON "increment_id"), not entityId; toString also labels this value
     * orderId.
     */
    public final String getOrderId() {
        return this.incrementId;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getTotalPaid() {
        return this.totalPaid;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model's equals
     * and hashCode; it can be null when the JSON had no price_summary key.
     */
    public final ArrayList<PriceSummary> getPriceSummary() {
        return this.priceSummary;
    }

    /**
     * Returns the wrapper unchanged, which may be null; callers need a null check or
     * Boolean.TRUE.equals before branching on it.
     */
    public final Boolean getIsOrderFailed() {
        return this.isOrderFailed;
    }

    public final Boolean getReplacementOrder() {
        return this.replacementOrder;
    }

    public final String getBillingCountryId() {
        return this.billingCountryId;
    }

    public final String getBillingFirstName() {
        return this.billingFirstName;
    }

    public final String getBillingLastName() {
        return this.billingLastName;
    }

    public final Boolean getOrderAgain() {
        return this.orderAgain;
    }

    public final boolean isSkipRefundChoices() {
        return this.skipRefundChoices;
    }

    public final int getAllowFeedback() {
        return this.allowFeedback;
    }

    /**
     * Hands back the internal list, not a copy, and may be null when the JSON had no items key.
     */
    public final ArrayList<OrderItemModel> getItems() {
        return this.items;
    }

    /**
     * Stores each argument in its field one to one, keeping the list references as passed. The
     * parameter order, not the field declaration order, defines the parcel layout: for example
     * isShowShipping and showFeedback are declared near the top but come 46th and 47th here, and
     * both the writer and the creator follow this order.
     */
    public OrderDataModel(String orderStatus, String entityId, String status, int allowFeedback, String totalPaid, String incrementId,final String totalRefunded, String createdAt, String invoiceSalt, String firstName, final String lastName, String telephone, final String billingTelephone, String address, final String billingFirstName, String billingLastName, String billingAddress, String currencyCode, ArrayList<OrderItemModel> items, String street, String city, String postcode, String region, String countryId, String billingStreet, String billingCity, String billingPostcode, String billingCountryId, final String billingRegion, String failedMessage, String amountDue, Boolean isOrderFailed, Boolean orderAgain, Boolean replacementOrder, String itemTotal, String couponDiscount, String shippingHandling, String growTreeDonation, String taxes, String processingFee, final boolean skipRefundChoices, final ArrayList<PriceSummary> priceSummary, final float codCharges, boolean sameAddress, Boolean isShowBilling, Boolean isShowShipping,final Boolean showFeedBack) {
        this.orderStatus = orderStatus;
        this.entityId = entityId;
        this.status = status;
        this.allowFeedback = allowFeedback;
        this.totalPaid = totalPaid;
        this.incrementId = incrementId;
        this.totalRefunded = totalRefunded;
        this.createdAt = createdAt;
        this.invoiceSalt = invoiceSalt;
        this.firstName = firstName;
        this.lastName = lastName;
        this.telephone = telephone;
        this.billingTelephone = billingTelephone;
        this.address = address;
        this.billingFirstName = billingFirstName;
        this.billingLastName = billingLastName;
        this.billingAddress = billingAddress;
        this.currencyCode = currencyCode;
        this.items = items;
        this.street = street;
        this.city = city;
        this.postcode = postcode;
        this.region = region;
        this.countryId = countryId;
        this.billingStreet = billingStreet;
        this.billingCity = billingCity;
        this.billingPostcode = billingPostcode;
        this.billingCountryId = billingCountryId;
        this.billingRegion = billingRegion;
        this.failedMessage = failedMessage;
        this.amountDue = amountDue;
        this.isOrderFailed = isOrderFailed;
        this.orderAgain = orderAgain;
        this.replacementOrder = replacementOrder;
        this.itemTotal = itemTotal;
        this.couponDiscount = couponDiscount;
        this.shippingHandling = shippingHandling;
        this.growTreeDonation = growTreeDonation;
        this.taxes = taxes;
        this.processingFee = processingFee;
        this.skipRefundChoices = skipRefundChoices;
        this.priceSummary = priceSummary;
        this.codCharges = codCharges;
        this.sameAddress = sameAddress;
        this.isShowBilling = isShowBilling;
        this.isShowShipping = isShowShipping;
        this.showFeedback = showFeedBack;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "parcel");
        parcel.writeString(this.orderStatus);
        parcel.writeString(this.entityId);
        parcel.writeString(this.status);
        parcel.writeInt(this.allowFeedback);
        parcel.writeString(this.totalPaid);
        parcel.writeString(this.incrementId);
        parcel.writeString(this.totalRefunded);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.invoiceSalt);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.telephone);
        parcel.writeString(this.billingTelephone);
        parcel.writeString(this.address);
        parcel.writeString(this.billingFirstName);
        parcel.writeString(this.billingLastName);
        parcel.writeString(this.billingAddress);
        parcel.writeString(this.currencyCode);
        // writeTypedList writes -1 for a null list and otherwise a count followed by each
        // element's own writeToParcel, so the reader gets back null or an equal-length list built
        // by OrderItemModel.CREATOR.
        parcel.writeTypedList(this.items);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.postcode);
        parcel.writeString(this.region);
        parcel.writeString(this.countryId);
        parcel.writeString(this.billingStreet);
        parcel.writeString(this.billingCity);
        parcel.writeString(this.billingPostcode);
        parcel.writeString(this.billingCountryId);
        parcel.writeString(this.billingRegion);
        parcel.writeString(this.failedMessage);
        parcel.writeString(this.amountDue);
        // writeValue records a type tag and accepts null, so these nullable Booleans come back as
        // null, true or false rather than being forced to a primitive.
        parcel.writeValue(this.isOrderFailed);
        parcel.writeValue(this.orderAgain);
        parcel.writeValue(this.replacementOrder);
        parcel.writeString(this.itemTotal);
        parcel.writeString(this.couponDiscount);
        parcel.writeString(this.shippingHandling);
        parcel.writeString(this.growTreeDonation);
        parcel.writeString(this.taxes);
        parcel.writeString(this.processingFee);
        // Primitive booleans go out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.skipRefundChoices ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.priceSummary);
        parcel.writeFloat(this.codCharges);
        parcel.writeByte(this.sameAddress ? (byte) 1 : (byte) 0);
        // The three view flags are written last, matching their place at the end of the
        // constructor's parameters.
        parcel.writeValue(this.isShowBilling);
        parcel.writeValue(this.isShowShipping);
        parcel.writeValue(this.showFeedback);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; the instanceof test below also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDataModel)) {
            return false;
        }
        OrderDataModel orderDataModel = (OrderDataModel) obj;
        // All 47 fields must match, with allowFeedback, skipRefundChoices and sameAddress compared
        // by ==; so two orders parsed from the same JSON become unequal once one of them has
        // isShowBilling, isShowShipping or showFeedback set differently.
        return b.f(this.orderStatus,orderDataModel.orderStatus) && b.f(this.entityId,orderDataModel.entityId) && b.f(this.status,orderDataModel.status) && this.allowFeedback == orderDataModel.allowFeedback && b.f(this.totalPaid,orderDataModel.totalPaid) && b.f(this.incrementId,orderDataModel.incrementId) && b.f(this.totalRefunded,orderDataModel.totalRefunded) && b.f(this.createdAt,orderDataModel.createdAt) && b.f(this.invoiceSalt,orderDataModel.invoiceSalt) && b.f(this.firstName,orderDataModel.firstName) && b.f(this.lastName,orderDataModel.lastName) && b.f(this.telephone,orderDataModel.telephone) && b.f(this.billingTelephone,orderDataModel.billingTelephone) && b.f(this.address,orderDataModel.address) && b.f(this.billingFirstName,orderDataModel.billingFirstName) && b.f(this.billingLastName,orderDataModel.billingLastName) && b.f(this.billingAddress,orderDataModel.billingAddress) && b.f(this.currencyCode,orderDataModel.currencyCode) && b.f(this.items,orderDataModel.items) && b.f(this.street,orderDataModel.street) && b.f(this.city,orderDataModel.city) && b.f(this.postcode,orderDataModel.postcode) && b.f(this.region,orderDataModel.region) && b.f(this.countryId,orderDataModel.countryId) && b.f(this.billingStreet,orderDataModel.billingStreet) && b.f(this.billingCity,orderDataModel.billingCity) && b.f(this.billingPostcode,orderDataModel.billingPostcode) && b.f(this.billingCountryId,orderDataModel.billingCountryId) && b.f(this.billingRegion,orderDataModel.billingRegion) && b.f(this.failedMessage,orderDataModel.failedMessage) && b.f(this.amountDue,orderDataModel.amountDue) && b.f(this.isOrderFailed,orderDataModel.isOrderFailed) && b.f(this.orderAgain,orderDataModel.orderAgain) && b.f(this.replacementOrder,orderDataModel.replacementOrder) && b.f(this.itemTotal,orderDataModel.itemTotal) && b.f(this.couponDiscount,orderDataModel.couponDiscount) && b.f(this.shippingHandling,orderDataModel.shippingHandling) && b.f(this.growTreeDonation,orderDataModel.growTreeDonation) && b.f(this.taxes,orderDataModel.taxes) && b.f(this.processingFee,orderDataModel.processingFee) && this.skipRefundChoices == orderDataModel.skipRefundChoices && b.f(this.priceSummary,orderDataModel.priceSummary) && b.f(this.codCharges,orderDataModel.codCharges) && this.sameAddress == orderDataModel.sameAddress && b.f(this.isShowBilling,orderDataModel.isShowBilling) && b.f(this.isShowShipping,orderDataModel.isShowShipping) && b.f(this.showFeedback,orderDataModel.showFeedback);
    }

    @Override
    public final int hashCode() {
        int result = (this.orderStatus == null ? 0 : this.orderStatus.hashCode()) * 31;
        result = (result + (this.entityId == null ? 0 : this.entityId.hashCode())) * 31;
        // Here allowFeedback is added straight after the multiply for status, then multiplied
        // again; trace with orderStatus, entityId and status all null and allowFeedback 1: result
        // stays 0 through the first two lines, then ((0 + 0) * 31 + 1) * 31 = 31.
        result = ((result + (this.status == null ? 0 : this.status.hashCode())) * 31 + this.allowFeedback) * 31;
        result = (result + (this.totalPaid == null ? 0 : this.totalPaid.hashCode())) * 31;
        result = (result + (this.incrementId == null ? 0 : this.incrementId.hashCode())) * 31;
        result = (result + (this.totalRefunded == null ? 0 : this.totalRefunded.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.invoiceSalt == null ? 0 : this.invoiceSalt.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.telephone == null ? 0 : this.telephone.hashCode())) * 31;
        result = (result + (this.billingTelephone == null ? 0 : this.billingTelephone.hashCode())) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.billingFirstName == null ? 0 : this.billingFirstName.hashCode())) * 31;
        result = (result + (this.billingLastName == null ? 0 : this.billingLastName.hashCode())) * 31;
        result = (result + (this.billingAddress == null ? 0 : this.billingAddress.hashCode())) * 31;
        result = (result + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31;
        result = (result + (this.items == null ? 0 : this.items.hashCode())) * 31;
        result = (result + (this.street == null ? 0 : this.street.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.postcode == null ? 0 : this.postcode.hashCode())) * 31;
        result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
        result = (result + (this.countryId == null ? 0 : this.countryId.hashCode())) * 31;
        result = (result + (this.billingStreet == null ? 0 : this.billingStreet.hashCode())) * 31;
        result = (result + (this.billingCity == null ? 0 : this.billingCity.hashCode())) * 31;
        result = (result + (this.billingPostcode == null ? 0 : this.billingPostcode.hashCode())) * 31;
        result = (result + (this.billingCountryId == null ? 0 : this.billingCountryId.hashCode())) * 31;
        result = (result + (this.billingRegion == null ? 0 : this.billingRegion.hashCode())) * 31;
        result = (result + (this.failedMessage == null ? 0 : this.failedMessage.hashCode())) * 31;
        result = (result + (this.amountDue == null ? 0 : this.amountDue.hashCode())) * 31;
        result = (result + (this.isOrderFailed == null ? 0 : this.isOrderFailed.hashCode())) * 31;
        result = (result + (this.orderAgain == null ? 0 : this.orderAgain.hashCode())) * 31;
        result = (result + (this.replacementOrder == null ? 0 : this.replacementOrder.hashCode())) * 31;
        result = (result + (this.itemTotal == null ? 0 : this.itemTotal.hashCode())) * 31;
        result = (result + (this.couponDiscount == null ? 0 : this.couponDiscount.hashCode())) * 31;
        result = (result + (this.shippingHandling == null ? 0 : this.shippingHandling.hashCode())) * 31;
        result = (result + (this.growTreeDonation == null ? 0 : this.growTreeDonation.hashCode())) * 31;
        result = (result + (this.taxes == null ? 0 : this.taxes.hashCode())) * 31;
        result = (result + (this.processingFee == null ? 0 : this.processingFee.hashCode())) * 31;
        result = (result + (this.skipRefundChoices ? 1 : 0)) * 31;
        result = (result + (this.priceSummary == null ? 0 : this.priceSummary.hashCode())) * 31;
        // The float goes through CartHashUtils.floatHash, which receives the running result and
        // the multiplier 31 and whose return becomes the new running result for the next fields.
        result = CartHashUtils.floatHash(this.codCharges, result, 31);
        result = (result + (this.sameAddress ? 1 : 0)) * 31;
        result = (result + (this.isShowBilling == null ? 0 : this.isShowBilling.hashCode())) * 31;
        result = (result + (this.isShowShipping == null ? 0 : this.isShowShipping.hashCode())) * 31;
        // The final field is added without the trailing multiply that every earlier step applies.
        return result + (this.showFeedback == null ? 0 : this.showFeedback.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderDataModel(orderStatus=").append(this.orderStatus).append(", entityId=").append(this.entityId)
                .append(", status=").append(this.status).append(", feedback=").append(this.allowFeedback).append(", totalPaid=")
                .append(this.totalPaid).append(", orderId=").append(this.incrementId).append(", totalRefunded=")
                .append(this.totalRefunded).append(", createdAt=").append(this.createdAt).append(", invoiceSalt=")
                .append(this.invoiceSalt).append(", customerFirstName=").append(this.firstName).append(", customerLastName=")
                .append(this.lastName).append(", mobileNumber=").append(this.telephone).append(", billingMobileNumber=")
                .append(this.billingTelephone).append(", address=").append(this.address).append(", billingFirstName=")
                .append(this.billingFirstName).append(", billingLastName=").append(this.billingLastName).append(", billingAddress=")
                .append(this.billingAddress).append(", currencyCode=").append(this.currencyCode).append(", items=").append(this.items)
                .append(", street=").append(this.street).append(", city=").append(this.city).append(", postcode=")
                .append(this.postcode).append(", region=").append(this.region).append(", countryId=").append(this.countryId)
                .append(", billingStreet=").append(this.billingStreet).append(", billingCity=").append(this.billingCity)
                .append(", billingPostcode=").append(this.billingPostcode).append(", billingCountryId=").append(this.billingCountryId)
                .append(", billingRegion=").append(this.billingRegion).append(", failedMessage=").append(this.failedMessage)
                .append(", payOnDelivery=").append(this.amountDue).append(", isOrderFailed=").append(this.isOrderFailed)
                .append(", isOrderAgain=").append(this.orderAgain).append(", isReplacementOrder=").append(this.replacementOrder).append(", itemTotal=")
                .append(this.itemTotal).append(", couponDiscount=").append(this.couponDiscount).append(", shippingAndHandeling=")
                .append(this.shippingHandling).append(", growTreeDonation=").append(this.growTreeDonation).append(", taxes=")
                .append(this.taxes).append(", processingFee=").append(this.processingFee).append(", isSkipRefundChoices=")
                .append(this.skipRefundChoices).append(", priceSummary=").append(this.priceSummary).append(", codCharges=").append(this.codCharges)
                .append(", sameAddress=").append(this.sameAddress).append(", isShowBilling=").append(this.isShowBilling).append(", isShowShipping=")
                .append(this.isShowShipping).append(", showFeedback=").append(this.showFeedback).append(')').toString();
    }


    /**
     * Implements the raw Creator type, so createFromParcel and newArray are declared with Object
     * results while actually returning OrderDataModel instances.
     */
    public static final class OrderDataCreator  implements Parcelable.Creator{


        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // A primitive type's class object has a null class loader, so readValue gets null
            // here, which is enough for the Boolean values it rebuilds.
            Class<Boolean> booleanClass = boolean.class;
            // These locals hold the raw readValue results so each can be tested with instanceof
            // and cast inside the argument list; anything that is not a Boolean, including a null
            // that was written, is passed on as null.
            Object isOrderFailed;
            Object orderAgain;
            Object replacementOrder;
            Object isShowBilling;
            Object isShowShipping;
            Object showFeedback;
            // createTypedArrayList returns null when the writer recorded a null list, otherwise it
            // rebuilds each element through the given CREATOR; readByte() != 0 restores the
            // primitive booleans.
            return new OrderDataModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.createTypedArrayList(OrderItemModel.CREATOR),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    (isOrderFailed = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) isOrderFailed : null,
                    (orderAgain = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) orderAgain : null,
                    (replacementOrder = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) replacementOrder : null,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readByte() != 0,
                    parcel.createTypedArrayList(PriceSummary.CREATOR),
                    parcel.readFloat(), parcel.readByte() != 0,
                    (isShowBilling = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) isShowBilling : null,
                    (isShowShipping = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) isShowShipping : null,
                    (showFeedback = parcel.readValue(booleanClass.getClassLoader())) instanceof Boolean ? (Boolean) showFeedback : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new OrderDataModel[i];
        }


    }
}
