/*
 * Carries one cart response in 33 fields, each bound to its JSON key by a Gson SerializedName
 * annotation. The class has no constructor or setters, so values arrive only through reflective
 * filling such as Gson's, and absent keys leave null, or 0 for the two floats. 20 fields have
 * getters; the other 13 are read only by hashCode, equals and toString. hashCode folds every field
 * in declaration order with multiplier 31, and equals passes each matching pair to b.f in that
 * same order, so a new field must be added to both at the same position.
 */
package com.app.pepperfry.data.observables;

import com.app.pepperfry.cart.models.cart_models.BillingAddress;
import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.app.pepperfry.cart.models.cart_models.CashbackModel;
import com.app.pepperfry.cart.models.cart_models.NoCostEmiModel;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.cart.models.cart_models.ShippingAddress;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.List;

public final class PartialCartMainResponseModel {

    /**
     * The getter hands out this same list object, so edits made through it change what hashCode
     * returns for this model.
     */
    @SerializedName("cart_items")
    private List<CartItem> cartItems;
    /**
     * Object-valued fields like this stay null when the key is missing, and the getter passes that
     * null straight on.
     */
    @SerializedName("coupon")
    private CouponInfo coupon;
    /**
     * The key is priceSummary in camel case, unlike the snake_case keys around it; the annotation,
     * not the field name, decides which JSON key fills it.
     */
    @SerializedName("priceSummary")
    private ArrayList<PriceSummary> priceSummaries;
    @SerializedName("removed_items")
    private ArrayList<String> removedItems;
    /** The ids of the products left in the cart. */
    @SerializedName("product_ids")
    private ArrayList<String> productIds;
    @SerializedName("no_cost_emi")
    private NoCostEmiModel noCostEmi;
    @SerializedName("cashback")
    private CashbackModel cashback;
    @SerializedName("cod_note")
    private String codNote;



    /**
     * No getter reads this field; it only feeds hashCode, equals and toString.
     */
    @SerializedName("b2b_details")
    private B2BDetails b2bDetails;

    @SerializedName("coupon_cashback")
    private CouponCashbackModel couponCashback;

    @SerializedName("coupon_congratulations")
    private String couponCongratulations;
    /**
     * Primitive float, so a missing amount_payable key leaves 0 rather than null, and a caller
     * can't tell an absent amount from a zero one.
     */
    @SerializedName("amount_payable")
    private float amountPayable;
    /**
     * Kept as the raw JSON string, unlike amountPayable; any numeric use needs parsing by the
     * caller, and null means the key was absent.
     */
    @SerializedName("amount_payable_without_wallet")
    private String amountPayableWithoutWallet;
    @SerializedName("gift_registry_note")
    private String giftRegistryNote;
    /**
     * Like b2bDetails, this has no getter and is visible outside the class only through toString.
     */
    @SerializedName("inventory_error")
    private InventoryError inventoryError;
    /**
     * Also a primitive float defaulting to 0; hashCode feeds it through CartHashUtils.floatHash
     * rather than the inline add-then-multiply step used for object fields.
     */
    @SerializedName("pre_coupon_cart_total")
    private float preCouponCartTotal;
    @SerializedName("total_cart_price")
    private String totalCartPrice;


    @SerializedName("savings_text")
    private String savingsText;

    @SerializedName("debit_buckets_amount")
    private String debitBucketsAmount;
    /**
     * A missing cart_id leaves null here, which hashCode counts as 0 and getCartId returns
     * unchanged.
     */
    @SerializedName("cart_id")
    private String cartId;

    @SerializedName("coupon_category")
    private String couponCategory;
    @SerializedName("coupon_sub_category")
    private String couponSubCategory;
    /**
     * From this field through applyCouponText, none has a getter in this class, so their values
     * leave the object only through toString.
     */
    @SerializedName("cart_title")
    private String cartTitle;
    @SerializedName("login_address_button_text")
    private String loginAddressButtonText;
    @SerializedName("login_address_error_text")
    private String loginAddressErrorText;
    @SerializedName("pincode_changed_text")
    private String pincodeChangedText;
    @SerializedName("deliver_to_text")
    private String deliverToText;
    @SerializedName("billing_to_text")
    private String billingToText;
    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;
    @SerializedName("billing_address")
    private BillingAddress billingAddress;
    @SerializedName("cart_summary_text")
    private String cartSummaryText;
    @SerializedName("delivering_to_text")
    private String deliveringToText;
    @SerializedName("apply_coupon_text")
    private String applyCouponText;

