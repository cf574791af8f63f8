/*
 * Holds one cart's state as read from a JSON response through Gson's @SerializedName keys: line
 * items keyed by string, totals, addresses, coupon and wallet figures, error payloads and display
 * texts. Most members are plain getters and setters over those fields. Three update methods scan
 * the item map and write derived flags back into the same object: allItemsAvailable,
 * hasUnavailableItems and codFlag. Because of this, they must run again after setCartItems or any
 * change to the items. Equality looks at just five fields, so two summaries can be equal while
 * their other texts and totals differ.
 */
package com.app.pepperfry.data.observables;

import com.app.pepperfry.cart.models.cart_models.BillingAddress;
import com.app.pepperfry.cart.models.cart_models.CashbackModel;
import com.app.pepperfry.cart.models.cart_models.NoCostEmiModel;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.cart.models.cart_models.ShippingAddress;
import com.app.pepperfry.cart.models.cart_models.StateRequirementsModel;
import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.checkoutAddress.model.Usp;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CartSummary {

    public boolean allItemsAvailable;

    /**
     * Derived flag that only updateHasUnavailableItems writes, starting from false on each call.
     */
    public boolean hasUnavailableItems;

    @SerializedName(value = "cart_id")
    private String cartId;

    @SerializedName(value = "cart_title")
    private String cartTitle;

    /**
     * Items keyed by string. Every update method reads this map and treats null as no items, and
     * equals compares it entry by entry.
     */
    @SerializedName(value = "cart_items")
    private Map<String, CartItem> cartItems;

    @SerializedName(value = "cart_summary_text")
    private String cartSummaryText;

    @SerializedName(value = "savings_text")
    private String savingsText;

    @SerializedName(value = "view_summary_text")
    private String viewSummaryText;

    @SerializedName(value = "grand_total")
    private float grandTotal;

    @SerializedName(value = "total_amount")
    private float totalAmount;

    @SerializedName(value = "tax_text")
    private String taxText;

    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;

    @SerializedName("billing_address")
    private BillingAddress billingAddress;

    @SerializedName(value = "priceSummary")
    private ArrayList<PriceSummary> priceSummary;

    @SerializedName("pincode_changed_text")
    private String pincodeChangedText;

    @SerializedName("static_content")
    private String staticContent;

    @SerializedName("cashback")
    private CashbackModel cashback;

    @SerializedName("user_mail")
    private String userMail;

    @SerializedName("address_exist")
    private boolean addressExist;

    @SerializedName("coupon_category")
    private String couponCategory;

    @SerializedName("coupon_sub_category")
    private String couponSubCategory;

    @SerializedName("cod_note")
    private String codNote;

    @SerializedName("coupon_cashback")
    private CouponCashbackModel couponCashback;

    @SerializedName("coupon_congratulations")
    private String couponCongratulations;

    /**
     * Integer flag rather than boolean. updateCodFlag writes 1 when every item reports
     * isCodAvailable and 0 otherwise, and it leaves the parsed value in place when the map is null
     * or empty.
     */
    @SerializedName("cod_flag")
    private int codFlag;

    @SerializedName("cod_shipping_charge")
    private float codShippingCharge;

    @SerializedName("items_in_cart_text")
    private String itemsInCartText;

    /**
     * Boxed, so a key missing from the response leaves null rather than 0, and callers of
     * getTotalCartPrice must handle null.
     */
    @SerializedName("total_cart_price")
    private Integer totalCartPrice;

    @SerializedName("apply_coupon_text")
    private String applyCouponText;

    @SerializedName("charity_add_text")
    private String charityAddText;

    @SerializedName("charity_remove_text")
    private String charityRemoveText;

    @SerializedName("pre_coupon_cart_total")
    private float preCouponCartTotal;

    @SerializedName("online_shipping_charge")
    private float onlineShippingCharge;

    @SerializedName("total_tax")
    private float totalTax;

    @SerializedName("coupon")
    private CouponInfo coupon;

    @SerializedName("b2b_details")
    private B2BDetails b2bDetails;

    @SerializedName("check_charity")
    private boolean checkCharity;

    /**
     * The JSON key is spelled differently from the field name and must match the response exactly,
     * or the value stays at 0.
     */
    @SerializedName("amount_payable_with_carity")
    private float amountPayableWithCharity;

    @SerializedName("address_error")
    private DeliveryIssueResponse addressError;

    @SerializedName("assembly_error")
    private DeliveryIssueResponse assemblyError;

    @SerializedName("oos_error_text")
    private String oosErrorText;

    @SerializedName("is_giftcard_present")
    private int giftcardPresent;

    @SerializedName("state_requirements")
    private StateRequirementsModel stateRequirements;

    @SerializedName("international_shipping_flag")
    private boolean internationalShippingFlag;

    @SerializedName("deliver_to_text")
    private String deliverToText;

    @SerializedName("delivering_to_text")
    private String deliveringToText;

    @SerializedName("skip_address")
    private boolean skipAddress;

    /**
     * Kept as a String, unlike amountPayable, so the response's text is passed through without
     * numeric parsing.
     */
    @SerializedName("amount_payable_without_wallet")
    private String amountPayableWithoutWallet;

    /**
     * Boxed like the promo credits field below, so absence from the response shows as null instead
     * of 0.
     */
    @SerializedName("total_wallet_cashback_credits_used")
    private Float totalWalletCashbackCreditsUsed;

    @SerializedName("total_wallet_promo_credits_used")
    private Float totalWalletPromoCreditsUsed;

    @SerializedName("cashback_redeemed")
    private CouponCashbackModel cashbackRedeemed;

    @SerializedName("debit_buckets_amount")
    private String debitBucketsAmount;

    @SerializedName("amount_payable")
    private float amountPayable;

    @SerializedName("no_cost_emi")
    private NoCostEmiModel noCostEmi;

    @SerializedName("usp_list")
    private List<Usp> uspList;

    @SerializedName("gift_registry_note")
    private String giftRegistryNote;

    @SerializedName("priceSummaryHeader")
    private String priceSummaryHeader;

    @SerializedName("price_details_text")
    private String priceDetailsText;

    @SerializedName("you_may_also_like_text")
    private String youMayAlsoLikeText;

    @SerializedName("billing_to_text")
    private String billingToText;

    @SerializedName("inventory_error")
    private InventoryError inventoryError;

    @SerializedName("login_address_error_text")
    private String loginAddressErrorText;

    @SerializedName("login_address_button_text")
    private String loginAddressButtonText;

    /**
     * Sets codFlag from the items: 0 as soon as one item lacks COD, otherwise 1. A null map
     * returns before the loop, and an empty map never enters it, so in both cases the earlier
     * value stays.
     */
    public void updateCodFlag() {
        if (cartItems == null) return;
        for (CartItem cartItem : cartItems.values()) {
            if (!cartItem.isCodAvailable()) {
                codFlag = 0;
                break;
            }
            // Written for each COD-capable item, so the flag ends at 1 only if the loop never
            // breaks. For example, items A (COD) then B (not COD) set 1, then 0, and the scan
            // stops.
            codFlag = 1;
        }
    }

    public void updateAllItemsAvailable() {
        allItemsAvailable = true;
        // A null or empty map leaves the flag at the true set just above.
        if (cartItems == null) return;
        for (CartItem cartItem : cartItems.values()) {
            if (cartItem.isAvailableForPurchase()) {
                allItemsAvailable = false;
                break;
            }
        }
    }

    /**
     * Resets to false first so that a true from an earlier call cannot survive. A null or empty
     * map leaves it false, and the first item not available for purchase sets it true and ends the
     * scan.
     */
    public void updateHasUnavailableItems() {
        hasUnavailableItems = false;
        if (cartItems == null) return;
        for (CartItem cartItem : cartItems.values()) {
            if (!cartItem.isAvailableForPurchase()) {
                hasUnavailableItems = true;
                break;
            }
        }
    }

    /**
     * Compares totalAmount, the two shipping charges, userMail and cartItems, and ignores every
     * other field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CartSummary)) return false;

        CartSummary that = (CartSummary) obj;
        // Floats are compared with ==, so NaN never matches itself and 0.0 matches -0.0. cartItems
        // follows Map.equals, which compares keys and CartItem values regardless of iteration
        // order, and Objects.equals makes two null maps or mails equal.
        return totalAmount == that.totalAmount &&
                codShippingCharge == that.codShippingCharge &&
                onlineShippingCharge == that.onlineShippingCharge &&
                Objects.equals(userMail, that.userMail) &&
                Objects.equals(cartItems, that.cartItems);
    }

    public String getCartTitle() {
        return cartTitle;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this summary.
     */
    public ArrayList<PriceSummary> getPriceSummary() {
        return priceSummary;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public Integer getTotalCartPrice() {
        return totalCartPrice;
    }

    /**
     * May return null when the response omitted the key; unboxing it without a check would throw.
     */
    public Float getTotalWalletCashbackCreditsUsed() {
        return totalWalletCashbackCreditsUsed;
    }

    public Float getTotalWalletPromoCreditsUsed() {
        return totalWalletPromoCreditsUsed;
    }

    public String getViewSummaryText() {
        return viewSummaryText;
    }

    /**
     * Reads the address_exist key, which defaults to false when the response leaves it out.
     */
    public boolean getAddressExist() {
        return addressExist;
    }

    public void setAmountPayable(float amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setAmountPayableWithoutWallet(String amountPayableWithoutWallet) {
        this.amountPayableWithoutWallet = amountPayableWithoutWallet;
    }

    public void setAssemblyError(DeliveryIssueResponse assemblyError) {
        this.assemblyError = assemblyError;
    }

    /**
     * Replaces the map the update methods scan. allItemsAvailable, hasUnavailableItems and codFlag
     * keep their old values until those methods run again.
     */
    public void setCartItems(Map<String, CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public void setCashback(CashbackModel cashback) {
        this.cashback = cashback;
    }

    public void setCodNote(String codNote) {
        this.codNote = codNote;
    }

    /**
     * Stores the object that getCoupon and getCouponDetails both return.
     */
    public void setCoupon(CouponInfo couponDetails) {
        this.coupon = couponDetails;
    }

    public void setCouponCashback(CouponCashbackModel couponCashback) {
        this.couponCashback = couponCashback;
    }

    public void setCouponCategory(String couponCategory) {
        this.couponCategory = couponCategory;
    }

    public void setCouponCongratulations(String couponCongratulations) {
        this.couponCongratulations = couponCongratulations;
    }

    public void setCouponSubCategory(String couponSubCategory) {
        this.couponSubCategory = couponSubCategory;
    }

    public void setAddressError(DeliveryIssueResponse addressError) {
        this.addressError = addressError;
    }

    public void setGiftRegistryNote(String giftRegistryNote) {
        this.giftRegistryNote = giftRegistryNote;
    }

    public void setInventoryError(InventoryError inventoryError) {
        this.inventoryError = inventoryError;
    }

    public void setNoCostEmi(NoCostEmiModel noCostEmi) {
        this.noCostEmi = noCostEmi;
    }

    public float getAmountPayable() {
        return amountPayable;
    }

    public void setPreCouponCartTotal(float preCouponCartTotal) {
        this.preCouponCartTotal = preCouponCartTotal;
    }

    public float getAmountPayableWithCharity() {
        return amountPayableWithCharity;
    }

    public void setPriceSummary(ArrayList<PriceSummary> priceSummary) {
        this.priceSummary = priceSummary;
    }

    public String getAmountPayableWithoutWallet() {
        return amountPayableWithoutWallet;
    }

    public void setSavingsText(String savingsText) {
        this.savingsText = savingsText;
    }

    public String getApplyCouponText() {
        return applyCouponText;
    }

    public void setSkipAddress(boolean skipAddress) {
        this.skipAddress = skipAddress;
    }

    public DeliveryIssueResponse getAssemblyError() {
        return assemblyError;
    }

    /**
     * Accepts null, which getTotalCartPrice then returns unchanged.
     */
    public void setTotalCartPrice(Integer totalCartPrice) {
        this.totalCartPrice = totalCartPrice;
    }

    public B2BDetails getB2bDetails() {
        return b2bDetails;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public String getBillingToText() {
        return billingToText;
    }

    public String getCartId() {
        return cartId;
    }

    /**
     * Returns the stored map, so edits through it change what the update methods and equals see.
     */
    public Map<String, CartItem> getCartItems() {
        return cartItems;
    }

    public String getCartSummaryText() {
        return cartSummaryText;
    }

    /**
     * Reads the same field as getCouponDetails, set either by setCoupon or from the coupon key.
     */
    public CouponInfo getCoupon() {
        return coupon;
    }

    public CouponCashbackModel getCouponCashback() {
        return couponCashback;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    /**
     * Second name for getCoupon, returning the identical reference.
     */
    public CouponInfo getCouponDetails() {
        return coupon;
    }

    public String getCouponSubCategory() {
        return couponSubCategory;
    }

    public String getDebitBucketsAmount() {
        return debitBucketsAmount;
    }

    public String getDeliveringToText() {
        return deliveringToText;
    }

    public DeliveryIssueResponse getAddressError() {
        return addressError;
    }

    public String getGiftRegistryNote() {
        return giftRegistryNote;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    public String getItemsInCartText() {
        return itemsInCartText;
    }

    public String getLoginAddressButtonText() {
        return loginAddressButtonText;
    }

    public String getLoginAddressErrorText() {
        return loginAddressErrorText;
    }

    public String getOosErrorText() {
        return oosErrorText;
    }

    public String getPincodeChangedText() {
        return pincodeChangedText;
    }

    public String getPriceDetailsText() {
        return priceDetailsText;
    }

    @JsonFieldName
    public String displayLabel;
}
