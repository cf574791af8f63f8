/*
 * Holds one product parsed by Gson from the JSON keys named in @SerializedName: prices, discounts,
 * shipping and order counts, ratings, brand and label text, an optional coupon, and cart and
 * wishlist state. Equality and hashing are narrowed to a few identity and display fields, and the
 * two ClipItem methods reuse them: the item type is the raw entity id and the span size is the
 * hash.
 */
package com.app.pepperfry.clip.models

import com.app.pepperfry.kbase.networking.parse.JsonFieldName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON keeps the default shown here.
 */
data class ClipProductDataModel(
        @SerializedName("time_to_warehouse")
        val timeToWarehouse: Int = 0,
        @SerializedName("xpress_shipping")
        val xpressShipping: Int = 0,
        @SerializedName("made_on_order")
        val madeOnOrder: Int = 0,
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("you_pay_price")
        val youPayPrice: Int = 0,
        @SerializedName("special_price")
        val specialPrice: Int = 0,
        @SerializedName("entity_id")
        val entityId: Int = 0,
        @SerializedName("product_order_count")
        val productOrderCount: Int = 0,
        @SerializedName("total_discount_percentage")
        val totalDiscountPercentage: Int = 0,
        @SerializedName("total_discount_amount")
        val totalDiscountAmount: Int = 0,
        @SerializedName("is_inhouse_brand")
        val isInHouseBrand: Int = 0,
        @SerializedName("is_in_wishlist")
        var isInWishlist: Int = 0,
        @SerializedName("is_in_cart")
        var isInCart: Int = 0,
        @SerializedName("no_of_product_rating")
        val noOfProductRating: Int = 0,
        @SerializedName("more_color_count")
        val moreColorCount: Int = 0,
        @SerializedName("product_rating")
        val productRating: Float = 0f,
        @SerializedName("merchant_rating")
        val merchantRating: Float = 0.0f,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("type_id")
        val typeId: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("time_to_ship_text")
        val timeToShipText: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("brands_name")
        val brandsName: String? = null,
        @SerializedName("brand_url")
        val brandUrl: String? = null,
        @SerializedName("frontend_label")
        val frontendLabel: String? = null,
        @SerializedName("frontend_label_color_code")
        val frontendLabelColorCode: String? = null,
        @SerializedName("pepperfry_assured")
        val pepperfryAssured: String? = null,
        @SerializedName("coupon")
        val coupon: CouponModel? = null,
        @SerializedName("is_deals")
        val isDeals: Int? = null,
        @JsonFieldName
        var layoutType: String = "product"
) : ClipItem {
    // Only entity id, url, image, cart/wishlist state and layout type take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees this cast succeeds, and it smart-casts other for
        // the comparisons below.
        other as ClipProductDataModel

        if (entityId != other.entityId) return false
        if (url != other.url) return false
        if (image != other.image) return false
        // isInCart and isInWishlist are vars, so changing either one after the object is placed in
        // a hash-based collection changes both its equality and its hash.
        if (isInCart != other.isInCart) return false
        if (isInWishlist != other.isInWishlist) return false
        if (layoutType != other.layoutType) return false

        return true
    }

    // Each field is folded in as 31 * result + value, and a null string adds 0. Example:
    // entityId 7, isInCart 1 and isInWishlist 0 give 0, then 7, then 218, then 6758 before
    // the string fields are folded in.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + entityId
        result = 31 * result + isInCart
        result = 31 * result + isInWishlist
        result = 31 * result + (layoutType?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun getItemType(): Int {
        // Returns the entity id itself, not a hash, so products with the same id share an item
        // type even when their cart, wishlist, url or layout type differ.
        return entityId
    }

    override fun getSpanSize(): Int {
        // The span size is the full hashCode, so it changes whenever any of the six compared
        // fields changes, including a cart or wishlist toggle.
        return hashCode()
    }
}