    /**
     * Returns 0 when the response had no amount_payable key, since a float field can't be null.
     */
    public final float getAmountPayable() {
        return this.amountPayable;
    }

    public final String getAmountPayableWithoutWallet() {
        return this.amountPayableWithoutWallet;
    }

    public final String getCartId() {
        return this.cartId;
    }

    /**
     * Returns the stored list itself, or null if the key was missing; callers must null-check
     * before iterating, and changes they make alter this model.
     */
    public final List<CartItem> getCartItems() {
        return this.cartItems;
    }

    public final CashbackModel getCashback() {
        return this.cashback;
    }

    public final String getCodNote() {
        return this.codNote;
    }

    public final CouponInfo getCoupon() {
        return this.coupon;
    }

    public final CouponCashbackModel getCouponCashback() {
        return this.couponCashback;
    }

    public final String getCouponCategory() {
        return this.couponCategory;
    }

    public final String getCouponCongratulations() {
        return this.couponCongratulations;
    }

    public final String getCouponSubCategory() {
        return this.couponSubCategory;
    }

    public final String getDebitBucketsAmount() {
        return this.debitBucketsAmount;
    }

    public final String getGiftRegistryNote() {
        return this.giftRegistryNote;
    }

    public final NoCostEmiModel getNoCostEmi() {
        return this.noCostEmi;
    }

    /**
     * Same rule as getAmountPayable: 0 comes back both for a real zero and for a missing key.
     */
    public final float getPreCouponCartTotal() {
        return this.preCouponCartTotal;
    }

    /**
     * Exposes ArrayList, not List, matching the field's declared type; the same null and sharing
     * rules as getCartItems apply.
     */
    public final ArrayList<PriceSummary> getPriceSummaries() {
        return this.priceSummaries;
    }

    public final ArrayList<String> getRemovedItems() {
        return this.removedItems;
    }

    /**
     * May be null when product_ids was absent; callers that need an empty list must substitute one
     * themselves.
     */
    public final ArrayList<String> getProductIds() {
        return this.productIds;
    }

    public final String getSavingsText() {
        return this.savingsText;
    }

    /**
     * Returns the price exactly as the response's string; no formatting or parsing happens here.
     */
    public final String getTotalCartPrice() {
        return this.totalCartPrice;
    }

