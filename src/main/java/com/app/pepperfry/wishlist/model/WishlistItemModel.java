/*
 * Represents one wishlist product as read from JSON. Most values sit in final fields mapped by
 * @SerializedName keys, plus two public mutable flags, inCart and isConfigurable. copyAsInCart
 * builds a new instance that carries over every value with inCart forced true, leaving the source
 * unchanged. equals and hashCode both cover all 24 fields, the mutable flags included, so changing
 * a flag on an instance changes its hash; toString prints every field.
 */
package com.app.pepperfry.wishlist.model;


import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.clip.models.ShipsInModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class WishlistItemModel {
    @SerializedName("brand_url")
    private final String brandUrl;

    @SerializedName("brands_name")
    private final String brandName;

    @SerializedName("emi_text")
    private final String emiText;

    /**
     * One of only two non-final fields. It can be flipped in place after construction, whereas
     * copyAsInCart returns a changed copy. Because equals and hashCode read it, an instance
     * already held as a key in a hash-based collection must not be changed this way.
     */
    @JsonFieldName
    public boolean inCart;
    @SerializedName("is_in_stock")
    private final boolean inStock;
    /**
     * Also public, mutable and part of equals and hashCode, so the same care about changing it in
     * place applies.
     */
    @JsonFieldName
    public boolean isConfigurable;
    /**
     * Boxed, so it may be null; equals, hashCode and getIsDeals all pass null through, and
     * hashCode counts it as 0.
     */
    @SerializedName("is_deals")
    private final Integer isDeals;

    @SerializedName("image")
    private final String image;
    @SerializedName("name")
    private final String name;
    @SerializedName("id")
    private final String id;
    /**
     * Has no getter; within this class it is read only by equals, hashCode, toString and
     * copyAsInCart.
     */
    @SerializedName("qty")
    private final int qty;
    @SerializedName("ships_in")
    private final ShipsInModel shipsIn;
    /**
     * The list reference is stored as given, so a copy made by copyAsInCart shares the same list
     * object with its source.
     */
    @SerializedName("simple_child")
    private final List<Object> simpleChildModel;
    @SerializedName("price")
    private final String price;
    @SerializedName("promo_message")
    private final String promoMessage;
    @SerializedName("save_percent")
    private final int savePercent;
    @SerializedName("product_id")
    private final String productId;
    @SerializedName("item_id")
    private final String itemId;
    @SerializedName("sku")
    private final String sku;
    @SerializedName("special_price")
    private final String specialPrice;
    @SerializedName("super_attribute_code")
    private final String superAttributeCode;
    @SerializedName("type_id")
    private final String typeId;
    @SerializedName("url_key")
    private final String urlKey;
    @SerializedName("you_pay")
    private final String youPay;

    /**
     * Assigns every argument directly with no checks, so nulls are kept as given. The argument
     * order differs from the field declaration order, so positional calls must follow this
     * signature, as copyAsInCart does.
     */
    public WishlistItemModel(String sku, String brandName, String productId, String itemId, String id, String name, String price, String promoMessage, String youPay, String emiText, String urlKey, String specialPrice, String typeId, boolean inStock, int savePercent, int qty, String image, String brandUrl, List<Object> simpleChildModel, String superAttributeCode, ShipsInModel shipsIn, Integer isDeals, boolean inCart, boolean isConfigurable) {
        this.sku = sku;
        this.brandName = brandName;
        this.productId = productId;
        this.itemId = itemId;
        this.id = id;
        this.name = name;
        this.price = price;
        this.promoMessage = promoMessage;
        this.youPay = youPay;
        this.emiText = emiText;
        this.urlKey = urlKey;
        this.specialPrice = specialPrice;
        this.typeId = typeId;
        this.inStock = inStock;
        this.savePercent = savePercent;
        this.qty = qty;
        this.image = image;
        this.brandUrl = brandUrl;
        this.simpleChildModel = simpleChildModel;
        this.superAttributeCode = superAttributeCode;
        this.shipsIn = shipsIn;
        this.isDeals = isDeals;
        this.inCart = inCart;
        this.isConfigurable = isConfigurable;
    }

    /** Returns a copy of the given item with {@code inCart} set. */
    public static WishlistItemModel copyAsInCart(WishlistItemModel item) {
        // Reads each field into a local in constructor order. Reference fields such as
        // simpleChildModel and shipsIn are passed on as the same objects, so the copy is shallow.
        String sku = item.sku;
        String brandName = item.brandName;
        String productId = item.productId;
        String itemId = item.itemId;
        String id = item.id;
        String name = item.name;
        String price = item.price;
        String promoMessage = item.promoMessage;
        String youPay = item.youPay;
        String emiText = item.emiText;
        String urlKey = item.urlKey;
        String specialPrice = item.specialPrice;
        String typeId = item.typeId;
        boolean inStock = item.inStock;
        int savePercent = item.savePercent;
        int qty = item.qty;
        String image = item.image;
        String brandUrl = item.brandUrl;
        List<Object> simpleChildModel = item.simpleChildModel;
        String superAttributeCode = item.superAttributeCode;
        ShipsInModel shipsIn = item.shipsIn;
        Integer isDeals = item.isDeals;
        boolean isConfigurable = item.isConfigurable;
        Objects.requireNonNull(item);
        // The 23rd argument is the literal true, so inCart is true in the result whatever the
        // source held. Example: a source with inCart false gives a copy that matches it on the
        // other 23 fields, yet equals returns false between the two because inCart differs.
        return new WishlistItemModel(sku, brandName, productId, itemId, id, name, price, promoMessage, youPay, emiText, urlKey, specialPrice, typeId, inStock, savePercent, qty, image, brandUrl, simpleChildModel, superAttributeCode, shipsIn, isDeals, true, isConfigurable);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistItemModel)) {
            return false;
        }
        WishlistItemModel other = (WishlistItemModel) obj;
        // Uses the same 24 fields as hashCode, so equal objects hash alike. Reference fields are
        // compared through b.f and primitives with ==.
        return b.f(this.sku, other.sku) && b.f(this.brandName, other.brandName) && b.f(this.productId, other.productId) && b.f(this.itemId, other.itemId) && b.f(this.id, other.id) && b.f(this.name, other.name) && b.f(this.price, other.price) && b.f(this.promoMessage, other.promoMessage) && b.f(this.youPay, other.youPay) && b.f(this.emiText, other.emiText) && b.f(this.urlKey, other.urlKey) && b.f(this.specialPrice, other.specialPrice) && b.f(this.typeId, other.typeId) && this.inStock == other.inStock && this.savePercent == other.savePercent && this.qty == other.qty && b.f(this.image, other.image) && b.f(this.brandUrl, other.brandUrl) && b.f(this.simpleChildModel, other.simpleChildModel) && b.f(this.superAttributeCode, other.superAttributeCode) && b.f(this.shipsIn, other.shipsIn) && b.f(this.isDeals, other.isDeals) && this.inCart == other.inCart && this.isConfigurable == other.isConfigurable;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getBrandUrl() {
        return this.brandUrl;
    }

    public final String getEmiText() {
        return this.emiText;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getSavePercent() {
        return this.savePercent;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getSpecialPrice() {
        return this.specialPrice;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final String getYouPay() {
        return this.youPay;
    }

    /**
     * May return null because the field is an Integer; unboxing the result without a check would
     * throw.
     */
    public final Integer getIsDeals() {
        return this.isDeals;
    }

    /**
     * Follows the get prefix rather than is for this boolean, returning the primitive flag.
     */
    public final boolean getInStock() {
        return this.inStock;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String sku = this.sku;
        // Each step adds a field's hash (0 for null) and then multiplies by 31, in the same order
        // as equals; int overflow wraps silently. With every reference null and every number and
        // flag at 0, the result is 0.
        int result = (sku == null ? 0 : sku.hashCode()) * 31;
        String brandName = this.brandName;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        String productId = this.productId;
        result = (result + (productId == null ? 0 : productId.hashCode())) * 31;
        String itemId = this.itemId;
        result = (result + (itemId == null ? 0 : itemId.hashCode())) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        String promoMessage = this.promoMessage;
        result = (result + (promoMessage == null ? 0 : promoMessage.hashCode())) * 31;
        String youPay = this.youPay;
        result = (result + (youPay == null ? 0 : youPay.hashCode())) * 31;
        String emiText = this.emiText;
        result = (result + (emiText == null ? 0 : emiText.hashCode())) * 31;
        String urlKey = this.urlKey;
        result = (result + (urlKey == null ? 0 : urlKey.hashCode())) * 31;
        String specialPrice = this.specialPrice;
        result = (result + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;
        String typeId = this.typeId;
        result = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        // Booleans add 1 or 0 and ints add their own value. Example: with r accumulated so far,
        // inStock true, savePercent 10 and qty 2, this gives (((r + 1) * 31 + 10) * 31 + 2) * 31.
        result = (((result + (this.inStock ? 1 : 0)) * 31 + this.savePercent) * 31 + this.qty) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String brandUrl = this.brandUrl;
        result = (result + (brandUrl == null ? 0 : brandUrl.hashCode())) * 31;
        List<Object> simpleChildModel = this.simpleChildModel;
        result = (result + (simpleChildModel == null ? 0 : simpleChildModel.hashCode())) * 31;
        String superAttributeCode = this.superAttributeCode;
        result = (result + (superAttributeCode == null ? 0 : superAttributeCode.hashCode())) * 31;
        ShipsInModel shipsIn = this.shipsIn;
        result = (result + (shipsIn == null ? 0 : shipsIn.hashCode())) * 31;
        Integer isDeals = this.isDeals;
        result = (result + (isDeals == null ? 0 : isDeals.hashCode())) * 31;
        // The chain ends without a final multiply, so inCart true alone adds 31 and isConfigurable
        // true alone adds 1. A copy from copyAsInCart therefore hashes 31 higher, modulo int
        // overflow, than a source with inCart false that is otherwise identical.
        result = (result + (this.inCart ? 1 : 0)) * 31;
        return result + (this.isConfigurable ? 1 : 0);
    }

    /**
     * Prints the fields in constructor order as name=value pairs. StringBuilder writes null
     * references as the text null, and the (Object) casts pick append(Object), which does the same
     * for Strings.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WishlistItemModel(sku=");
        builder.append((Object) this.sku);
        builder.append(", brandName=");
        builder.append((Object) this.brandName);
        builder.append(", productId=");
        builder.append((Object) this.productId);
        builder.append(", itemId=");
        builder.append((Object) this.itemId);
        builder.append(", id=");
        builder.append((Object) this.id);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", price=");
        builder.append((Object) this.price);
        builder.append(", promoMessage=");
        builder.append((Object) this.promoMessage);
        builder.append(", youPay=");
        builder.append((Object) this.youPay);
        builder.append(", emiText=");
        builder.append((Object) this.emiText);
        builder.append(", urlKey=");
        builder.append((Object) this.urlKey);
        builder.append(", specialPrice=");
        builder.append((Object) this.specialPrice);
        builder.append(", typeId=");
        builder.append((Object) this.typeId);
        builder.append(", inStock=");
        builder.append(this.inStock);
        builder.append(", savePercent=");
        builder.append(this.savePercent);
        builder.append(", qty=");
        builder.append(this.qty);
        builder.append(", image=");
        builder.append((Object) this.image);
        builder.append(", brandUrl=");
        builder.append((Object) this.brandUrl);
        builder.append(", simpleChildModel=");
        builder.append(this.simpleChildModel);
        builder.append(", superAttributeCode=");
        builder.append((Object) this.superAttributeCode);
        builder.append(", shipsIn=");
        builder.append(this.shipsIn);
        builder.append(", isDeals=");
        builder.append(this.isDeals);
        builder.append(", inCart=");
        builder.append(this.inCart);
        builder.append(", isConfigurable=");
        return builder.append(this.isConfigurable).append(')').toString();
    }
}
