/*
 * Describes one product tile in a deal section as Gson maps it from JSON: prices and discount, two
 * int status markers, display strings such as name, URLs and images, brand and category labels,
 * and a best-seller flag. The no-arg constructor starts every field at null, zero or false, and
 * only some fields have getters. equals, hashCode and toString all walk the same eighteen fields
 * in the same order. A new field therefore has to be added to all three in the matching position
 * so that equal objects keep hashing alike.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class DealBlocksModel {
    @SerializedName("total_discount_percentage")
    private final int totalDiscountPercentage;

    @SerializedName("price")
    private final int price;

    @SerializedName("entity_id")
    private final int entityId;

    @SerializedName("you_pay_price")
    private final int youPayPrice;

    /**
     * Stored as an int, as in the JSON, and compared and hashed as a plain number, so any two
     * different values make the objects unequal.
     */
    @SerializedName("is_in_wishlist")
    private final int isInWishlist;

    @SerializedName("is_in_cart")
    private final int isInCart;

    @SerializedName("type_id")
    private final String typeId;

    @SerializedName("name")
    private final String name;

    @SerializedName("url")
    private final String url;

    @SerializedName("image")
    private final String image;

    @SerializedName("image_999")
    private final String image999;

    @SerializedName("tse")
    private final String tse;

    @SerializedName("brands_name")
    private final String brandsName;

    @SerializedName("brand_url")
    private final String brandUrl;

    /**
     * Sits between brandUrl and categoryName in equals and hashCode order and adds 1 or 0 to the
     * hash.
     */
    @SerializedName("is_best_seller_added")
    private boolean isBestSellerAdded;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("category_url")
    private final String categoryUrl;

    @SerializedName("sub_heading_category_name")
    private final String subHeadingCategoryName;

    public DealBlocksModel() {
        // Java requires each final field to be assigned here; these values are the defaults kept
        // for keys absent from the JSON.
        this.totalDiscountPercentage = 0;
        this.price = 0;
        this.entityId = 0;
        this.youPayPrice = 0;
        this.isInWishlist = 0;
        this.isInCart = 0;
        this.typeId = null;
        this.name = null;
        this.url = null;
        this.image = null;
        this.image999 = null;
        this.tse = null;
        this.brandsName = null;
        this.brandUrl = null;
        this.isBestSellerAdded = false;
        this.categoryName = null;
        this.categoryUrl = null;
        this.subHeadingCategoryName = null;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryUrl() {
        return this.categoryUrl;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImage999() {
        return this.image999;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the six int fields first, then the strings in declaration order, with the boolean
        // between brandUrl and categoryName; the first mismatch returns false. Reference fields
        // are passed to b.f.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealBlocksModel)) {
            return false;
        }
        DealBlocksModel dealBlocksModel = (DealBlocksModel) obj;
        if (this.totalDiscountPercentage != dealBlocksModel.totalDiscountPercentage) {
            return false;
        }
        if (this.price != dealBlocksModel.price) {
            return false;
        }
        if (this.entityId != dealBlocksModel.entityId) {
            return false;
        }
        if (this.youPayPrice != dealBlocksModel.youPayPrice) {
            return false;
        }
        if (this.isInWishlist != dealBlocksModel.isInWishlist) {
            return false;
        }
        if (this.isInCart != dealBlocksModel.isInCart) {
            return false;
        }
        if (!b.f(this.typeId, dealBlocksModel.typeId)) {
            return false;
        }
        if (!b.f(this.name, dealBlocksModel.name)) {
            return false;
        }
        if (!b.f(this.url, dealBlocksModel.url)) {
            return false;
        }
        if (!b.f(this.image, dealBlocksModel.image)) {
            return false;
        }
        if (!b.f(this.image999, dealBlocksModel.image999)) {
            return false;
        }
        if (!b.f(this.tse, dealBlocksModel.tse)) {
            return false;
        }
        if (!b.f(this.brandsName, dealBlocksModel.brandsName)) {
            return false;
        }
        if (!b.f(this.brandUrl, dealBlocksModel.brandUrl)) {
            return false;
        }
        if (this.isBestSellerAdded != dealBlocksModel.isBestSellerAdded) {
            return false;
        }
        if (!b.f(this.categoryName, dealBlocksModel.categoryName)) {
            return false;
        }
        if (!b.f(this.categoryUrl, dealBlocksModel.categoryUrl)) {
            return false;
        }
        if (!b.f(this.subHeadingCategoryName, dealBlocksModel.subHeadingCategoryName)) {
            return false;
        }
        return true;
    }

    public final int getIsInWishlist() {
        return this.isInWishlist;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSubHeadingCategoryName() {
        return this.subHeadingCategoryName;
    }

    @Override
    public final int hashCode() {
        // fieldHash is one scratch variable reused for each string. Every block assigns it just
        // before its own fold line, so a block moved without its fold line would mix up the
        // fields.
        int fieldHash;
        // Folds the six int fields with multiplier 31 before any string. The final multiply makes
        // room for the typeId term.
        int result = ((((((((((this.totalDiscountPercentage * 31) + this.price) * 31) + this.entityId) * 31) + this.youPayPrice) * 31) + this.isInWishlist) * 31) + this.isInCart) * 31;
        String typeId = this.typeId;
        int subHeadingHash = 0;
        if (typeId == null) {
            fieldHash = 0;
        } else {
            fieldHash = typeId.hashCode();
        }
        int withTypeId = (result + fieldHash) * 31;
        String name = this.name;
        if (name == null) {
            fieldHash = 0;
        } else {
            fieldHash = name.hashCode();
        }
        int withName = (withTypeId + fieldHash) * 31;
        String url = this.url;
        if (url == null) {
            fieldHash = 0;
        } else {
            fieldHash = url.hashCode();
        }
        int withUrl = (withName + fieldHash) * 31;
        String image = this.image;
        if (image == null) {
            fieldHash = 0;
        } else {
            fieldHash = image.hashCode();
        }
        int withImage = (withUrl + fieldHash) * 31;
        String image999 = this.image999;
        if (image999 == null) {
            fieldHash = 0;
        } else {
            fieldHash = image999.hashCode();
        }
        int withImage999 = (withImage + fieldHash) * 31;
        String tse = this.tse;
        if (tse == null) {
            fieldHash = 0;
        } else {
            fieldHash = tse.hashCode();
        }
        int withTse = (withImage999 + fieldHash) * 31;
        String brandsName = this.brandsName;
        if (brandsName == null) {
            fieldHash = 0;
        } else {
            fieldHash = brandsName.hashCode();
        }
        int withBrandsName = (withTse + fieldHash) * 31;
        String brandUrl = this.brandUrl;
        if (brandUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = brandUrl.hashCode();
        }
        // The boolean is folded in right after brandUrl, adding 1 or 0. Example: with every other
        // field null or zero and isBestSellerAdded true, this line gives (0*31 + 1)*31 = 31. The
        // categoryName and categoryUrl folds raise it to 961 and then 29791, and a null
        // subHeadingCategoryName leaves 29791 as the result.
        int withBestSeller = (((withBrandsName + fieldHash) * 31) + (!this.isBestSellerAdded ? 0 : 1)) * 31;
        String categoryName = this.categoryName;
        if (categoryName == null) {
            fieldHash = 0;
        } else {
            fieldHash = categoryName.hashCode();
        }
        int withCategoryName = (withBestSeller + fieldHash) * 31;
        String categoryUrl = this.categoryUrl;
        if (categoryUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = categoryUrl.hashCode();
        }
        int withCategoryUrl = (withCategoryName + fieldHash) * 31;
        String subHeadingCategoryName = this.subHeadingCategoryName;
        // The last field is added without a trailing multiply, so the result ends on its hash, or
        // on 0 when it is null.
        if (subHeadingCategoryName != null) {
            subHeadingHash = subHeadingCategoryName.hashCode();
        }
        return withCategoryUrl + subHeadingHash;
    }

    public final int getTotalDiscountPercentage() {
        return this.totalDiscountPercentage;
    }

    public final String getTse() {
        return this.tse;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getYouPayPrice() {
        return this.youPayPrice;
    }

    @Override
    public final String toString() {
        // Field order here mirrors equals. Null fields print as the text null, because
        // StringBuilder.append writes them that way.
        StringBuilder sb = new StringBuilder("DealBlocksModel(totalDiscountPercentage=");
        sb.append(this.totalDiscountPercentage);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", youPayPrice=");
        sb.append(this.youPayPrice);
        sb.append(", isInWishlist=");
        sb.append(this.isInWishlist);
        sb.append(", isInCart=");
        sb.append(this.isInCart);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", image999=");
        sb.append(this.image999);
        sb.append(", tse=");
        sb.append(this.tse);
        sb.append(", brandsName=");
        sb.append(this.brandsName);
        sb.append(", brandUrl=");
        sb.append(this.brandUrl);
        sb.append(", is_best_seller_added=");
        sb.append(this.isBestSellerAdded);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", categoryUrl=");
        sb.append(this.categoryUrl);
        sb.append(", subHeadingCategoryName=");
        return sb.append(this.subHeadingCategoryName).append(')').toString();
    }
}