    /**
     * Each object field adds its hashCode, 0 for null, to the running result, which is then
     * multiplied by 31; int overflow simply wraps. Example: cartItems hashing to 1 gives 1*31 =
     * 31, then a null coupon gives (31 + 0)*31 = 961 before priceSummaries is added.
     */
    public int hashCode() {
        // The first term has nothing before it to add to, so cartItems' hash is multiplied by 31
        // directly.
        int result = (cartItems == null ? 0 : cartItems.hashCode()) * 31;
        result = (result + (coupon == null ? 0 : coupon.hashCode())) * 31;
        result = (result + (priceSummaries == null ? 0 : priceSummaries.hashCode())) * 31;
        result = (result + (removedItems == null ? 0 : removedItems.hashCode())) * 31;
        result = (result + (productIds == null ? 0 : productIds.hashCode())) * 31;
        result = (result + (noCostEmi == null ? 0 : noCostEmi.hashCode())) * 31;
        result = (result + (cashback == null ? 0 : cashback.hashCode())) * 31;
        result = (result + (codNote == null ? 0 : codNote.hashCode())) * 31;
        result = (result + (b2bDetails == null ? 0 : b2bDetails.hashCode())) * 31;
        result = (result + (couponCashback == null ? 0 : couponCashback.hashCode())) * 31;
        result = (result + (couponCongratulations == null ? 0 : couponCongratulations.hashCode())) * 31;
        // The float goes to CartHashUtils.floatHash together with the running result and 31, and
        // its return value replaces result, so every later step builds on whatever it returns.
        result = CartHashUtils.floatHash(amountPayable, result, 31);
        result = (result + (amountPayableWithoutWallet == null ? 0 : amountPayableWithoutWallet.hashCode())) * 31;
        result = (result + (giftRegistryNote == null ? 0 : giftRegistryNote.hashCode())) * 31;
        result = (result + (inventoryError == null ? 0 : inventoryError.hashCode())) * 31;
        // The second float takes the same route as amountPayable, at the same position relative to
        // the fields that equals checks.
        result = CartHashUtils.floatHash(preCouponCartTotal, result, 31);
        result = (result + (totalCartPrice == null ? 0 : totalCartPrice.hashCode())) * 31;
        result = (result + (savingsText == null ? 0 : savingsText.hashCode())) * 31;
        result = (result + (debitBucketsAmount == null ? 0 : debitBucketsAmount.hashCode())) * 31;
        result = (result + (cartId == null ? 0 : cartId.hashCode())) * 31;
        result = (result + (couponCategory == null ? 0 : couponCategory.hashCode())) * 31;
        result = (result + (couponSubCategory == null ? 0 : couponSubCategory.hashCode())) * 31;
        result = (result + (cartTitle == null ? 0 : cartTitle.hashCode())) * 31;
        result = (result + (loginAddressButtonText == null ? 0 : loginAddressButtonText.hashCode())) * 31;
        result = (result + (loginAddressErrorText == null ? 0 : loginAddressErrorText.hashCode())) * 31;
        result = (result + (pincodeChangedText == null ? 0 : pincodeChangedText.hashCode())) * 31;
        result = (result + (deliverToText == null ? 0 : deliverToText.hashCode())) * 31;
        result = (result + (billingToText == null ? 0 : billingToText.hashCode())) * 31;
        result = (result + (shippingAddress == null ? 0 : shippingAddress.hashCode())) * 31;
        result = (result + (billingAddress == null ? 0 : billingAddress.hashCode())) * 31;
        result = (result + (cartSummaryText == null ? 0 : cartSummaryText.hashCode())) * 31;
        result = (result + (deliveringToText == null ? 0 : deliveringToText.hashCode())) * 31;
        // The last field is added with no trailing multiply, so a change in applyCouponText shifts
        // the hash by exactly the difference in its hashCode, null counting as 0.
        return result + (applyCouponText == null ? 0 : applyCouponText.hashCode());
    }

    /**
     * Uses fixed labels, some unlike the field names (cartItemList, noCostEmiModel, cart_title),
     * so renaming a field leaves its label unchanged.
     */
    public String toString() {
        return "PartialCartMainResponseModel(cartItemList="
                + this.cartItems
                + ", coupon="
                + this.coupon
                + ", priceSummaries="
                + this.priceSummaries
                + ", removedItems="
                + this.removedItems
                + ", noCostEmiModel="
                + this.noCostEmi
                + ", cashbackModel="
                + this.cashback
                + ", codNote="
                + this.codNote
                + ", b2BDetails="
                + this.b2bDetails
                + ", couponCashbackModel="
                + this.couponCashback
                + ", couponCongratulations="
                + this.couponCongratulations
                + ", amountPayable="
                + this.amountPayable
                + ", amountPayableWithoutWallet="
                + this.amountPayableWithoutWallet
                + ", giftRegistryNote="
                + this.giftRegistryNote
                + ", inventoryError="
                + this.inventoryError
                + ", preCouponCartTotal="
                + this.preCouponCartTotal
                + ", totalCartPrice="
                + this.totalCartPrice
                + ", savingsText="
                + this.savingsText
                + ", debitBucketsAmount="
                + this.debitBucketsAmount
                + ", cartId="
                + this.cartId
                + ", couponCategory="
                + this.couponCategory
                + ", couponSubCategory="
                + this.couponSubCategory
                + ", cart_title="
                + this.cartTitle
                + ", login_address_button_text="
                + this.loginAddressButtonText
                + ", login_address_error_text="
                + this.loginAddressErrorText
                + ", pincode_changed_text="
                + this.pincodeChangedText
                + ", deliver_to_text="
                + this.deliverToText
                + ", billing_to_text="
                + this.billingToText
                + ", shippingAddress="
                + this.shippingAddress
                + ", billingAddress="
                + this.billingAddress
                + ", cartSummaryText="
                + this.cartSummaryText
                + ", DeliveringToText="
                + this.deliveringToText
                + ", applyCouponText="
                + this.applyCouponText
                + ')';
    }

