package com.app.pepperfry.common.analytics;

/**
 * The values of one Floodlight event that FloodlightTracker pushes to the tag manager's data layer, in the order
 * of its keys: quantity, revenue, orderID, SKU, product category, brand, type and group, page type, our price,
 * you pay, coupon code, shipping date, payment method and retail price.
 */
public final class FloodlightParams {
    public final String quantity;
    public final String revenue;
    public final String orderId;
    public final String sku;
    public final String productCategory;
    public final String productBrand;
    public final String productType;
    public final String productGroup;
    public final String pageType;
    public final String ourPrice;
    public final String youPay;
    public final String couponCode;
    public final String shippingDate;
    public final String paymentMethod;
    public final String retailPrice;

    public FloodlightParams(String quantity, String revenue, String orderId, String sku, String productCategory,
                            String productBrand, String productType, String productGroup, String pageType,
                            String ourPrice, String youPay, String couponCode, String shippingDate,
                            String paymentMethod, String retailPrice) {
        this.quantity = quantity;
        this.revenue = revenue;
        this.orderId = orderId;
        this.sku = sku;
        this.productCategory = productCategory;
        this.productBrand = productBrand;
        this.productType = productType;
        this.productGroup = productGroup;
        this.pageType = pageType;
        this.ourPrice = ourPrice;
        this.youPay = youPay;
        this.couponCode = couponCode;
        this.shippingDate = shippingDate;
        this.paymentMethod = paymentMethod;
        this.retailPrice = retailPrice;
    }
}
