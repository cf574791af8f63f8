/*
 * Describes one product as read from JSON by Gson: prices, quantity, shipping, assembly and
 * delivery details, its category path and related featured products, each under a snake_case key.
 * OrderDataModel and ProductDataResponseModel hold lists of these. No constructor or setters
 * exist, so Gson sets the fields by reflection and the getters return them as stored. Optional
 * values use boxed types that stay null when their key is absent, while the primitive floats fall
 * back to 0. equals and hashCode cover all 24 fields in declaration order.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.app.pepperfry.clip.models.FeaturedProduct;
import com.app.pepperfry.data.models.parse.CatDescentModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDataModel {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_name")
    private String productName;

    /**
     * One of the six fields that hashCode reads without a null check.
     */
    @SerializedName("cat_descent")
    private List<CatDescentModel> catDescent;

    @SerializedName("brand")
    private String brand;

    /**
     * mrp, specialPrice, offerPrice, cashback and totalDiscount are primitive floats, so an absent
     * key reads as 0.0, the same as a real zero.
     */
    @SerializedName("mrp")
    private float mrp;

    @SerializedName("special_price")
    private float specialPrice;

    @SerializedName("offer_price")
    private float offerPrice;

    @SerializedName("cashback")
    private float cashback;

    @SerializedName("total_discount")
    private float totalDiscount;

    @SerializedName("url_key")
    private String urlKey;

    @SerializedName("product_image")
    private String productImage;

    /**
     * qty is a boxed Integer, unlike the prices above, so a missing "qty" key stays null.
     */
    @SerializedName("qty")
    private Integer qty;

    @SerializedName("shipping_time")
    private String shippingTime;

    /**
     * Declared as ArrayList, so Gson builds that concrete type, and getFeaturedProducts exposes
     * it.
     */
    @SerializedName("featured_products")
    private ArrayList<FeaturedProduct> featuredProducts;

    @SerializedName("primary_material")
    private String primaryMaterial;

    @SerializedName("sku")
    private String sku;

    /**
     * The Boolean and Float fields below have three states: a value from the JSON, or null when
     * the key is absent.
     */
    @SerializedName("assembly_required")
    private Boolean assemblyRequired;

    @SerializedName("delivery_required")
    private Boolean deliveryRequired;

    @SerializedName("assembly_charges")
    private Float assemblyCharges;

    @SerializedName("delivery_charges")
    private Float deliveryCharges;

    /**
     * ratingCount is boxed while rating is a primitive float, so a product with no rating data has
     * a null count but a rating of 0.0.
     */
    @SerializedName("rating_count")
    private Integer ratingCount;

    @SerializedName("rating")
    private float rating;

    @SerializedName("dimension")
    private String dimension;

    /**
     * An Integer, not a Boolean, and returned as read by getIsDeals.
     */
    @SerializedName("is_deals")
    private Integer isDeals;

    /**
     * productId, productName, catDescent, brand, urlKey and productImage are dereferenced
     * directly, so all six must be non-null before a product is hashed. That includes when
     * OrderDataModel or ProductDataResponseModel hashes a list holding it.
     */
    @Override
    public final int hashCode() {
        int result = this.productId.hashCode();
        result = (result * 31) + this.productName.hashCode();
        result = (result * 31) + this.catDescent.hashCode();
        result = (result * 31) + this.brand.hashCode();
        result = (result * 31) + Float.hashCode(this.mrp);
        result = (result * 31) + Float.hashCode(this.specialPrice);
        result = (result * 31) + Float.hashCode(this.offerPrice);
        result = (result * 31) + Float.hashCode(this.cashback);
        result = (result * 31) + Float.hashCode(this.totalDiscount);
        result = (result * 31) + this.urlKey.hashCode();
        result = (result * 31) + this.productImage.hashCode();
        // From here on every object field is null-checked and a null contributes 0. Integer 0 also
        // hashes to 0, so a null qty and a qty of 0 give the same hash.
        result = (result * 31) + (this.qty == null ? 0 : this.qty.hashCode());
        result = (result * 31) + (this.shippingTime == null ? 0 : this.shippingTime.hashCode());
        result = (result * 31) + (this.featuredProducts == null ? 0 : this.featuredProducts.hashCode());
        result = (result * 31) + (this.primaryMaterial == null ? 0 : this.primaryMaterial.hashCode());
        result = (result * 31) + (this.sku == null ? 0 : this.sku.hashCode());
        result = (result * 31) + (this.assemblyRequired == null ? 0 : this.assemblyRequired.hashCode());
        result = (result * 31) + (this.deliveryRequired == null ? 0 : this.deliveryRequired.hashCode());
        result = (result * 31) + (this.assemblyCharges == null ? 0 : this.assemblyCharges.hashCode());
        result = (result * 31) + (this.deliveryCharges == null ? 0 : this.deliveryCharges.hashCode());
        result = (result * 31) + (this.ratingCount == null ? 0 : this.ratingCount.hashCode());
        // rating is primitive, so it needs no null check.
        result = (result * 31) + Float.hashCode(this.rating);
        result = (result * 31) + (this.dimension == null ? 0 : this.dimension.hashCode());
        result = (result * 31) + (this.isDeals == null ? 0 : this.isDeals.hashCode());

        return result;
    }

    /**
     * Boxed nulls print as "null", and floats use Float.toString form, e.g. 2499.0.
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PFProductDataModel");
        result.append("(productId=");
        result.append(this.productId);
        result.append(", ");
        result.append("productName=");
        result.append(this.productName);
        result.append(", ");
        result.append("catDescent=");
        result.append(this.catDescent);
        result.append(", ");
        result.append("brand=");
        result.append(this.brand);
        result.append(", ");
        result.append("mrp=");
        result.append(this.mrp);
        result.append(", ");
        result.append("specialPrice=");
        result.append(this.specialPrice);
        result.append(", ");
        result.append("offerPrice=");
        result.append(this.offerPrice);
        result.append(", ");
        result.append("cashback=");
        result.append(this.cashback);
        result.append(", ");
        result.append("totalDiscount=");
        result.append(this.totalDiscount);
        result.append(", ");
        result.append("urlKey=");
        result.append(this.urlKey);
        result.append(", ");
        // The label differs from the field name, so productImage shows up in logs as "images=".
        result.append("images=");
        result.append(this.productImage);
        result.append(", ");
        result.append("qty=");
        result.append(this.qty);
        result.append(", ");
        result.append("shippingTime=");
        result.append(this.shippingTime);
        result.append(", ");
        result.append("featuredProducts=");
        result.append(this.featuredProducts);
        result.append(", ");
        result.append("primaryMaterial=");
        result.append(this.primaryMaterial);
        result.append(", ");
        result.append("sku=");
        result.append(this.sku);
        result.append(", ");
        result.append("assemblyRequired=");
        result.append(this.assemblyRequired);
        result.append(", ");
        result.append("deliveryRequired=");
        result.append(this.deliveryRequired);
        result.append(", ");
        result.append("assemblyCharges=");
        result.append(this.assemblyCharges);
        result.append(", ");
        result.append("deliveryCharges=");
        result.append(this.deliveryCharges);
        result.append(", ");
        result.append("ratingCount=");
        result.append(this.ratingCount);
        result.append(", ");
        result.append("rating=");
        result.append(this.rating);
        result.append(", ");
        result.append("dimension=");
        result.append(this.dimension);
        result.append(", ");
        result.append("isDeals=");
        result.append(this.isDeals);
        result.append(')');

        return result.toString();
    }

    /**
     * The boxed getters return null when their key was absent. Assigning the result to a primitive
     * float or boolean then throws NullPointerException on unboxing.
     */
    public final Float getAssemblyCharges() {
        return this.assemblyCharges;
    }

    public final Boolean getAssemblyRequired() {
        return this.assemblyRequired;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final List<CatDescentModel> getCatDescent() {
        return this.catDescent;
    }

    public final Float getDeliveryCharges() {
        return this.deliveryCharges;
    }

    /**
     * Same pattern as OrderDataModel.equals: the identity check first, then instanceof, then each
     * field with its counterpart passed to b.f. The first false result returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDataModel)) return false;

        ProductDataModel that = (ProductDataModel) other;

        if (!b.f(this.productId, that.productId)) return false;
        if (!b.f(this.productName, that.productName)) return false;
        if (!b.f(this.catDescent, that.catDescent)) return false;
        if (!b.f(this.brand, that.brand)) return false;
        if (!b.f(this.mrp, that.mrp)) return false;
        if (!b.f(this.specialPrice, that.specialPrice)) return false;
        if (!b.f(this.offerPrice, that.offerPrice)) return false;
        if (!b.f(this.cashback, that.cashback)) return false;
        if (!b.f(this.totalDiscount, that.totalDiscount)) return false;
        if (!b.f(this.urlKey, that.urlKey)) return false;
        if (!b.f(this.productImage, that.productImage)) return false;
        if (!b.f(this.qty, that.qty)) return false;
        if (!b.f(this.shippingTime, that.shippingTime)) return false;
        if (!b.f(this.featuredProducts, that.featuredProducts)) return false;
        if (!b.f(this.primaryMaterial, that.primaryMaterial)) return false;
        if (!b.f(this.sku, that.sku)) return false;
        if (!b.f(this.assemblyRequired, that.assemblyRequired)) return false;
        if (!b.f(this.deliveryRequired, that.deliveryRequired)) return false;
        if (!b.f(this.assemblyCharges, that.assemblyCharges)) return false;
        if (!b.f(this.deliveryCharges, that.deliveryCharges)) return false;
        if (!b.f(this.ratingCount, that.ratingCount)) return false;
        if (!b.f(this.rating, that.rating)) return false;
        if (!b.f(this.dimension, that.dimension)) return false;
        return b.f(this.isDeals, that.isDeals);
    }

    public final Boolean getDeliveryRequired() {
        return this.deliveryRequired;
    }

    public final String getDimension() {
        return this.dimension;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this product's equals and
     * hashCode.
     */
    public final ArrayList<FeaturedProduct> getFeaturedProducts() {
        return this.featuredProducts;
    }

    public final String getProductImage() {
        return this.productImage;
    }

    /**
     * Returns 0.0 when "mrp" was absent, the same as a zero price.
     */
    public final float getMrp() {
        return this.mrp;
    }

    public final float getOfferPrice() {
        return this.offerPrice;
    }

    public final String getPrimaryMaterial() {
        return this.primaryMaterial;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * May return null; check it before unboxing.
     */
    public final Integer getQty() {
        return this.qty;
    }

    public final float getRating() {
        return this.rating;
    }

    /**
     * May return null even when getRating returns a value, because the two fields use different
     * types.
     */
    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    public final String getShippingTime() {
        return this.shippingTime;
    }

    public final String getSku() {
        return this.sku;
    }

    public final float getSpecialPrice() {
        return this.specialPrice;
    }

    public final float getTotalDiscount() {
        return this.totalDiscount;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final Integer getIsDeals() {
        return this.isDeals;
    }
}
