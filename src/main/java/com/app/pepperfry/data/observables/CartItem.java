/*
 * Holds one cart line item as a mutable model. Gson fills the fields from the JSON keys named in
 * the SerializedName annotations, and setters adjust some of them afterwards. writeToParcel and
 * the Parcel constructor carry the item between Android components, so they must stay in the same
 * order. equals and hashCode compare items field by field, and clone gives a shallow copy. A few
 * derived checks combine the stock figures with two integer preferences read from PrefsStore:
 * limitedStockQty as a limited-stock threshold and skuMaxCart as a per-SKU cart cap.
 */
package com.app.pepperfry.data.observables;

import android.os.Parcel;
import android.os.Parcelable;


import com.app.pepperfry.cart.models.cart_models.PriceSummaryLite;
import com.app.pepperfry.clip.models.FeaturedProduct;
import com.app.pepperfry.common.util.PrefsStore;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cloneable is implemented, so the Object.clone call in clone() copies the item instead of
 * throwing. The class is final, so no subclass can add state that equals, hashCode or the Parcel
 * format would miss.
 */
public final class CartItem implements Cloneable, Parcelable {
    /**
     * Android rebuilds items through this creator, and createFromParcel hands the work to the
     * Parcel constructor. It is declared with the raw Creator type, so both methods are typed to
     * return Object and Object[], but they hand back CartItem instances.
     */
    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CartItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a CartItem array of length i in which every slot starts null.
            return new CartItem[i];
        }
    };
    @SerializedName("assembly_charges")
    private float assemblyCharges;
    @SerializedName("assembly_charges_title")
    private String assemblyChargesTitle;
    @SerializedName("assembly")
    private String assemblyMessage;
    @SerializedName("assembly_note")
    private String assemblyNote;
    @SerializedName("assembly_label")
    private String assemblyLabel;
    /**
     * Stock count for the item, and three checks read it. isAvailableForPurchase needs it above 0,
     * isLimitedStock compares it with the limitedStockQty preference, and getMaxCartQty caps it by
     * skuMaxCart.
     */
    @SerializedName("avl_qty")
    private int availableQuantity;
    @SerializedName("b2b_flag")
    private boolean isB2b;
    @SerializedName("name")
    private String itemName;
    @SerializedName("brands_name")
    private String brandName;
    @SerializedName("cod_text")
    private String codText;

    @SerializedName("cat_descent")
    private List<String> categoryDescent;

    @SerializedName("category")
    private String category;

    @SerializedName("coupon_code")
    private String coupon;
    @SerializedName("is_cbc")
    private boolean isCashPay;
    /**
     * Kept as an int rather than a boolean. isCodAvailable treats only the value 1 as true, and
     * every other value, such as 0, 2 or -1, counts as false.
     */
    @SerializedName("cod_flag")
    private int codFlag;
    @SerializedName("delivery_charges")
    private float deliveryCharges;
    @SerializedName("delivery_charges_title")
    private String deliveryChargesTitle;
    @SerializedName("delivery_date_text")
    private String deliveryDateText;
    @SerializedName("delivery_label")
    private String deliveryLabel;
    @SerializedName("delivery_note")
    private String deliveryNote;
    @SerializedName("discount")
    private String discount;

    /**
     * Numeric companion to the discount string. It is parcelled, but equals, hashCode and toString
     * leave it out.
     */
    @SerializedName("discount_value")
    private float discountValue;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("featured_products")
    private List<FeaturedProduct> featuredProducts;
    @SerializedName("free_shipping")
    private boolean freeShipping;
    /**
     * Quantity in the cart. setItemQuantity stores any value without clamping it to getMaxCartQty
     * or availableQuantity.
     */
    @SerializedName("qty")
    private int itemQuantity = 0;
    @SerializedName("giftcard_details")
    private GiftCardTransfer giftCardDetails;
    /**
     * Starts non-null for items built with the no-arg constructor. The Parcel constructor and
     * setItemId replace it with whatever value they receive.
     */
    @SerializedName("id")
    private String itemId = "";
    @SerializedName("image")
    private String itemImage;
    /**
     * Public, has no annotation, and no method here sets it. It is still parcelled, compared in
     * equals, hashed and printed by toString.
     */
    public int itemInitialQuantity;
    @SerializedName("price")
    private float itemPrice;
    @SerializedName("url")
    private String itemUrl;

    @SerializedName("offer_price")
    private float offerPrice;
    /**
     * Bound to the JSON key item_id, separate from itemId, which uses the key id. toString labels
     * it itemIdForCancelItem.
     */
    @SerializedName("item_id")
    private String cancelItemId;
    /**
     * Stock flag from JSON. isAvailableForPurchase also needs availableQuantity above 0, so an
     * item with this flag true and a quantity of 0 is still not purchasable.
     */
    @SerializedName("is_in_stock")
    private boolean isItemAvailable;
    @SerializedName("is_deliverable")
    private boolean isDeliverable;
    @SerializedName("assembly_required")
    private boolean isAssemblyRequired;
    @SerializedName("delivery_required")
    private boolean isDeliveryRequired;
    @SerializedName("is_giftcard")
    private boolean isGiftCard;
    @SerializedName("is_partpay")
    private boolean isPartPay;
    @SerializedName("is_rental")
    private boolean isRental;
    @SerializedName("primary_material")
    private String primaryMaterial;
    @SerializedName("special_price")
    private float specialPrice;
    @SerializedName("sku")
    private String sku;
    @SerializedName("delivery_date")
    private String shipDate;
    @SerializedName("tenure")
    private String tenure;
    @SerializedName("tenureText")
    private String tenureText;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("track_order_link")
    private String trackOrderLink;
    @SerializedName("track_order_text")
    private String trackOrderText;
    @SerializedName("warranty")
    private String warranty;
    /**
     * Parcelled right after ratingCount but not compared in equals, which checks only ratingCount.
     * getRating returns it boxed, so that Float is never null.
     */
    @SerializedName("rating")
    private float rating;
    @SerializedName("rating_count")
    private int ratingCount;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("registry_info")
    private NamedRange registryInfo;

    /**
     * Compared in equals, but hashCode and toString leave it out.
     */
    @SerializedName("inventory_change_message")
    private String inventoryChangeMessage;

    /**
     * Parcelled with writeList and read back into a fresh ArrayList. equals and hashCode ignore
     * it.
     */
    @SerializedName("priceSummary")
    private List<PriceSummaryLite> priceSummary;

    @SerializedName("registry_id")
    private int registryId;


    // Optional fields are compared with Objects.equals, so null equals only null, as in hashCode.
    @Override
    public final boolean equals(Object obj) {
        // The same instance counts as equal without comparing any field.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Requires an exact class match. Null is handled by the check above, and any other
            // type falls through to false.
            if (CartItem.class == cls) {
                CartItem cartItemModel = (CartItem) obj;
                // The cheap primitive checks run first, then itemId. itemPrice uses Float.compare
                // but offerPrice uses !=, and the two disagree on signed zero. itemPrice 0.0f
                // against -0.0f is unequal, while offerPrice 0.0f against -0.0f is equal.
                if (this.isPartPay != cartItemModel.isPartPay || this.isCashPay != cartItemModel.isCashPay || this.availableQuantity != cartItemModel.availableQuantity || this.itemQuantity != cartItemModel.itemQuantity || this.codFlag != cartItemModel.codFlag || this.freeShipping != cartItemModel.freeShipping || Float.compare(cartItemModel.itemPrice, this.itemPrice) != 0 || this.offerPrice != cartItemModel.offerPrice || this.isItemAvailable != cartItemModel.isItemAvailable || this.isGiftCard != cartItemModel.isGiftCard || this.isRental != cartItemModel.isRental || this.isB2b != cartItemModel.isB2b || this.itemInitialQuantity != cartItemModel.itemInitialQuantity || !this.itemId.equals(cartItemModel.itemId)) {
                    return false;
                }
                String str = this.itemName;
                if (str != null || cartItemModel.itemName != null) {
                    String str2 = cartItemModel.itemName;
                    if (!Objects.equals(str, str2)) {
                        return false;
                    }
                }
                String str3 = this.sku;
                if (str3 != null || cartItemModel.sku != null) {
                    String str4 = cartItemModel.sku;
                    if (!Objects.equals(str3, str4)) {
                        return false;
                    }
                }
                String str5 = this.itemImage;
                if (str5 != null || cartItemModel.itemImage != null) {
                    String str6 = cartItemModel.itemImage;
                    if (!Objects.equals(str5, str6)) {
                        return false;
                    }
                }
                String str7 = this.itemUrl;
                if (str7 != null || cartItemModel.itemUrl != null) {
                    String str8 = cartItemModel.itemUrl;
                    if (!Objects.equals(str7, str8)) {
                        return false;
                    }
                }
                String str9 = this.shipDate;
                if (str9 != null || cartItemModel.shipDate != null) {
                    String str10 = cartItemModel.shipDate;
                    if (!Objects.equals(str9, str10)) {
                        return false;
                    }
                }
                String str11 = this.assemblyMessage;
                if (str11 != null || cartItemModel.assemblyMessage != null) {
                    String str12 = cartItemModel.assemblyMessage;
                    if (!Objects.equals(str11, str12)) {
                        return false;
                    }
                }
                String str13 = this.assemblyChargesTitle;
                if (str13 != null || cartItemModel.assemblyChargesTitle != null) {
                    String str14 = cartItemModel.assemblyChargesTitle;
                    if (!Objects.equals(str13, str14)) {
                        return false;
                    }
                }
                String str15 = this.discount;
                if (str15 != null || cartItemModel.discount != null) {
                    String str16 = cartItemModel.discount;
                    if (!Objects.equals(str15, str16)) {
                        return false;
                    }
                }
                String str17 = this.brandName;
                if (str17 != null || cartItemModel.brandName != null) {
                    String str18 = cartItemModel.brandName;
                    if (!Objects.equals(str17, str18)) {
                        return false;
                    }
                }
                // Same rule as the optional strings: null equals only null, otherwise
                // GiftCardTransfer.equals decides.
                GiftCardTransfer carduserInputDataModel = this.giftCardDetails;
                if (carduserInputDataModel != null || cartItemModel.giftCardDetails != null) {
                    GiftCardTransfer carduserInputDataModel2 = cartItemModel.giftCardDetails;
                    if (!Objects.equals(carduserInputDataModel, carduserInputDataModel2)) {
                        return false;
                    }
                }
                String str19 = this.tenureText;
                if (str19 != null || cartItemModel.tenureText != null) {
                    String str20 = cartItemModel.tenureText;
                    if (!Objects.equals(str19, str20)) {
                        return false;
                    }
                }
                String str21 = this.tenure;
                if (str21 != null || cartItemModel.tenure != null) {
                    String str22 = cartItemModel.tenure;
                    if (!Objects.equals(str21, str22)) {
                        return false;
                    }
                }
                String str23 = this.warranty;
                if (str23 != null || cartItemModel.warranty != null) {
                    String str24 = cartItemModel.warranty;
                    if (!Objects.equals(str23, str24)) {
                        return false;
                    }
                }
                String str25 = this.codText;
                if (str25 != null || cartItemModel.codText != null) {
                    String str26 = cartItemModel.codText;
                    if (!Objects.equals(str25, str26)) {
                        return false;
                    }
                }
                String str27 = this.totalPrice;
                if (str27 != null || cartItemModel.totalPrice != null) {
                    String str28 = cartItemModel.totalPrice;
                    if (!Objects.equals(str27, str28)) {
                        return false;
                    }
                }
                String str29 = this.category;
                if (str29 != null || cartItemModel.category != null) {
                    String str30 = cartItemModel.category;
                    if (!Objects.equals(str29, str30)) {
                        return false;
                    }
                }
                String str31 = this.deliveryNote;
                if (str31 != null || cartItemModel.deliveryNote != null) {
                    String str32 = cartItemModel.deliveryNote;
                    if (!Objects.equals(str31, str32)) {
                        return false;
                    }
                }
                String str33 = this.deliveryLabel;
                if (str33 != null || cartItemModel.deliveryLabel != null) {
                    String str34 = cartItemModel.deliveryLabel;
                    if (!Objects.equals(str33, str34)) {
                        return false;
                    }
                }
                String str35 = this.assemblyLabel;
                if (str35 != null || cartItemModel.assemblyLabel != null) {
                    String str36 = cartItemModel.assemblyLabel;
                    if (!Objects.equals(str35, str36)) {
                        return false;
                    }
                }
                String str37 = this.coupon;
                if (str37 != null || cartItemModel.coupon != null) {
                    String str38 = cartItemModel.coupon;
                    if (!Objects.equals(str37, str38)) {
                        return false;
                    }
                }
                String str39 = this.deliveryDateText;
                if (str39 != null || cartItemModel.deliveryDateText != null) {
                    String str40 = cartItemModel.deliveryDateText;
                    if (!Objects.equals(str39, str40)) {
                        return false;
                    }
                }
                String str41 = this.trackOrderText;
                if (str41 != null || cartItemModel.trackOrderText != null) {
                    String str42 = cartItemModel.trackOrderText;
                    if (!Objects.equals(str41, str42)) {
                        return false;
                    }
                }
                String str43 = this.trackOrderLink;
                if (str43 != null || cartItemModel.trackOrderLink != null) {
                    String str44 = cartItemModel.trackOrderLink;
                    if (!Objects.equals(str43, str44)) {
                        return false;
                    }
                }
                // These two use Objects.equals directly; null equals only null, as above.
                if (!Objects.equals(this.inventoryChangeMessage, cartItemModel.inventoryChangeMessage)) {
                    return false;
                }

                if (!Objects.equals(this.cancelItemId, cartItemModel.cancelItemId)) {
                    return false;
                }
                if (this.isDeliverable != cartItemModel.isDeliverable) {
                    return false;
                }
                String str45 = this.dimension;
                if (str45 != null || cartItemModel.dimension != null) {
                    String str46 = cartItemModel.dimension;
                    if (!Objects.equals(str45, str46)) {
                        return false;
                    }
                }
                String str47 = this.primaryMaterial;
                if (str47 != null || cartItemModel.primaryMaterial != null) {
                    String str48 = cartItemModel.primaryMaterial;
                    if (!Objects.equals(str47, str48)) {
                        return false;
                    }
                }
                // specialPrice, assemblyCharges and deliveryCharges use plain !=, so 0.0f matches
                // -0.0f. None of these three is hashed.
                if (this.specialPrice != cartItemModel.specialPrice) {
                    return false;
                }
                if (this.assemblyCharges != cartItemModel.assemblyCharges) {
                    return false;
                }
                if (this.deliveryCharges != cartItemModel.deliveryCharges) {
                    return false;
                }
                String str49 = this.assemblyNote;
                if (str49 != null || cartItemModel.assemblyNote != null) {
                    String str50 = cartItemModel.assemblyNote;
                    if (!Objects.equals(str49, str50)) {
                        return false;
                    }
                }
                if (this.isDeliveryRequired != cartItemModel.isDeliveryRequired) {
                    return false;
                }
                if (this.isAssemblyRequired != cartItemModel.isAssemblyRequired) {
                    return false;
                }
                // Only the count is compared; the rating value itself is not.
                if (this.ratingCount != cartItemModel.ratingCount) {
                    return false;
                }
                String str51 = this.pincode;
                if (str51 != null || cartItemModel.pincode != null) {
                    String str52 = cartItemModel.pincode;
                    if (!Objects.equals(str51, str52)) {
                        return false;
                    }
                }
                // Every compared field matched.
                return true;
            }
        }
        return false;
    }

    public final boolean isB2b() {
        return isB2b;
    }

    /**
     * Example: codFlag 1 returns true, while codFlag 0 or 2 returns false.
     */
    public final boolean isCodAvailable() {
        return codFlag == 1;
    }

    public final boolean isDeliverable() {
        return isDeliverable;
    }

    public final boolean isDeliveryRequired() {
        return isDeliveryRequired;
    }

    @Override
    public final int hashCode() {
        // The two payment flags seed the hash as 1 or 0. Example: isPartPay true and isCashPay
        // false give (1 * 31 + 0) * 31 = 961. The int arithmetic in the lines below wraps on
        // overflow, which is harmless because only a consistent result is needed.
        int result = ((this.isPartPay ? 1 : 0) * 31 + (this.isCashPay ? 1 : 0)) * 31;
        // From here on, each object field is passed to androidx.room.util.e.a together with the
        // running result and 31, and the return value becomes the new result. The order of these
        // steps fixes the hash value, so reordering them changes every item's hash.
        result = androidx.room.util.e.a(this.itemId, result, 31);
        result = androidx.room.util.e.a(this.itemName, result, 31);
        result = androidx.room.util.e.a(this.sku, result, 31);
        result = androidx.room.util.e.a(this.itemImage, result, 31);
        // availableQuantity, itemQuantity and codFlag are added as plain ints, and freeShipping as
        // 1 or 0, each followed by a multiply by 31.
        result = ((((androidx.room.util.e.a(this.itemUrl, result, 31) + this.availableQuantity) * 31 + this.itemQuantity) * 31 + this.codFlag) * 31 + (this.freeShipping ? 1 : 0)) * 31;
        result = androidx.room.util.e.a(this.shipDate, result, 31);
        float f = this.itemPrice;
        // A zero price adds 0, and so does -0.0f, because -0.0f != 0.0f is false. Any other price
        // adds its IEEE bit pattern. Example: itemPrice 1.0f adds 1065353216 before the multiply
        // by 31.
        result = (result + ((f != 0.0f) ? Float.floatToIntBits(f) : 0)) * 31;
        float f2 = this.offerPrice;
        // offerPrice follows the same zero rule, and then isItemAvailable adds 1 or 0.
        result = ((result + ((f2 != 0.0f) ? Float.floatToIntBits(f2) : 0)) * 31 + (this.isItemAvailable ? 1 : 0)) * 31;
        result = androidx.room.util.e.a(this.assemblyMessage, result, 31);
        result = androidx.room.util.e.a(this.assemblyChargesTitle, result, 31);
        result = androidx.room.util.e.a(this.discount, result, 31);
        // isGiftCard is added as 1 or 0 right after brandName.
        result = (androidx.room.util.e.a(this.brandName, result, 31) + (this.isGiftCard ? 1 : 0)) * 31;
        // giftCardDetails counts as 0 when it is null. It stays null unless the JSON or the
        // Parcel supplies it.
        result = ((Objects.hashCode(this.giftCardDetails) + result) * 31 + (this.isRental ? 1 : 0)) * 31;
        result = androidx.room.util.e.a(this.tenureText, result, 31);
        result = androidx.room.util.e.a(this.tenure, result, 31);
        result = androidx.room.util.e.a(this.warranty, result, 31);
        result = androidx.room.util.e.a(this.codText, result, 31);
        result = androidx.room.util.e.a(this.totalPrice, result, 31);
        result = androidx.room.util.e.a(this.category, result, 31);
        // After coupon, isB2b adds 1 or 0 and itemInitialQuantity is added as a plain int.
        result = ((androidx.room.util.e.a(this.coupon, result, 31) + (this.isB2b ? 1 : 0)) * 31 + this.itemInitialQuantity) * 31;
        result = androidx.room.util.e.a(this.deliveryNote, result, 31);
        result = androidx.room.util.e.a(this.deliveryLabel, result, 31);
        result = androidx.room.util.e.a(this.assemblyLabel, result, 31);
        result = androidx.room.util.e.a(this.deliveryDateText, result, 31);
        result = androidx.room.util.e.a(this.trackOrderText, result, 31);
        result = androidx.room.util.e.a(this.trackOrderLink, result, 31);
        // isDeliverable is the last boolean, added as 1 or 0 after cancelItemId.
        result = (androidx.room.util.e.a(this.cancelItemId, result, 31) + (this.isDeliverable ? 1 : 0)) * 31;
        // pincode counts as 0 when it is null, for example when the JSON omitted the key.
        return Objects.hashCode(this.pincode) + result;
    }

    public final boolean isAvailableForPurchase() {
        // Both conditions must hold. Example: isItemAvailable true with availableQuantity 0
        // returns false, and availableQuantity 4 with the flag false also returns false.
        return isItemAvailable && getAvailableQuantity() > 0;
    }

    public final boolean isLimitedStock() {
        // The bound is inclusive, and the preference is read on every call. With a threshold of 3,
        // quantities 3 and 0 count as limited and 4 does not. This check ignores isItemAvailable.
        return getAvailableQuantity() <= PrefsStore.getInt2("limitedStockQty");
    }

    public final boolean isRental() {
        return this.isRental;
    }

    public final void setAssemblyChargesTitle(String assemblyChargesTitle) {
        this.assemblyChargesTitle = assemblyChargesTitle;
    }

    public final String getDeliveryChargesTitle() {
        return deliveryChargesTitle;
    }

    public final void setAssemblyMessage(String assemblyMessage) {
        this.assemblyMessage = assemblyMessage;
    }

    public final void setAssemblyNote(String assemblyNote) {
        this.assemblyNote = assemblyNote;
    }

    /**
     * Any int is stored, negatives included. The value feeds isAvailableForPurchase,
     * isLimitedStock and getMaxCartQty.
     */
    public final void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public final void setCodText(String codText) {
        this.codText = codText;
    }

    public final void setDeliverable(boolean isDeliverable) {
        this.isDeliverable = isDeliverable;
    }

    public final void setDeliveryChargesTitle(String deliveryChargesTitle) {
        this.deliveryChargesTitle = deliveryChargesTitle;
    }

    public final void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setInventoryChangeMessage(String inventoryChangeMessage) {
        this.inventoryChangeMessage = inventoryChangeMessage;
    }

    public final String getDeliveryDateText() {
        return deliveryDateText;
    }

    /**
     * Only the value 1 makes isCodAvailable return true.
     */
    public final void setCodFlag(int codFlag) {
        this.codFlag = codFlag;
    }

    /**
     * Sets only the flag; isAvailableForPurchase still needs availableQuantity above 0.
     */
    public final void setItemAvailable(boolean itemAvailable) {
        this.isItemAvailable = itemAvailable;
    }

    public final String getDeliveryLabel() {
        return deliveryLabel;
    }

    public final String getDeliveryNote() {
        return deliveryNote;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setItemPrice(float itemPrice) {
        this.itemPrice = itemPrice;
    }

    public final String getDimension() {
        return dimension;
    }

    public final void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public final String getDiscount() {
        return discount;
    }

    public final void setOfferPrice(float offerPrice) {
        this.offerPrice = offerPrice;
    }

    public final float getDiscountValue() {
        return discountValue;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final List<FeaturedProduct> getFeaturedProducts() {
        return featuredProducts;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPriceSummary.
     */
    public final void setPriceSummary(List<PriceSummaryLite> priceSummary) {
        this.priceSummary = priceSummary;
    }

    public final GiftCardTransfer getGiftCardDetails() {
        return giftCardDetails;
    }

    public final void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    public final float getAssemblyCharges() {
        return assemblyCharges;
    }

    public final String getInventoryChangeMessage() {
        return inventoryChangeMessage;
    }


    public final int getCodFlag() {
        return codFlag;
    }

    public final String getAssemblyChargesTitle() {
        return assemblyChargesTitle;
    }


    public final boolean isGiftCard() {
        return isGiftCard;
    }

    /**
     * Object.clone makes a shallow copy. The lists, giftCardDetails and registryInfo are shared
     * with the original, so mutating a list through one item changes it for both. Because the
     * class implements Cloneable, the declared exception is not thrown here.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getCancelItemId() {
        return cancelItemId;
    }

    public final String getItemImage() {
        return itemImage;
    }

    public final String getAssemblyLabel() {
        return assemblyLabel;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final float getItemPrice() {
        return itemPrice;
    }


    public final String getAssemblyMessage() {
        return assemblyMessage;
    }

    public final int getItemQuantity() {
        return itemQuantity;
    }

    public final String getAssemblyNote() {
        return assemblyNote;
    }

    public final String getItemUrl() {
        return itemUrl;
    }

    public final int getAvailableQuantity() {
        return availableQuantity;
    }

    public final float getOfferPrice() {
        return offerPrice;
    }


    public final String getBrandName() {
        return brandName;
    }


    public final String getPincode() {
        return pincode;
    }

    public final List<String> getCategoryDescent() {
        return categoryDescent;
    }

    public final List<PriceSummaryLite> getPriceSummary() {
        return priceSummary;
    }

    public final String getPrimaryMaterial() {
        return primaryMaterial;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public final Float getRating() {
        return rating;
    }

    public final String getCategory() {
        return category;
    }

    // Available quantity, capped at the configured per-SKU cart maximum.
    public final int getMaxCartQty() {
        // On the capping path the preference is read twice. Example: availableQuantity 12 with
        // skuMaxCart 5 returns 5, and availableQuantity 3 returns 3. When the two values are
        // equal, availableQuantity is returned.
        return availableQuantity > PrefsStore.getInt2("skuMaxCart")
                ? PrefsStore.getInt2("skuMaxCart") : availableQuantity;
    }

    public final int getRatingCount() {
        return ratingCount;
    }

    public final String getShipDate() {
        return shipDate;
    }

    public final String getSku() {
        return sku;
    }

    public final String getCodText() {
        return codText;
    }

    public final float getSpecialPrice() {
        return specialPrice;
    }

    public final String getTenure() {
        return tenure;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public final String getCoupon() {
        return coupon;
    }

    public final String getTrackOrderLink() {
        return trackOrderLink;
    }

    public final String getTrackOrderText() {
        return trackOrderText;
    }

    public final float getDeliveryCharges() {
        return deliveryCharges;
    }

    public final String getWarranty() {
        return warranty;
    }

    public final boolean isAssemblyRequired() {
        return isAssemblyRequired;
    }

    @Override
    public final String toString() {
        // Several labels differ from the field names. isCODFlag prints codFlag, tenure prints
        // tenureText, tenureNode prints tenure, itemIdForCancelItem prints cancelItemId, and the
        // prefix reads CartItemModel. Null fields print as the text null.
        StringBuilder o = new StringBuilder("CartItemModel{isPartPay=");
        o.append(this.isPartPay);
        o.append(", isCashPay=");
        o.append(this.isCashPay);
        o.append(", itemId='");
        o.append(this.itemId).append('\'').append(", itemName='");
        o.append(this.itemName).append('\'').append(", sku='");
        o.append(this.sku).append('\'').append(", itemImage='");
        o.append(this.itemImage).append('\'').append(", itemUrl='");
        o.append(this.itemUrl).append('\'').append(", availableQuantity=");
        o.append(this.availableQuantity);
        o.append(", itemQuantity=");
        o.append(this.itemQuantity);
        o.append(", isCODFlag=");
        o.append(this.codFlag);
        o.append(", isFreeShipping=");
        o.append(this.freeShipping);
        o.append(", shipDate='");
        o.append(this.shipDate).append('\'').append(", itemPrice=");
        o.append(this.itemPrice);
        o.append(", offerPrice=");
        o.append(this.offerPrice);
        o.append(", isItemAvailable=");
        o.append(this.isItemAvailable);
        o.append(", assemblyMessage='");
        o.append(this.assemblyMessage).append('\'').append(", assemblyChargesTitle='");
        o.append(this.assemblyChargesTitle).append('\'').append(", discount='");
        o.append(this.discount).append('\'').append(", brandname='");
        o.append(this.brandName).append('\'').append(", is_giftcard=");
        o.append(this.isGiftCard);
        o.append(", giftCarddata=");
        o.append(this.giftCardDetails);
        o.append(", is_rental=");
        o.append(this.isRental);
        o.append(", tenure='");
        o.append(this.tenureText).append('\'').append(", tenureNode='");
        o.append(this.tenure).append('\'').append(", warranty='");
        o.append(this.warranty).append('\'').append(", codText='");
        o.append(this.codText).append('\'').append(", totalPrice='");
        o.append(this.totalPrice).append('\'').append(", category='");
        o.append(this.category).append('\'').append(", coupon='");
        o.append(this.coupon).append('\'').append(", isB2b=");
        o.append(this.isB2b);
        o.append(", itemInitialQuantity=");
        o.append(this.itemInitialQuantity);
        // From deliveryNote onward, string values are appended without surrounding quotes, unlike
        // the earlier ones. Several fields are never printed, including specialPrice, both
        // charges, rating and inventoryChangeMessage.
        o.append(", deliveryNote=");
        o.append(this.deliveryNote);
        o.append(", deliveryLabel=");
        o.append(this.deliveryLabel);
        o.append(", assemblyLabel=");
        o.append(this.assemblyLabel);
        o.append(", deliveryDateText=");
        o.append(this.deliveryDateText);
        o.append(", trackOrderText=");
        o.append(this.trackOrderText);
        o.append(", trackOrderLink=");
        o.append(this.trackOrderLink);
        o.append(", itemIdForCancelItem =");
        o.append(this.cancelItemId);
        o.append(", pincode=");
        return o.append(this.pincode).append('}').toString();
    }

    /**
     * Leaves every field at its initializer, so itemId starts non-null and the numbers and flags
     * start at zero or false. Gson uses this constructor when it builds an item from JSON.
     */
    public CartItem() {
    }

    /**
     * The write order is the wire format. The Parcel constructor reads the same types in the same
     * order, so adding, removing or reordering a field on one side only makes every later read go
     * wrong. Three fields are never written: featuredProducts, registryInfo and registryId. An
     * unparcelled copy has them null or 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each boolean travels as a single byte, 1 or 0, and the reader maps any nonzero byte back
        // to true.
        parcel.writeByte(this.isPartPay ? (byte) 1 : 0);
        parcel.writeByte(this.isCashPay ? (byte) 1 : 0);
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemName);
        parcel.writeString(this.sku);
        parcel.writeString(this.itemImage);
        parcel.writeString(this.itemUrl);
        parcel.writeInt(this.availableQuantity);
        parcel.writeInt(this.itemQuantity);
        parcel.writeInt(this.codFlag);
        parcel.writeByte(this.freeShipping ? (byte) 1 : 0);
        parcel.writeString(this.shipDate);
        // deliveryChargesTitle sits between shipDate and itemPrice in the stream, even though
        // equals never compares it. The reader keeps the same slot.
        parcel.writeString(this.deliveryChargesTitle);
        parcel.writeFloat(this.itemPrice);
        parcel.writeFloat(this.offerPrice);
        parcel.writeFloat(this.specialPrice);
        parcel.writeFloat(this.assemblyCharges);
        parcel.writeFloat(this.deliveryCharges);
        parcel.writeByte(this.isItemAvailable ? (byte) 1 : 0);
        parcel.writeString(this.assemblyMessage);
        parcel.writeString(this.assemblyChargesTitle);
        parcel.writeString(this.discount);
        parcel.writeString(this.brandName);
        parcel.writeByte(this.isGiftCard ? (byte) 1 : 0);
        // writeParcelable accepts null, so an item without gift card details comes back with null.
        // The flags argument i is passed through to the nested object.
        parcel.writeParcelable(this.giftCardDetails, i);
        parcel.writeByte(this.isRental ? (byte) 1 : 0);
        parcel.writeString(this.tenureText);
        parcel.writeString(this.tenure);
        parcel.writeString(this.warranty);
        parcel.writeString(this.codText);
        parcel.writeString(this.totalPrice);
        parcel.writeString(this.category);
        parcel.writeString(this.coupon);
        parcel.writeByte(this.isB2b ? (byte) 1 : 0);
        parcel.writeInt(this.itemInitialQuantity);
        parcel.writeString(this.deliveryNote);
        parcel.writeString(this.deliveryLabel);
        parcel.writeString(this.assemblyLabel);
        parcel.writeString(this.deliveryDateText);
        parcel.writeString(this.trackOrderText);
        parcel.writeString(this.trackOrderLink);
        parcel.writeString(this.cancelItemId);
        parcel.writeByte(this.isDeliverable ? (byte) 1 : 0);
        parcel.writeByte(this.isAssemblyRequired ? (byte) 1 : 0);
        parcel.writeByte(this.isDeliveryRequired ? (byte) 1 : 0);
        // writeStringList accepts a null list. The reader pairs it with createStringArrayList.
        parcel.writeStringList(this.categoryDescent);
        parcel.writeString(this.dimension);
        parcel.writeString(this.primaryMaterial);
        parcel.writeInt(this.ratingCount);
        parcel.writeFloat(this.rating);
        parcel.writeFloat(this.discountValue);
        // writeList sends each element through Parcel's generic value writer, so every element
        // must be of a type Parcel can write.
        parcel.writeList(this.priceSummary);
        parcel.writeString(this.pincode);
        parcel.writeString(this.inventoryChangeMessage);
        // assemblyNote is the last value written, and the constructor reads it last too. A new
        // field goes after it on both sides together.
        parcel.writeString(this.assemblyNote);

    }

    public CartItem(Parcel parcel) {
        // Each read matches the write at the same position in writeToParcel, with the same type.
        this.isPartPay = parcel.readByte() != 0;
        this.isCashPay = parcel.readByte() != 0;
        this.itemId = parcel.readString();
        this.itemName = parcel.readString();
        this.sku = parcel.readString();
        this.itemImage = parcel.readString();
        this.itemUrl = parcel.readString();
        this.availableQuantity = parcel.readInt();
        this.itemQuantity = parcel.readInt();
        this.codFlag = parcel.readInt();
        this.freeShipping = parcel.readByte() != 0;
        this.shipDate = parcel.readString();
        this.deliveryChargesTitle = parcel.readString();
        this.itemPrice = parcel.readFloat();
        this.offerPrice = parcel.readFloat();
        this.specialPrice = parcel.readFloat();
        this.assemblyCharges = parcel.readFloat();
        this.deliveryCharges = parcel.readFloat();
        this.isItemAvailable = parcel.readByte() != 0;
        this.assemblyMessage = parcel.readString();
        this.assemblyChargesTitle = parcel.readString();
        this.discount = parcel.readString();
        this.brandName = parcel.readString();
        this.isGiftCard = parcel.readByte() != 0;
        // The GiftCardTransfer class loader lets the Parcel find that class while rebuilding the
        // nested object.
        this.giftCardDetails = (GiftCardTransfer) parcel.readParcelable(
                GiftCardTransfer.class.getClassLoader());
        this.isRental = parcel.readByte() != 0;
        this.tenureText = parcel.readString();
        this.tenure = parcel.readString();
        this.warranty = parcel.readString();
        this.codText = parcel.readString();
        this.totalPrice = parcel.readString();
        this.category = parcel.readString();
        this.coupon = parcel.readString();
        this.isB2b = parcel.readByte() != 0;
        this.itemInitialQuantity = parcel.readInt();
        this.deliveryNote = parcel.readString();
        this.deliveryLabel = parcel.readString();
        this.assemblyLabel = parcel.readString();
        this.deliveryDateText = parcel.readString();
        this.trackOrderText = parcel.readString();
        this.trackOrderLink = parcel.readString();
        this.cancelItemId = parcel.readString();
        this.isDeliverable = parcel.readByte() != 0;
        this.isAssemblyRequired = parcel.readByte() != 0;
        this.isDeliveryRequired = parcel.readByte() != 0;
        // Returns null when a null list was written, so categoryDescent can be null after
        // unparcelling.
        this.categoryDescent = parcel.createStringArrayList();
        this.dimension = parcel.readString();
        this.primaryMaterial = parcel.readString();
        this.ratingCount = parcel.readInt();
        this.rating = parcel.readFloat();
        this.discountValue = parcel.readFloat();
        // readList adds elements into a list it is given, so one is created first. After
        // unparcelling, priceSummary is therefore a new list object, never the one that was
        // written.
        this.priceSummary = new ArrayList<>();
        parcel.readList(this.priceSummary, PriceSummaryLite.class.getClassLoader());
        this.pincode = parcel.readString();
        this.inventoryChangeMessage = parcel.readString();
        this.assemblyNote = parcel.readString();
    }

}
