/*
 * Describes one product inside a tracking event, mapped to JSON by Gson through its
 * @SerializedName keys. The main constructor takes the product id, page number and position,
 * quantity, discount, sku id and order-sku id, nulls any argument whose mask bit is set, and
 * leaves every other field null. The eight setters then record per-item feedback values such as
 * quality or packaging. The no-argument constructor passes every argument as null with a mask that
 * covers all of them.
 */
package com.app.pepperfry.lms.models;

import com.google.gson.annotations.SerializedName;

public final class ProductItem {
    @SerializedName("product_id")
    private final String productId;

    @SerializedName("page_no")
    private final Integer pageNo;

    @SerializedName("page_position")
    private final Integer pagePosition;

    /**
     * This field and quantity are non-final but have no setter here, so after construction they
     * keep the value the constructor gave them.
     */
    @SerializedName("reason_to_remove_from_cart")
    private String reasonToRemoveFromCart;

    @SerializedName("qty")
    private Integer quantity;

    @SerializedName("item_discount")
    private final String itemDiscount;

    /**
     * The final fields from impressionSource to viewMode are always null after construction and
     * cannot change. Gson writes them only if its instance is set to serialize nulls.
     */
    @SerializedName("impression_source")
    private final String impressionSource;

    @SerializedName("add_to_cart_source")
    private final String addToCartSource;

    @SerializedName("category_id")
    private final String categoryId;

    @SerializedName("collection_id")
    private final String collectionId;

    @SerializedName("http_referrer")
    private final String httpReferrer;

    @SerializedName("bucket_id")
    private final String bucketId;

    /**
     * Unlike the Integer totalResults in LmsModel, this one is a String.
     */
    @SerializedName("total_results")
    private final String totalResults;

    @SerializedName("view_mode")
    private final String viewMode;

    /**
     * This field and the seven after it, through packaging, are the only ones with setters, and
     * each setter stores its value as given, null included.
     */
    @SerializedName("damaged_product")
    private Integer damagedProduct;

    @SerializedName("staff_issues")
    private Integer staffIssues;

    @SerializedName("delayed_delivery")
    private Integer delayedDelivery;

    @SerializedName("product_related")
    private Integer productRelated;

    @SerializedName("quality")
    private Integer quality;

    @SerializedName("not_as_described")
    private Integer notAsDescribed;

    @SerializedName("not_working")
    private Integer notWorking;

    @SerializedName("packaging")
    private Integer packaging;

    @SerializedName("sku_id")
    private final String skuId;

    @SerializedName("order_id_sku_id")
    private final String orderIdSkuId;

    public final String getProductId() {
        return this.productId;
    }

    public final void setDamagedProduct(Integer damagedProduct) {
        this.damagedProduct = damagedProduct;
    }

    public final void setDelayedDelivery(Integer delayedDelivery) {
        this.delayedDelivery = delayedDelivery;
    }

    public final void setNotAsDescribed(Integer notAsDescribed) {
        this.notAsDescribed = notAsDescribed;
    }

    public final void setNotWorking(Integer notWorking) {
        this.notWorking = notWorking;
    }

    public final void setPackaging(Integer packaging) {
        this.packaging = packaging;
    }

    public final void setProductRelated(Integer productRelated) {
        this.productRelated = productRelated;
    }

    public final void setQuality(Integer quality) {
        this.quality = quality;
    }

    public final void setStaffIssues(Integer staffIssues) {
        this.staffIssues = staffIssues;
    }

    // Each set bit in defaultMask replaces the matching argument with null.
    public ProductItem(String productId, Integer pageNo, Integer pagePosition,
                       Integer quantity, String itemDiscount, String skuId, String orderIdSkuId,
                       int defaultMask)  {
        // Unlike LmsModel, bit 1 here nulls productId rather than putting in a default. For
        // example, a mask of 0x6 nulls pageNo and pagePosition and keeps the other arguments.
        productId = (defaultMask & 1) != 0 ? null : productId;
        pageNo =  (defaultMask & 2) != 0 ? null : pageNo;
        pagePosition =  (defaultMask & 4) != 0 ? null : pagePosition;
        quantity =  (defaultMask & 0x10) != 0 ? null : quantity;
        itemDiscount =  (defaultMask & 0x20) != 0 ? null : itemDiscount;
        skuId =  (0x400000 & defaultMask) != 0 ? null : skuId;
        orderIdSkuId =  (defaultMask & 0x800000) != 0 ? null : orderIdSkuId;


        this.productId = productId;
        this.pageNo = pageNo;
        this.pagePosition = pagePosition;
        this.reasonToRemoveFromCart = null;
        this.quantity = quantity;
        this.itemDiscount = itemDiscount;
        this.impressionSource = null;
        this.addToCartSource = null;
        this.categoryId = null;
        this.collectionId = null;
        this.httpReferrer = null;
        this.bucketId = null;
        this.totalResults = null;
        this.viewMode = null;
        this.damagedProduct = null;
        this.staffIssues = null;
        this.delayedDelivery = null;
        this.productRelated = null;
        this.quality = null;
        this.notAsDescribed = null;
        this.notWorking = null;
        this.packaging = null;
        this.skuId = skuId;
        this.orderIdSkuId = orderIdSkuId;
    }

    public ProductItem() {
        // 16777215 is 0xFFFFFF, so bits 1, 2, 4, 0x10, 0x20, 0x400000 and 0x800000 are all set and
        // every argument is nulled. The passed values are already null anyway, so every field ends
        // up null.
        this(null, null, null, null, null, null, null, 16777215);
    }

}
