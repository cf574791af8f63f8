/*
 * Carries twenty-one nullable String and Integer values mapped to JSON keys, and compares, hashes
 * and prints all of them. The main constructor takes twenty of these values plus an int mask: a
 * set bit swaps the matching argument for a default, null for strings and 0 for integers. The
 * no-arg constructor sets every tested bit, so a fresh instance has null strings and zero
 * integers. Gson builds instances through that no-arg constructor and then overwrites only the
 * keys present in the JSON, so an absent numeric key reads back as 0. isDeals is not a constructor
 * argument, and both constructors leave it null.
 */
package com.app.pepperfry.vip.models.obt;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ObtModel {


    /**
     * Every field is final and is assigned once in the masked constructor. Values from JSON arrive
     * afterwards when Gson writes the fields reflectively.
     */
    @SerializedName("brand_url")
    private final String brandUrl;

    @SerializedName("brands_name")
    private final String brandsName;

    /**
     * The Integer fields default to 0, not null, when their mask bit is set, so a default instance
     * reports 0 here until JSON supplies a value.
     */
    @SerializedName("entity_id")
    private final Integer entityId;

    @SerializedName("image")
    private final String image;

    @SerializedName("is_in_cart")
    private final Integer isInCart;

    @SerializedName("is_in_wishlist")
    private final Integer isInWishlist;

    @SerializedName("is_live")
    private final Integer isLive;

    @SerializedName("name")
    private final String name;

    @SerializedName("parent_id")
    private final Integer parentId;

    @SerializedName("price")
    private final Integer price;

    @SerializedName("qty")
    private final Integer qty;

    @SerializedName("special_price")
    private final Integer specialPrice;

    @SerializedName("status")
    private final Integer status;

    @SerializedName("stock_status")
    private final Integer stockStatus;

    @SerializedName("total_discount_amount")
    private final Integer totalDiscountAmount;

    @SerializedName("total_discount_percentage")
    private final Integer totalDiscountPercentage;

    @SerializedName("type_id")
    private final String typeId;

    @SerializedName("url")
    private final String url;

    @SerializedName("you_pay_price")
    private final Integer youPayPrice;

    @SerializedName("super_attribute_code")
    private final String superAttributeCode;

    /**
     * isDeals has no constructor parameter and no mask bit, so getIsDeals returns null unless Gson
     * filled it from is_deals.
     */
    @SerializedName("is_deals")
    private final Integer isDeals;

    /**
     * Lists all twenty-one fields in declaration order, and StringBuilder prints a null field as
     * "null". A default instance therefore starts "ObtModel(brandUrl=null, brandsName=null,
     * entityId=0, image=null, isInCart=0".
     */
    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("ObtModel(brandUrl=");
        t.append(this.brandUrl);
        t.append(", brandsName=");
        t.append(this.brandsName);
        t.append(", entityId=");
        t.append(this.entityId);
        t.append(", image=");
        t.append(this.image);
        t.append(", isInCart=");
        t.append(this.isInCart);
        t.append(", isInWishlist=");
        t.append(this.isInWishlist);
        t.append(", isLive=");
        t.append(this.isLive);
        t.append(", name=");
        t.append(this.name);
        t.append(", parentId=");
        t.append(this.parentId);
        t.append(", price=");
        t.append(this.price);
        t.append(", qty=");
        t.append(this.qty);
        t.append(", specialPrice=");
        t.append(this.specialPrice);
        t.append(", status=");
        t.append(this.status);
        t.append(", stockStatus=");
        t.append(this.stockStatus);
        t.append(", totalDiscountAmount=");
        t.append(this.totalDiscountAmount);
        t.append(", totalDiscountPercentage=");
        t.append(this.totalDiscountPercentage);
        t.append(", typeId=");
        t.append(this.typeId);
        t.append(", url=");
        t.append(this.url);
        t.append(", youPayPrice=");
        t.append(this.youPayPrice);
        t.append(", superAttributeCode=");
        t.append(this.superAttributeCode);
        t.append(", isDeals=");
        t.append(this.isDeals);
        t.append(')');
        return t.toString();
    }

    /**
     * Identity returns true early, and null or another type returns false through instanceof.
     * After that, each of the twenty-one field pairs, including isDeals, goes through b.f in
     * declaration order, and the first pair that fails returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObtModel)) {
            return false;
        }
        ObtModel obtModel = (ObtModel) obj;
        if (!b.f(this.brandUrl, obtModel.brandUrl)) {
            return false;
        }
        if (!b.f(this.brandsName, obtModel.brandsName)) {
            return false;
        }
        if (!b.f(this.entityId, obtModel.entityId)) {
            return false;
        }
        if (!b.f(this.image, obtModel.image)) {
            return false;
        }
        if (!b.f(this.isInCart, obtModel.isInCart)) {
            return false;
        }
        if (!b.f(this.isInWishlist, obtModel.isInWishlist)) {
            return false;
        }
        if (!b.f(this.isLive, obtModel.isLive)) {
            return false;
        }
        if (!b.f(this.name, obtModel.name)) {
            return false;
        }
        if (!b.f(this.parentId, obtModel.parentId)) {
            return false;
        }
        if (!b.f(this.price, obtModel.price)) {
            return false;
        }
        if (!b.f(this.qty, obtModel.qty)) {
            return false;
        }
        if (!b.f(this.specialPrice, obtModel.specialPrice)) {
            return false;
        }
        if (!b.f(this.status, obtModel.status)) {
            return false;
        }
        if (!b.f(this.stockStatus, obtModel.stockStatus)) {
            return false;
        }
        if (!b.f(this.totalDiscountAmount, obtModel.totalDiscountAmount)) {
            return false;
        }
        if (!b.f(this.totalDiscountPercentage, obtModel.totalDiscountPercentage)) {
            return false;
        }
        if (!b.f(this.typeId, obtModel.typeId)) {
            return false;
        }
        if (!b.f(this.url, obtModel.url)) {
            return false;
        }
        if (!b.f(this.youPayPrice, obtModel.youPayPrice)) {
            return false;
        }
        if (!b.f(this.superAttributeCode, obtModel.superAttributeCode)) {
            return false;
        }
        if (!b.f(this.isDeals, obtModel.isDeals)) {
            return false;
        }
        // Reached only when all twenty-one pairs passed their checks.
        return true;
    }

    /**
     * Folds every field in declaration order as h = (h + fieldHash) * 31, adds the last field
     * without a final multiply, and counts null as 0. Int multiplication wraps on overflow without
     * error. A default-constructed instance hashes to 0, because its strings and isDeals are null
     * and its integers are Integer 0, whose hashCode is 0.
     */
    @Override
    public final int hashCode() {
        String str = this.brandUrl;
        // i keeps isDeals' contribution and stays 0 when isDeals is null, matching the
        // null-as-zero rule used for every earlier field.
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.brandsName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.entityId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.image;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.isInCart;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.isInWishlist;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.isLive;
        int hashCode7 = (hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str4 = this.name;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num5 = this.parentId;
        int hashCode9 = (hashCode8 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.price;
        int hashCode10 = (hashCode9 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.qty;
        int hashCode11 = (hashCode10 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.specialPrice;
        int hashCode12 = (hashCode11 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.status;
        int hashCode13 = (hashCode12 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Integer num10 = this.stockStatus;
        int hashCode14 = (hashCode13 + (num10 == null ? 0 : num10.hashCode())) * 31;
        Integer num11 = this.totalDiscountAmount;
        int hashCode15 = (hashCode14 + (num11 == null ? 0 : num11.hashCode())) * 31;
        Integer num12 = this.totalDiscountPercentage;
        int hashCode16 = (hashCode15 + (num12 == null ? 0 : num12.hashCode())) * 31;
        String str5 = this.typeId;
        int hashCode17 = (hashCode16 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.url;
        int hashCode18 = (hashCode17 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num13 = this.youPayPrice;
        int hashCode19 = (hashCode18 + (num13 == null ? 0 : num13.hashCode())) * 31;
        String str7 = this.superAttributeCode;
        int hashCode20 = (hashCode19 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num14 = this.isDeals;
        // isDeals is added after hashCode20 without a further multiply by 31, so it is the only
        // term not scaled.
        if (num14 != null) {
            i = num14.hashCode();
        }
        return hashCode20 + i;
    }

    // Each bit of the mask replaces the matching argument with its default value.
    public ObtModel(String brandUrl, String brandsName, Integer entityId, String image, Integer isInCart, Integer isInWishlist, Integer isLive, String name, Integer parentId, Integer price, Integer qty, Integer specialPrice, Integer status, Integer stockStatus, Integer totalDiscountAmount, Integer totalDiscountPercentage, String typeId, String url, Integer youPayPrice, String superAttributeCode, int mask) {
        // The bits run from brandUrl at 1 up to superAttributeCode at 524288, one per parameter.
        // For example, mask 4 with entityId 7 stores 0 for entityId and keeps every other
        // argument. Mask 0 keeps all twenty arguments as given, including any nulls.
        String str8 = (mask & 1) != 0 ? null : brandUrl;
        String str9 = (mask & 2) != 0 ? null : brandsName;
        // A masked Integer parameter becomes a boxed zero rather than null, so on an instance
        // built with those bits set, that integer field never reads back as null.
        Integer num14 = (mask & 4) != 0 ? Integer.valueOf(0) : entityId;
        String str10 = (mask & 8) != 0 ? null : image;
        Integer num15 = (mask & 16) != 0 ? Integer.valueOf(0) : isInCart;
        Integer num16 = (mask & 32) != 0 ? Integer.valueOf(0) : isInWishlist;
        Integer num17 = (mask & 64) != 0 ? Integer.valueOf(0) : isLive;
        String str11 = (mask & 128) != 0 ? null : name;
        Integer num18 = (mask & 256) != 0 ? Integer.valueOf(0) : parentId;
        Integer num19 = (mask & 512) != 0 ? Integer.valueOf(0) : price;
        Integer num20 = (mask & 1024) != 0 ? Integer.valueOf(0) : qty;
        Integer num21 = (mask & 2048) != 0 ? Integer.valueOf(0) : specialPrice;
        Integer num22 = (mask & 4096) != 0 ? Integer.valueOf(0) : status;
        Integer num23 = (mask & 8192) != 0 ? Integer.valueOf(0) : stockStatus;
        Integer num24 = (mask & 16384) != 0 ? Integer.valueOf(0) : totalDiscountAmount;
        Integer num25 = (mask & 32768) != 0 ? Integer.valueOf(0) : totalDiscountPercentage;
        String str12 = (mask & 65536) != 0 ? null : typeId;
        String str13 = (mask & 131072) != 0 ? null : url;
        Integer num26 = (mask & 262144) != 0 ? Integer.valueOf(0) : youPayPrice;
        String str14 = (mask & 524288) != 0 ? null : superAttributeCode;
        // All defaults are resolved into locals before any field is written, and each final field
        // gets exactly one assignment on this path, as Java requires for final fields.
        this.brandUrl = str8;
        this.brandsName = str9;
        this.entityId = num14;
        this.image = str10;
        this.isInCart = num15;
        this.isInWishlist = num16;
        this.isLive = num17;
        this.name = str11;
        this.parentId = num18;
        this.price = num19;
        this.qty = num20;
        this.specialPrice = num21;
        this.status = num22;
        this.stockStatus = num23;
        this.totalDiscountAmount = num24;
        this.totalDiscountPercentage = num25;
        this.typeId = str12;
        this.url = str13;
        this.youPayPrice = num26;
        this.superAttributeCode = str14;
        // No argument can reach this field, so after either constructor it is null until Gson
        // writes is_deals.
        this.isDeals = null;
    }

    /**
     * 2097151 equals 2^21 - 1 and sets bits 0 through 20, which covers every bit tested above.
     * Every argument is therefore replaced, and none of the nulls passed here is stored as given.
     * Because Gson uses this constructor, any Integer key missing from the JSON stays 0 and any
     * String key stays null.
     */
    public ObtModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151);
    }

    /**
     * Each getter returns the stored reference as is: the default, or whatever Gson wrote over it.
     */
    public final String getBrandsName() {
        return this.brandsName;
    }

    public final Integer getEntityId() {
        return this.entityId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    /**
     * The value is a boxed Integer. Unboxing it is fine on a default instance, where it is 0, but
     * it throws NullPointerException if the masked constructor received null with the price bit
     * clear.
     */
    public final Integer getPrice() {
        return this.price;
    }

    public final String getSuperAttributeCode() {
        return this.superAttributeCode;
    }

    public final Integer getTotalDiscountPercentage() {
        return this.totalDiscountPercentage;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Like price, this is 0 on a default instance and null only when the masked constructor stored
     * a null with bit 262144 clear.
     */
    public final Integer getYouPayPrice() {
        return this.youPayPrice;
    }

    /**
     * Unlike the other Integer getters, this one returns null on a default instance rather than 0,
     * so callers must check for null before unboxing.
     */
    public final Integer getIsDeals() {
        return this.isDeals;
    }
}
