/*
 * Models the checkout-address response: addresses, cart items, price summary, payable amounts,
 * cashback, coupon, EMI data and many display strings, each field bound to a JSON key through
 * Gson's @SerializedName. The getters return the stored references directly. equals, hashCode and
 * toString each read all 36 fields in declaration order, so any new field must be added to all
 * three to keep equal objects hashing alike. Nested models such as CashbackModel,
 * CashbackRedeemed, CouponData and NoCostEmi enter hashCode through their own hashCode methods.
 */
package com.app.pepperfry.checkoutAddress.model;


import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.CartItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class CheckoutAddressModel {

    @SerializedName("redirect_layout")
    private String redirectLayout;

    @SerializedName("address_button_text")
    private String addressButtonText;

    /**
     * This is a primitive boolean, so a missing "address_exist" key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("address_exist")
    private boolean addressExist;

    /**
     * Amounts arrive and are kept as text, so a caller must parse them before doing any
     * arithmetic.
     */
    @SerializedName("amount_payable")
    private String amountPayable;

    @SerializedName("amount_payable_with_charity")
    private String amountPayableWithCharity;

    @SerializedName("billing_address")
    private ShippingBillingAddress billingAddress;

    @SerializedName("billing_text")
    private String billingText;

    /**
     * The values are typed with the wildcard ? extends CartItem, and getCartItems casts the map to
     * Map<String, CartItem>.
     */
    @SerializedName("cart_items")
    private Map<String, ? extends CartItem> cartItems;

    @SerializedName("cashback")
    private CashbackModel cashback;

    @SerializedName("cashback_redeemed")
    private CashbackRedeemed cashbackRedeemed;

    @SerializedName("charity_add_text")
    private String charityAddText;

    @SerializedName("charity_remove_text")
    private String charityRemoveText;

    @SerializedName("check_charity")
    private boolean checkCharity;

    @SerializedName("deliver_text")
    private String deliverText;

    /**
     * This is an int, not a boolean, so it holds whatever number the key carries, or 0 when the
     * key is absent.
     */
    @SerializedName("is_giftcard_present")
    private int isGiftcardPresent;

    @SerializedName("no_cost_emi")
    private NoCostEmi noCostEmi;

    @SerializedName("pincode_changed_text")
    private String pincodeChangedText;

    /**
     * The JSON key here is the camelCase "priceSummary", unlike the snake_case keys of the other
     * fields, so renaming it breaks the mapping.
     */
    @SerializedName(value = "priceSummary")
    private List<PriceSummary> priceSummary;

    @SerializedName("price_details_text")
    private String priceDetailsText;

    @SerializedName("process_text")
    private String processText;

    @SerializedName("savings_text")
    private String savingsText;

    @SerializedName("shipping_address")
    private ShippingBillingAddress shippingAddress;

    @SerializedName("skip_address")
    private boolean skipAddress;

    @SerializedName("static_content")
    private String staticContent;

    @SerializedName("tax_text")
    private String taxText;

    @SerializedName("total_cart_price")
    private String totalCartPrice;

    @SerializedName("usp_list")
    private List<Usp> uspList;

    @SerializedName("view_summary_text")
    private String viewSummaryText;

    @SerializedName("you_may_also_like_text")
    private String youMayAlsoLikeText;

    @SerializedName("address_error")
    private DeliveryIssueResponse addressError;

    @SerializedName("coupon")
    private CouponData coupon;

    @SerializedName("apply_coupon_text")
    private String applyCouponText;

    @SerializedName("coupon_cashback")
    private CouponCashbackModel couponCashback;

    @SerializedName("debit_buckets_amount")
    private String debitBucketsAmount;

    /**
     * This is a boxed Integer, so it stays null when "transaction" is absent, while the primitive
     * int and boolean fields fall back to 0 and false. getTransaction returns that null, and
     * auto-unboxing it throws NullPointerException.
     */
    @SerializedName("transaction")
    private Integer transaction;

    @SerializedName("cart_id")
    private String cartId;

    public DeliveryIssueResponse getAddressError() {
        return this.addressError;
    }

    public CouponCashbackModel getCouponCashback() {
        return this.couponCashback;
    }

    public String getDebitBucketsAmount() {
        return this.debitBucketsAmount;
    }

    public Integer getTransaction() {
        return this.transaction;
    }

    public String getCartId() {
        return this.cartId;
    }

    public List<Usp> getUspList() {
        return this.uspList;
    }

    /**
     * The cast is unchecked, and because generics are erased it does no runtime check. It returns
     * the same map object, not a copy, or null if cartItems was never set.
     */
    @SuppressWarnings("unchecked")
    public Map<String, CartItem> getCartItems() {
        return (Map<String, CartItem>) this.cartItems;
    }

    public List<PriceSummary> getPriceSummary() {
        return this.priceSummary;
    }

    public String getAddressButtonText() {
        return this.addressButtonText;
    }

    public boolean isAddressExist() {
        return this.addressExist;
    }

    public String getAmountPayable() {
        return this.amountPayable;
    }

    public String getAmountPayableWithCharity() {
        return this.amountPayableWithCharity;
    }

    public ShippingBillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public String getBillingText() {
        return this.billingText;
    }

    public NoCostEmi getNoCostEmi() {
        return this.noCostEmi;
    }

    public String getPincodeChangedText() {
        return this.pincodeChangedText;
    }

    public String getPriceDetailsText() {
        return this.priceDetailsText;
    }

    public String getProcessText() {
        return this.processText;
    }

    public String getViewSummaryText() {
        return this.viewSummaryText;
    }

    public ShippingBillingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The opening label is COAddressmodel, and several labels (cartItemList, COPriceSummary,
        // couponCashbackModel) differ from the field names, so search logs by these labels.
        sb.append("COAddressmodel(redirect_layout=");
        sb.append(this.redirectLayout);
        sb.append(", address_button_text=");
        sb.append(this.addressButtonText);
        sb.append(", address_exist=");
        sb.append(this.addressExist);
        sb.append(", amount_payable=");
        sb.append(this.amountPayable);
        sb.append(", amountPayableWithCharity=");
        sb.append(this.amountPayableWithCharity);
        sb.append(", billingAddress=");
        sb.append(this.billingAddress);
        sb.append(", billing_text=");
        sb.append((Object) this.billingText);
        sb.append(", cartItemList=");
        sb.append(this.cartItems);
        sb.append(", cashback=");
        sb.append(this.cashback);
        sb.append(", cashback_redeemed=");
        sb.append(this.cashbackRedeemed);
        sb.append(", charity_add_text=");
        sb.append(this.charityAddText);
        sb.append(", charity_remove_text=");
        sb.append(this.charityRemoveText);
        sb.append(", check_charity=");
        sb.append(this.checkCharity);
        sb.append(", deliver_text=");
        sb.append((Object) this.deliverText);
        sb.append(", is_giftcard_present=");
        sb.append(this.isGiftcardPresent);
        sb.append(", no_cost_emi=");
        sb.append(this.noCostEmi);
        sb.append(", pincode_changed_text=");
        sb.append(this.pincodeChangedText);
        sb.append(", COPriceSummary=");
        sb.append(this.priceSummary);
        sb.append(", price_details_text=");
        sb.append(this.priceDetailsText);
        sb.append(", process_text=");
        sb.append(this.processText);
        sb.append(", savings_text=");
        sb.append(this.savingsText);
        sb.append(", shippingAddress=");
        sb.append(this.shippingAddress);
        sb.append(", skip_address=");
        sb.append(this.skipAddress);
        sb.append(", static_content=");
        sb.append(this.staticContent);
        sb.append(", tax_text=");
        sb.append(this.taxText);
        sb.append(", total_cart_price=");
        sb.append(this.totalCartPrice);
        sb.append(", usp_list=");
        sb.append(this.uspList);
        sb.append(", view_summary_text=");
        sb.append(this.viewSummaryText);
        sb.append(", you_may_also_like_text=");
        sb.append((Object) this.youMayAlsoLikeText);
        sb.append(", address_error=");
        sb.append(this.addressError);
        sb.append(", coupon=");
        sb.append(this.coupon);
        sb.append(", apply_coupon_text=");
        sb.append(this.applyCouponText);
        sb.append(", couponCashbackModel=");
        sb.append(this.couponCashback);
        sb.append(", debitBucketsAmount=");
        sb.append(this.debitBucketsAmount);
        sb.append(", transaction=");
        sb.append(this.transaction);
        sb.append(", cartId=");
        return sb.append(this.cartId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Otherwise the fields are
        // checked one by one, and the method returns false at the first mismatch.
        if (!(obj instanceof CheckoutAddressModel)) {
            return false;
        }
        CheckoutAddressModel other = (CheckoutAddressModel) obj;
        if (!b.f(this.redirectLayout, other.redirectLayout)) {
            return false;
        }
        if (!b.f(this.addressButtonText, other.addressButtonText)) {
            return false;
        }
        // The primitive fields addressExist, checkCharity, isGiftcardPresent and skipAddress are
        // compared with !=. Every other field goes through b.f.
        if (this.addressExist != other.addressExist) {
            return false;
        }
        if (!b.f(this.amountPayable, other.amountPayable)) {
            return false;
        }
        if (!b.f(this.amountPayableWithCharity, other.amountPayableWithCharity)) {
            return false;
        }
        if (!b.f(this.billingAddress, other.billingAddress)) {
            return false;
        }
        if (!b.f(this.billingText, other.billingText)) {
            return false;
        }
        if (!b.f(this.cartItems, other.cartItems)) {
            return false;
        }
        if (!b.f(this.cashback, other.cashback)) {
            return false;
        }
        if (!b.f(this.cashbackRedeemed, other.cashbackRedeemed)) {
            return false;
        }
        if (!b.f(this.charityAddText, other.charityAddText)) {
            return false;
        }
        if (!b.f(this.charityRemoveText, other.charityRemoveText)) {
            return false;
        }
        if (this.checkCharity != other.checkCharity) {
            return false;
        }
        if (!b.f(this.deliverText, other.deliverText)) {
            return false;
        }
        if (this.isGiftcardPresent != other.isGiftcardPresent) {
            return false;
        }
        if (!b.f(this.noCostEmi, other.noCostEmi)) {
            return false;
        }
        if (!b.f(this.pincodeChangedText, other.pincodeChangedText)) {
            return false;
        }
        if (!b.f(this.priceSummary, other.priceSummary)) {
            return false;
        }
        if (!b.f(this.priceDetailsText, other.priceDetailsText)) {
            return false;
        }
        if (!b.f(this.processText, other.processText)) {
            return false;
        }
        if (!b.f(this.savingsText, other.savingsText)) {
            return false;
        }
        if (!b.f(this.shippingAddress, other.shippingAddress)) {
            return false;
        }
        if (this.skipAddress != other.skipAddress) {
            return false;
        }
        if (!b.f(this.staticContent, other.staticContent)) {
            return false;
        }
        if (!b.f(this.taxText, other.taxText)) {
            return false;
        }
        if (!b.f(this.totalCartPrice, other.totalCartPrice)) {
            return false;
        }
        if (!b.f(this.uspList, other.uspList)) {
            return false;
        }
        if (!b.f(this.viewSummaryText, other.viewSummaryText)) {
            return false;
        }
        if (!b.f(this.youMayAlsoLikeText, other.youMayAlsoLikeText)) {
            return false;
        }
        if (!b.f(this.addressError, other.addressError)) {
            return false;
        }
        if (!b.f(this.coupon, other.coupon)) {
            return false;
        }
        if (!b.f(this.applyCouponText, other.applyCouponText)) {
            return false;
        }
        if (!b.f(this.couponCashback, other.couponCashback)) {
            return false;
        }
        if (!b.f(this.debitBucketsAmount, other.debitBucketsAmount)) {
            return false;
        }
        // transaction is a boxed Integer, and it goes through b.f like the object fields rather
        // than being compared with !=.
        if (!b.f(this.transaction, other.transaction)) {
            return false;
        }
        return b.f(this.cartId, other.cartId);
    }

    @Override
    public int hashCode() {
        // Each step is result = (result + h) * 31, where h is the field's hashCode, 0 for null, or
        // 1 or 0 for a boolean. Example: redirectLayout = "a" makes this first step 97*31 = 3007.
        int result = (this.redirectLayout == null ? 0 : this.redirectLayout.hashCode()) * 31;
        result = (result + (this.addressButtonText == null ? 0 : this.addressButtonText.hashCode())) * 31;
        result = (result + (this.addressExist ? 1 : 0)) * 31;
        result = (result + (this.amountPayable == null ? 0 : this.amountPayable.hashCode())) * 31;
        result = (result + (this.amountPayableWithCharity == null ? 0 : this.amountPayableWithCharity.hashCode())) * 31;
        result = (result + (this.billingAddress == null ? 0 : this.billingAddress.hashCode())) * 31;
        result = (result + (this.billingText == null ? 0 : this.billingText.hashCode())) * 31;
        result = (result + (this.cartItems == null ? 0 : this.cartItems.hashCode())) * 31;
        result = ((this.cashback == null ? 0 : this.cashback.hashCode()) + result) * 31;
        result = ((this.cashbackRedeemed == null ? 0 : this.cashbackRedeemed.hashCode()) + result) * 31;
        result = (result + (this.charityAddText == null ? 0 : this.charityAddText.hashCode())) * 31;
        result = (result + (this.charityRemoveText == null ? 0 : this.charityRemoveText.hashCode())) * 31;
        result = (result + (this.checkCharity ? 1 : 0)) * 31;
        // deliverText, result and 31 go into androidx.room.util.e.a. isGiftcardPresent is then
        // added as a raw int before the *31, so the number itself enters the hash, not a hash of
        // it.
        result = (androidx.room.util.e.a(this.deliverText, result, 31) + this.isGiftcardPresent) * 31;
        result = (result + (this.noCostEmi == null ? 0 : this.noCostEmi.hashCode())) * 31;
        result = (result + (this.pincodeChangedText == null ? 0 : this.pincodeChangedText.hashCode())) * 31;
        result = (result + (this.priceSummary == null ? 0 : this.priceSummary.hashCode())) * 31;
        result = (result + (this.priceDetailsText == null ? 0 : this.priceDetailsText.hashCode())) * 31;
        result = (result + (this.processText == null ? 0 : this.processText.hashCode())) * 31;
        result = (result + (this.savingsText == null ? 0 : this.savingsText.hashCode())) * 31;
        result = (result + (this.shippingAddress == null ? 0 : this.shippingAddress.hashCode())) * 31;
        result = (result + (this.skipAddress ? 1 : 0)) * 31;
        result = (result + (this.staticContent == null ? 0 : this.staticContent.hashCode())) * 31;
        result = (result + (this.taxText == null ? 0 : this.taxText.hashCode())) * 31;
        // Unlike the neighbouring steps, this line applies no *31 of its own. The value returned
        // by e.a feeds straight into the uspList step.
        result = androidx.room.util.e.a(this.totalCartPrice, result, 31);
        result = (result + (this.uspList == null ? 0 : this.uspList.hashCode())) * 31;
        result = (result + (this.viewSummaryText == null ? 0 : this.viewSummaryText.hashCode())) * 31;
        result = (result + (this.youMayAlsoLikeText == null ? 0 : this.youMayAlsoLikeText.hashCode())) * 31;
        result = (result + (this.addressError == null ? 0 : this.addressError.hashCode())) * 31;
        result = ((this.coupon == null ? 0 : this.coupon.hashCode()) + result) * 31;
        result = (result + (this.applyCouponText == null ? 0 : this.applyCouponText.hashCode())) * 31;
        result = (result + (this.couponCashback == null ? 0 : this.couponCashback.hashCode())) * 31;
        result = (result + (this.debitBucketsAmount == null ? 0 : this.debitBucketsAmount.hashCode())) * 31;
        result = (result + (this.transaction == null ? 0 : this.transaction.hashCode())) * 31;
        // cartId, the last field, is added without a final *31, the same pattern the other models
        // in this package use.
        return result + (this.cartId != null ? this.cartId.hashCode() : 0);
    }
}
