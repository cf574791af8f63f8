/*
 * Holds one product row of the recently viewed lists, filled by Gson from the JSON keys in
 * @SerializedName. Absent string keys stay null, and absent primitive keys stay false or 0. The
 * url is handed out twice, through getLink and through the ProductUrlProvider getUrl, so an item
 * can go straight to an ItemClickListener. Value semantics cover eighteen parsed fields: equals
 * checks all of them, and hashCode folds the same eighteen in a fixed order before three constant
 * zero terms. Those three terms match the inCart, isConfigurable and inWishlist entries that
 * toString always prints as false. The item lists in RecentlyViewedResponseModel take their hash
 * from these per-item hashes.
 */
package com.app.pepperfry.recentlyviewed.model;

import com.app.pepperfry.recentlyviewed.contract.ProductUrlProvider;
import com.google.gson.annotations.SerializedName;


public final class RecentlyViewedItemModel implements ProductUrlProvider {
    /**
     * Stored as a String, so no numeric parsing happens here; getYouPay returns the raw text.
     */
    @SerializedName("you_pay")
    private String youPay;

    /**
     * Because this is a primitive, a missing is_in_stock key leaves it false. It has no getter and
     * is read in this class only by toString, equals and hashCode.
     */
    @SerializedName("is_in_stock")
    private boolean inStock;

    /**
     * Because this is a primitive int, an absent key gives 0; the value goes into hashCode
     * unchanged.
     */
    @SerializedName("save_percent")
    private int savePercent;

    /**
     * Held as an int, so equals compares it numerically and hashCode adds its raw value.
     */
    @SerializedName("is_rental")
    private int isRental;

    @SerializedName("presence")
    private String presence;

    @SerializedName("brands_name")
    private String brandName;

    @SerializedName("sku")
    private String sku;

    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private String typeId;

    @SerializedName("entity_id")
    private String entityId;

    /**
     * Backs both getLink and getUrl, so both always return the same value.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("price")
    private String price;

    @SerializedName("special_price")
    private String specialPrice;

    @SerializedName("image")
    private String image;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("promo_message")
    private String promoMessage;

    @SerializedName("featured_products")
    private String featuredProducts;

    /**
     * Read from is_wishlist_item, and separate from the inWishlist entry that toString always
     * prints as false.
     */
    @SerializedName("is_wishlist_item")
    private boolean isFromWishList;

    public final boolean isFromWishList() {
        return this.isFromWishList;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getImage() {
        return this.image;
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

    /**
     * Returns the same url field as getUrl.
     */
    public final String getLink() {
        return this.url;
    }

    public final String getYouPay() {
        return this.youPay;
    }

    @Override
    public final String toString() {
        // Prints fields in a different order from their declarations. The last three entries are
        // constants, not fields, so they always read false.
        StringBuilder builder = new StringBuilder("RecentlyViewedItemModel(sku=");
        builder.append(this.sku);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", typeId=");
        builder.append(this.typeId);
        builder.append(", entityId=");
        builder.append(this.entityId);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", specialPrice=");
        builder.append(this.specialPrice);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", youPay=");
        builder.append(this.youPay);
        builder.append(", promoMessage=");
        builder.append(this.promoMessage);
        builder.append(", featuredProducts=");
        builder.append(this.featuredProducts);
        builder.append(", inStock=");
        builder.append(this.inStock);
        builder.append(", isFromWishList=");
        builder.append(this.isFromWishList);
        builder.append(", savePercent=");
        builder.append(this.savePercent);
        builder.append(", isRental=");
        builder.append(this.isRental);
        builder.append(", presence=");
        builder.append(this.presence);
        builder.append(", inCart=");
        builder.append(false);
        builder.append(", isConfigurable=");
        builder.append(false);
        builder.append(", inWishlist=");
        builder.append(false);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentlyViewedItemModel)) {
                return false;
            }
            RecentlyViewedItemModel other = (RecentlyViewedItemModel) obj;
            // Passes the fourteen String pairs through b.f and compares the four primitive pairs
            // with !=. It returns false as soon as any b.f call returns false or any primitive
            // pair differs, and returns true only when all eighteen checks pass.
            if (!ch.qos.logback.core.net.ssl.b.f(this.sku, other.sku) || !ch.qos.logback.core.net.ssl.b.f(this.brandName, other.brandName) || !ch.qos.logback.core.net.ssl.b.f(this.name, other.name) || !ch.qos.logback.core.net.ssl.b.f(this.typeId, other.typeId) || !ch.qos.logback.core.net.ssl.b.f(this.entityId, other.entityId) || !ch.qos.logback.core.net.ssl.b.f(this.url, other.url) || !ch.qos.logback.core.net.ssl.b.f(this.price, other.price) || !ch.qos.logback.core.net.ssl.b.f(this.specialPrice, other.specialPrice) || !ch.qos.logback.core.net.ssl.b.f(this.image, other.image) || !ch.qos.logback.core.net.ssl.b.f(this.productId, other.productId) || !ch.qos.logback.core.net.ssl.b.f(this.youPay, other.youPay) || !ch.qos.logback.core.net.ssl.b.f(this.promoMessage, other.promoMessage) || !ch.qos.logback.core.net.ssl.b.f(this.featuredProducts, other.featuredProducts) || this.inStock != other.inStock || this.isFromWishList != other.isFromWishList || this.savePercent != other.savePercent || this.isRental != other.isRental || !ch.qos.logback.core.net.ssl.b.f(this.presence, other.presence)) {
                return false;
            }
            return true;
    }

    /**
     * Serves the url to ProductUrlProvider callers; getLink reads the same field.
     */
    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        String sku = this.sku;
        // Runs a 31-multiplier chain in which each step adds the next field's hash and multiplies
        // by 31, wrapping on int overflow. Nulls count as 0, booleans as 1 or 0, and ints as they
        // are.
        int result = (sku == null ? 0 : sku.hashCode()) * 31;
        String brandName = this.brandName;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String typeId = this.typeId;
        result = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        String entityId = this.entityId;
        result = (result + (entityId == null ? 0 : entityId.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        String specialPrice = this.specialPrice;
        result = (result + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String productId = this.productId;
        result = (result + (productId == null ? 0 : productId.hashCode())) * 31;
        String youPay = this.youPay;
        result = (result + (youPay == null ? 0 : youPay.hashCode())) * 31;
        String promoMessage = this.promoMessage;
        result = (result + (promoMessage == null ? 0 : promoMessage.hashCode())) * 31;
        String featuredProducts = this.featuredProducts;
        result = (result + (featuredProducts == null ? 0 : featuredProducts.hashCode())) * 31;
        result = (result + (this.inStock ? 1 : 0)) * 31;
        result = (result + (this.isFromWishList ? 1 : 0)) * 31;
        // savePercent and isRental are added raw; for example, a savePercent of 10 adds 10 before
        // the multiply.
        result = (result + this.savePercent) * 31;
        result = (result + this.isRental) * 31;
        String presence = this.presence;
        // When every field is null, false or 0, the chain stays 0 all the way through, and the
        // trailing constant terms keep it 0, so such an instance hashes to 0.
        result = (result + (presence == null ? 0 : presence.hashCode())) * 31;
        // inCart, isConfigurable and inWishlist are always false
        return ((result + 0) * 31 + 0) * 31 + 0;
    }
}
