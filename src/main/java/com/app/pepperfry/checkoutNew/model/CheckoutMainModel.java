/*
 * Gson-mapped checkout answer: cart lines, payable amounts as text, wallet and offer flags,
 * addresses, payment options, price summary, labels and a set of optional error objects. Primitive
 * fields left out of the JSON stay 0 or false, and boxed or object fields stay null, so most
 * readers must allow for null. Beside plain getters it has derived readers that turn these values
 * into counts, numbers, flags and a default payment, plus aliases that return the same fields
 * under other names. equals, hashCode and toString share one field order, which is not the
 * declaration order, and all leave out responseMessage and payableAmount.
 */
package com.app.pepperfry.checkoutNew.model;

import androidx.room.util.e;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.AddressErrorModel;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.checkout.models.CheckoutAddresses;
import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.checkout.models.OrderSection;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.B2BDetails;
import com.app.pepperfry.data.observables.InventoryError;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class CheckoutMainModel {

    /**
     * Keyed by string; getCartItemCount reports the number of keys, and 0 when the map is absent.
     */
    @SerializedName("cart_items")
    private Map<String, CartItem> cartItems;

    /**
     * Primitive, so a missing key reads false; amountPayableWithCharity is a separate text field.
     */
    @SerializedName("is_charity")
    private boolean isCharity;

    @JsonFieldName
    public float grandTotal;

    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * Boxed: null and false both leave isBinValidationEnabled false, and only TRUE turns it on.
     */
    @SerializedName("is_bank_offer")
    private Boolean isBankOffer;

    /**
     * Kept as text and handed out unchanged by walletBalance().
     */
    @SerializedName("pfwallet_amount")
    private String pfWalletAmount;

    @SerializedName("layout")
    private String layout;

    @SerializedName("priceSummaryHeader")
    private String priceSummaryHeader;

    @SerializedName("redirect_layout")
    private String redirectLayout;

    @JsonFieldName
    public String addressErrorMessage;

    /** The response's message, copied on by the coupon flow. */
    public String responseMessage;

    /**
     * getOrderNumber returns the same value.
     */
    @SerializedName("order_id")
    private String orderId;

    /**
     * A missing key leaves 0; getPosition returns this same value.
     */
    @SerializedName("order_entity_id")
    private int orderEntityId;

    /**
     * Read through walletId(); 0 when the key is absent.
     */
    @SerializedName("pfwallet_option_id")
    private long pfWalletOptionId;

    @SerializedName("debit_buckets_amount")
    private String debitBucketsAmount;

    @SerializedName("shipping_postalcode")
    private String shippingPostalcode;

    /**
     * Returned by both getCustomerData and addresses(), as the same object.
     */
    @SerializedName("customer_data")
    private CheckoutAddresses customerData;

    @SerializedName("payment_options")
    private List<PaymentOptionModel> paymentOptions;

    /**
     * Only the first element matters to defaultPayment; getPreferredOptions returns this list
     * itself.
     */
    @SerializedName("preferred_payment_option")
    private List<PaymentOptionModel> preferredPaymentOption;

    @SerializedName("is_bespoke")
    private boolean isBespoke;

    /**
     * Separate from isBankOffer, which alone decides whether BIN validation is on.
     */
    @SerializedName("is_bank_promo")
    private Boolean isBankPromo;

    /**
     * Boxed, so a missing total stays null: getOrderTotal turns null into 0, while getCartValue
     * keeps it null.
     */
    @SerializedName("total_cart_price")
    private Integer totalCartPrice;

    /**
     * hasSecondaryAmount and getSecondaryAmount read this value.
     */
    @SerializedName("amount_payable_without_wallet")
    private String amountPayableWithoutWallet;

    /**
     * Text, not a number; isPaymentNotRequired converts it, and getAmount returns it as it is.
     */
    @SerializedName("amount_payable")
    private String amountPayable;

    @SerializedName("amount_payable_with_charity")
    private String amountPayableWithCharity;

    @SerializedName("priceSummary")
    private List<PriceSummary> priceSummary;

    @SerializedName("shipping_address_label")
    private String shippingAddressLabel;

    @SerializedName("billing_address_label")
    private String billingAddressLabel;

    @SerializedName("payment_method_label")
    private String paymentMethodLabel;

    @SerializedName("bespoke_payment_label")
    private String bespokePaymentLabel;

    @SerializedName("coupon_cashback")
    private CouponCashbackModel couponCashback;

    /**
     * The error objects from here down are each null when their key is missing, so every getter
     * for them can return null.
     */
    @SerializedName("cart_error")
    private AddressErrorModel cartError;

    @SerializedName("inventory_error")
    private InventoryError inventoryError;

    @SerializedName("oos_error")
    private AddressErrorModel oosError;

    @SerializedName("address_error")
    private DeliveryIssueResponse addressError;

    @SerializedName("coupon_error")
    private AddressErrorModel couponError;

    @SerializedName("assembly_error")
    private DeliveryIssueResponse assemblyError;

    /**
     * Same type that CheckoutView.showB2bError takes.
     */
    @SerializedName("b2b_error")
    private B2BDetails.Error b2bError;

    @SerializedName("bespoke_details")
    private OrderSection bespokeDetails;

    @Override
    public int hashCode() {
        // Each step adds a field's hash, 0 for null, to the running value and multiplies by 31;
        // booleans add 1 or 0. The order follows equals and toString rather than the declarations,
        // and a change to the field set must be made in all three so that equal objects keep
        // hashing alike.
        String shippingPostalcode = this.shippingPostalcode;
        int hash1 = (shippingPostalcode == null ? 0 : shippingPostalcode.hashCode()) * 31;
        CheckoutAddresses customerData = this.customerData;
        int hash2 = (hash1 + (customerData == null ? 0 : customerData.hashCode())) * 31;
        // List and map fields hash by their contents under the Java collection contracts, so
        // element order changes the hash for the lists but not for the cart map.
        List<PaymentOptionModel> paymentOptions = this.paymentOptions;
        int hash3 = (hash2 + (paymentOptions == null ? 0 : paymentOptions.hashCode())) * 31;
        List<PaymentOptionModel> preferredPaymentOption = this.preferredPaymentOption;
        int hash4 = (hash3 + (preferredPaymentOption == null ? 0 : preferredPaymentOption.hashCode())) * 31;
        int bespoke = this.isBespoke ? 1 : 0;
        int hash5 = (hash4 + bespoke) * 31;
        Boolean isBankPromo = this.isBankPromo;
        int hash6 = (hash5 + (isBankPromo == null ? 0 : isBankPromo.hashCode())) * 31;
        Integer totalCartPrice = this.totalCartPrice;
        int hash7 = (hash6 + (totalCartPrice == null ? 0 : totalCartPrice.hashCode())) * 31;
        String layout = this.layout;
        int hash8 = (hash7 + (layout == null ? 0 : layout.hashCode())) * 31;
        String priceSummaryHeader = this.priceSummaryHeader;
        int hash9 = (hash8 + (priceSummaryHeader == null ? 0 : priceSummaryHeader.hashCode())) * 31;
        String amountPayableWithoutWallet = this.amountPayableWithoutWallet;
        int hash10 = (hash9 + (amountPayableWithoutWallet == null ? 0 : amountPayableWithoutWallet.hashCode())) * 31;
        String amountPayable = this.amountPayable;
        int hash11 = (hash10 + (amountPayable == null ? 0 : amountPayable.hashCode())) * 31;
        String amountPayableWithCharity = this.amountPayableWithCharity;
        int hash12 = (hash11 + (amountPayableWithCharity == null ? 0 : amountPayableWithCharity.hashCode())) * 31;
        List<PriceSummary> priceSummary = this.priceSummary;
        int hash13 = (hash12 + (priceSummary == null ? 0 : priceSummary.hashCode())) * 31;
        String shippingAddressLabel = this.shippingAddressLabel;
        int hash14 = (hash13 + (shippingAddressLabel == null ? 0 : shippingAddressLabel.hashCode())) * 31;
        String billingAddressLabel = this.billingAddressLabel;
        int hashWithPaymentLabel = e.a(this.paymentMethodLabel, (hash14 + (billingAddressLabel == null ? 0 : billingAddressLabel.hashCode())) * 31, 31);
        int hash15 = e.a(this.bespokePaymentLabel, hashWithPaymentLabel, 31);
        CouponCashbackModel couponCashback = this.couponCashback;
        int hash16 = (hash15 + (couponCashback == null ? 0 : couponCashback.hashCode())) * 31;
        AddressErrorModel cartError = this.cartError;
        int hash17 = (hash16 + (cartError == null ? 0 : cartError.hashCode())) * 31;
        InventoryError inventoryError = this.inventoryError;
        int hash18 = (hash17 + (inventoryError == null ? 0 : inventoryError.hashCode())) * 31;
        AddressErrorModel oosError = this.oosError;
        int hash19 = (hash18 + (oosError == null ? 0 : oosError.hashCode())) * 31;
        DeliveryIssueResponse addressError = this.addressError;
        int hash20 = (hash19 + (addressError == null ? 0 : addressError.hashCode())) * 31;
        AddressErrorModel couponError = this.couponError;
        int hash21 = (hash20 + (couponError == null ? 0 : couponError.hashCode())) * 31;
        DeliveryIssueResponse assemblyError = this.assemblyError;
        int hash22 = (hash21 + (assemblyError == null ? 0 : assemblyError.hashCode())) * 31;
        B2BDetails.Error b2bError = this.b2bError;
        int hash23 = (hash22 + (b2bError == null ? 0 : b2bError.hashCode())) * 31;
        OrderSection bespokeDetails = this.bespokeDetails;
        int hash24 = (hash23 + (bespokeDetails == null ? 0 : bespokeDetails.hashCode())) * 31;
        Map<String, CartItem> cartItems = this.cartItems;
        int hash25 = (hash24 + (cartItems == null ? 0 : cartItems.hashCode())) * 31;
        int charity = this.isCharity ? 1 : 0;
        int hash26 = (hash25 + charity) * 31;
        String orderId = this.orderId;
        // The int orderEntityId is added as it is; being primitive, it has no null case.
        int hash27 = (((hash26 + (orderId == null ? 0 : orderId.hashCode())) * 31) + this.orderEntityId) * 31;
        long pfWalletOptionId = this.pfWalletOptionId;
        // A long is folded by xoring its high and low halves: 5 gives 5, and 2^32 gives 1.
        int hash28 = (hash27 + ((int) (pfWalletOptionId ^ (pfWalletOptionId >>> 32)))) * 31;
        String pfWalletAmount = this.pfWalletAmount;
        int hash29 = (hash28 + (pfWalletAmount == null ? 0 : pfWalletAmount.hashCode())) * 31;
        String debitBucketsAmount = this.debitBucketsAmount;
        int hash30 = (hash29 + (debitBucketsAmount == null ? 0 : debitBucketsAmount.hashCode())) * 31;
        Boolean isBankOffer = this.isBankOffer;
        int hash31 = (hash30 + (isBankOffer == null ? 0 : isBankOffer.hashCode())) * 31;
        String couponCode = this.couponCode;
        int hash32 = (hash31 + (couponCode == null ? 0 : couponCode.hashCode())) * 31;
        String redirectLayout = this.redirectLayout;
        int hash33 = (hash32 + (redirectLayout == null ? 0 : redirectLayout.hashCode())) * 31;
        String addressErrorMessage = this.addressErrorMessage;
        // grandTotal enters through Float.floatToIntBits, so 0.0f adds 0 while -0.0f adds
        // 0x80000000 as an int, and the two hash apart.
        return ((hash33 + (addressErrorMessage != null ? addressErrorMessage.hashCode() : 0)) * 31) + Float.floatToIntBits(this.grandTotal);
    }

    @Override
    public String toString() {
        // Prints the fields equals uses, in the same order, without responseMessage or
        // payableAmount; the labels cartErrorModel, inventoryErrorModel and cartItemList stand for
        // cartError, inventoryError and cartItems, which matters when searching logs.
        return "CheckoutMainModel(shippingPostalcode=" + ((Object) this.shippingPostalcode) + ", customerData=" + this.customerData + ", paymentOptions=" + this.paymentOptions + ", preferredPaymentOption=" + this.preferredPaymentOption + ", isBespoke=" + this.isBespoke + ", isBankPromo=" + this.isBankPromo + ", totalCartPrice=" + this.totalCartPrice + ", layout=" + ((Object) this.layout) + ", priceSummaryHeader=" + ((Object) this.priceSummaryHeader) + ", amountPayableWithoutWallet=" + ((Object) this.amountPayableWithoutWallet) + ", amountPayable=" + ((Object) this.amountPayable) + ", amountPayableWithCharity=" + ((Object) this.amountPayableWithCharity) + ", priceSummary=" + this.priceSummary + ", shippingAddressLabel=" + ((Object) this.shippingAddressLabel) + ", billingAddressLabel=" + ((Object) this.billingAddressLabel) + ", paymentMethodLabel=" + ((Object) this.paymentMethodLabel) + ", bespokePaymentLabel=" + ((Object) this.bespokePaymentLabel) + ", couponCashback=" + this.couponCashback + ", cartErrorModel=" + this.cartError + ", inventoryErrorModel=" + this.inventoryError + ", oosError=" + this.oosError + ", addressError=" + this.addressError + ", couponError=" + this.couponError + ", assemblyError=" + this.assemblyError + ", b2bError=" + this.b2bError + ", bespokeDetails=" + this.bespokeDetails + ", cartItemList=" + this.cartItems + ", isCharity=" + this.isCharity + ", orderId=" + ((Object) this.orderId) + ", orderEntityId=" + this.orderEntityId + ", pfWalletOptionId=" + this.pfWalletOptionId + ", pfWalletAmount=" + ((Object) this.pfWalletAmount) + ", debitBucketsAmount=" + ((Object) this.debitBucketsAmount) + ", isBankOffer=" + this.isBankOffer + ", couponCode=" + ((Object) this.couponCode) + ", redirectLayout=" + ((Object) this.redirectLayout) + ", addressErrorMessage=" + ((Object) this.addressErrorMessage) + ", grandTotal=" + this.grandTotal + ')';
    }

    /**
     * getPincode returns the same field.
     */
    public final String getShippingPostalcode() {
        return this.shippingPostalcode;
    }

    /**
     * Raw boxed value that can be null; isBinValidationEnabled is the reading that tolerates null.
     */
    public final Boolean getIsBankOffer() {
        return this.isBankOffer;
    }

    public final boolean getIsBespoke() {
        return this.isBespoke;
    }

    public final boolean getIsCharity() {
        return this.isCharity;
    }

    public final DeliveryIssueResponse getAddressError() {
        return this.addressError;
    }

    /** What is left to pay, as a number: set when the checkout answer is processed (CheckoutViewModel). */
    public float payableAmount;

    /** Nothing is left to pay (gift cards or credits pay all). */
    public final boolean isPaymentNotRequired() {
        // An amountPayable that KBaseExtensions.toFloatOrZero turns into 0.0f, such as "0.00",
        // means nothing is to be paid, while "0.01" does not; the float test is exact, with no
        // rounding margin.
        return KBaseExtensions.toFloatOrZero(amountPayable) == 0.0f;
    }

    public final long getOrderTotal() {
        // Widens the boxed total to long: 2599 gives 2599L, and a missing total gives 0L.
        return totalCartPrice == null ? 0L : totalCartPrice.longValue();
    }

    /**
     * Raw value, null when absent; getOrderTotal and getCartValue are the readers that handle
     * null.
     */
    public final Integer getTotalCartPrice() {
        return this.totalCartPrice;
    }

    /**
     * The amounts the view model reads: the amount to pay, and for a link-to-pay order the secondary
     * amount (the amount without wallet credits) when the answer carries one.
     */
    public final String getAmount() {
        // Same string as getAmountPayable.
        return amountPayable;
    }

    public final boolean hasSecondaryAmount() {
        // Null or "" means there is no secondary amount; a string of spaces still counts as one,
        // since only isEmpty is checked.
        return amountPayableWithoutWallet != null && !amountPayableWithoutWallet.isEmpty();
    }

    public final String getSecondaryAmount() {
        return amountPayableWithoutWallet;
    }

    /** The link-to-pay order's entity id. */
    public final int getPosition() {
        return orderEntityId;
    }

    /** The cart's lines, its total price as text and the order's number, as the view model reads them. */
    public final long getCartItemCount() {
        // Counts map entries, that is distinct keys; a missing map gives 0 rather than an
        // exception, and the int size widens to long.
        return cartItems == null ? 0L : cartItems.size();
    }

    public final String getCartValue() {
        // 2599 becomes "2599"; unlike getOrderTotal, a missing total stays null.
        return totalCartPrice == null ? null : String.valueOf(totalCartPrice);
    }

    public final String getOrderNumber() {
        // Same value as getOrderId.
        return orderId;
    }

    /**
     * Same value as getShippingPostalcode.
     */
    public final String getPincode() {
        return shippingPostalcode;
    }

    /**
     * Same list as getPreferredPaymentOption, returned as it is.
     */
    public final List<PaymentOptionModel> getPreferredOptions() {
        return preferredPaymentOption;
    }

    /**
     * Raw text; isPaymentNotRequired gives the numeric reading.
     */
    public final String getAmountPayable() {
        return this.amountPayable;
    }

    public final String getAmountPayableWithCharity() {
        return this.amountPayableWithCharity;
    }

    /**
     * Same value that getSecondaryAmount returns.
     */
    public final String getAmountPayableWithoutWallet() {
        return this.amountPayableWithoutWallet;
    }

    public final DeliveryIssueResponse getAssemblyError() {
        return this.assemblyError;
    }

    public final B2BDetails.Error getB2bError() {
        return this.b2bError;
    }

    public final OrderSection getBespokeDetails() {
        return this.bespokeDetails;
    }

    public final String getBespokePaymentLabel() {
        return this.bespokePaymentLabel;
    }

    public final AddressErrorModel getCartError() {
        return this.cartError;
    }

    /**
     * Returns the map held by this model, so changes made through it show in getCartItemCount.
     */
    public final Map<String, CartItem> getCartItems() {
        return this.cartItems;
    }

    public final CouponCashbackModel getCouponCashback() {
        return this.couponCashback;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final AddressErrorModel getCouponError() {
        return this.couponError;
    }

    public final CheckoutAddresses getCustomerData() {
        return this.customerData;
    }

    public final String getDebitBucketsAmount() {
        return this.debitBucketsAmount;
    }

    public final InventoryError getInventoryError() {
        return this.inventoryError;
    }

    public final AddressErrorModel getOosError() {
        return this.oosError;
    }

    /**
     * Same value that getPosition returns; 0 when absent.
     */
    public final int getOrderEntityId() {
        return this.orderEntityId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentMethodLabel() {
        return this.paymentMethodLabel;
    }

    public final List<PaymentOptionModel> getPaymentOptions() {
        return this.paymentOptions;
    }

    /**
     * Same text that walletBalance() returns.
     */
    public final String getPfWalletAmount() {
        return this.pfWalletAmount;
    }

    /**
     * Same value that walletId() returns.
     */
    public final long getPfWalletOptionId() {
        return this.pfWalletOptionId;
    }

    public final List<PaymentOptionModel> getPreferredPaymentOption() {
        return this.preferredPaymentOption;
    }

    public final List<PriceSummary> getPriceSummary() {
        return this.priceSummary;
    }

    public final String getRedirectLayout() {
        return this.redirectLayout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutMainModel)) {
            return false;
        }
        CheckoutMainModel checkoutMainModel = (CheckoutMainModel) other;
        // Tests every field hashCode uses, in the same order, joined with && so that the first b.f
        // call or primitive test that fails ends it; responseMessage and payableAmount never
        // affect the result.
        if (b.f(this.shippingPostalcode, checkoutMainModel.shippingPostalcode) && b.f(this.customerData, checkoutMainModel.customerData) && b.f(this.paymentOptions, checkoutMainModel.paymentOptions) && b.f(this.preferredPaymentOption, checkoutMainModel.preferredPaymentOption) && this.isBespoke == checkoutMainModel.isBespoke && b.f(this.isBankPromo, checkoutMainModel.isBankPromo) && b.f(this.totalCartPrice, checkoutMainModel.totalCartPrice) && b.f(this.layout, checkoutMainModel.layout) && b.f(this.priceSummaryHeader, checkoutMainModel.priceSummaryHeader) && b.f(this.amountPayableWithoutWallet, checkoutMainModel.amountPayableWithoutWallet) && b.f(this.amountPayable, checkoutMainModel.amountPayable) && b.f(this.amountPayableWithCharity, checkoutMainModel.amountPayableWithCharity) && b.f(this.priceSummary, checkoutMainModel.priceSummary) && b.f(this.shippingAddressLabel, checkoutMainModel.shippingAddressLabel) && b.f(this.billingAddressLabel, checkoutMainModel.billingAddressLabel) && b.f(this.paymentMethodLabel, checkoutMainModel.paymentMethodLabel) && b.f(this.bespokePaymentLabel, checkoutMainModel.bespokePaymentLabel) && b.f(this.couponCashback, checkoutMainModel.couponCashback) && b.f(this.cartError, checkoutMainModel.cartError) && b.f(this.inventoryError, checkoutMainModel.inventoryError) && b.f(this.oosError, checkoutMainModel.oosError) && b.f(this.addressError, checkoutMainModel.addressError) && b.f(this.couponError, checkoutMainModel.couponError) && b.f(this.assemblyError, checkoutMainModel.assemblyError) && b.f(this.b2bError, checkoutMainModel.b2bError) && b.f(this.bespokeDetails, checkoutMainModel.bespokeDetails) && b.f(this.cartItems, checkoutMainModel.cartItems) && this.isCharity == checkoutMainModel.isCharity && b.f(this.orderId, checkoutMainModel.orderId) && this.orderEntityId == checkoutMainModel.orderEntityId && this.pfWalletOptionId == checkoutMainModel.pfWalletOptionId && b.f(this.pfWalletAmount, checkoutMainModel.pfWalletAmount) && b.f(this.debitBucketsAmount, checkoutMainModel.debitBucketsAmount) && b.f(this.isBankOffer, checkoutMainModel.isBankOffer) && b.f(this.couponCode, checkoutMainModel.couponCode) && b.f(this.redirectLayout, checkoutMainModel.redirectLayout) && b.f(this.addressErrorMessage, checkoutMainModel.addressErrorMessage) && b.f(Float.valueOf(this.grandTotal), Float.valueOf(checkoutMainModel.grandTotal))) {
            return true;
        }
        return false;
    }

    /** The names the shared click handler reads. */
    public final List<PriceSummary> priceSummary() {
        // priceSummary(), walletBalance() and walletId() return the same values as
        // getPriceSummary, getPfWalletAmount and getPfWalletOptionId.
        return getPriceSummary();
    }

    public final String walletBalance() {
        return getPfWalletAmount();
    }

    public final long walletId() {
        return getPfWalletOptionId();
    }

    public final String grandTotal() {
        // String.valueOf on the float keeps a decimal part, so 1499f becomes "1499.0", and totals
        // of ten million or more come out in exponent form such as "1.0E7".
        return String.valueOf(grandTotal);
    }

    /** A bank offer applies to the order, so the card's BIN is checked against it before the order is placed. */
    public final boolean isBinValidationEnabled() {
        // Boolean.TRUE.equals accepts null, so a missing is_bank_offer key counts as false;
        // is_bank_promo has no say here.
        return Boolean.TRUE.equals(isBankOffer);
    }

    /** The payment an order that needs no payment is placed with: the first preferred option's first entry. */
    public final PaymentOptionListModel defaultPayment() {
        // Returns null before any element is touched when the list is missing or empty, so get(0)
        // never runs on an empty list.
        if (preferredPaymentOption == null || preferredPaymentOption.isEmpty()) {
            return null;
        }
        // Only the first option's entries are used: if they are null or empty the result is null,
        // even when a later option has entries.
        List<PaymentOptionListModel> entries = preferredPaymentOption.get(0).options();
        return entries == null || entries.isEmpty() ? null : entries.get(0);
    }

    /** The customer's addresses for the order. */
    public final CheckoutAddresses addresses() {
        // Same object as getCustomerData.
        return customerData;
    }
}