    /**
     * A reference to the same object returns true at once, and null or any other type fails the
     * instanceof test and returns false; only then are the field pairs compared.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PartialCartMainResponseModel)) {
            return false;
        } else {
            // The instanceof check above guarantees this cast can't throw.
            PartialCartMainResponseModel model = (PartialCartMainResponseModel) other;
            // Pairs go to b.f in declaration order, and the first one it rejects ends the method
            // with false without looking at later fields.
            if (!b.f(this.cartItems, model.cartItems)) {
                return false;
            } else if (!b.f(this.coupon, model.coupon)) {
                return false;
            } else if (!b.f(this.priceSummaries, model.priceSummaries)) {
                return false;
            } else if (!b.f(this.removedItems, model.removedItems)) {
                return false;
            } else if (!b.f(this.productIds, model.productIds)) {
                return false;
            } else if (!b.f(this.noCostEmi, model.noCostEmi)) {
                return false;
            } else if (!b.f(this.cashback, model.cashback)) {
                return false;
            } else if (!b.f(this.codNote, model.codNote)) {
                return false;
            } else if (!b.f(this.b2bDetails, model.b2bDetails)) {
                return false;
            } else if (!b.f(this.couponCashback, model.couponCashback)) {
                return false;
            } else if (!b.f(this.couponCongratulations, model.couponCongratulations)) {
                return false;
            } else if (!b.f(this.amountPayable, model.amountPayable)) {
                return false;
            } else if (!b.f(this.amountPayableWithoutWallet, model.amountPayableWithoutWallet)) {
                return false;
            } else if (!b.f(this.giftRegistryNote, model.giftRegistryNote)) {
                return false;
            } else if (!b.f(this.inventoryError, model.inventoryError)) {
                return false;
            } else if (!b.f(this.preCouponCartTotal, model.preCouponCartTotal)) {
                return false;
            } else if (!b.f(this.totalCartPrice, model.totalCartPrice)) {
                return false;
            } else if (!b.f(this.savingsText, model.savingsText)) {
                return false;
            } else if (!b.f(this.debitBucketsAmount, model.debitBucketsAmount)) {
                return false;
            } else if (!b.f(this.cartId, model.cartId)) {
                return false;
            } else if (!b.f(this.couponCategory, model.couponCategory)) {
                return false;
            } else if (!b.f(this.couponSubCategory, model.couponSubCategory)) {
                return false;
            } else if (!b.f(this.cartTitle, model.cartTitle)) {
                return false;
            } else if (!b.f(this.loginAddressButtonText, model.loginAddressButtonText)) {
                return false;
            } else if (!b.f(this.loginAddressErrorText, model.loginAddressErrorText)) {
                return false;
            } else if (!b.f(this.pincodeChangedText, model.pincodeChangedText)) {
                return false;
            } else if (!b.f(this.deliverToText, model.deliverToText)) {
                return false;
            } else if (!b.f(this.billingToText, model.billingToText)) {
                return false;
            } else if (!b.f(this.shippingAddress, model.shippingAddress)) {
                return false;
            } else if (!b.f(this.billingAddress, model.billingAddress)) {
                return false;
            } else if (!b.f(this.cartSummaryText, model.cartSummaryText)) {
                return false;
            } else if (!b.f(this.deliveringToText, model.deliveringToText)) {
                return false;
            } else {
                // The final pair's b.f result becomes the answer directly, so two models are equal
                // only when every earlier pair passed and this one does too.
                return b.f(this.applyCouponText, model.applyCouponText);
            }
        }
    }


}
