/*
 * Holds the values of one analytics event: a source, a SegmentEvent and a set of optional cart,
 * product, login and page attributes. The constructor fills only the parameters it receives. Each
 * one is cleared to null when its bit is set in mask or mask2. Every other attribute starts null
 * and can be assigned afterward through its public field. equals, hashCode and toString all cover
 * the same 35 fields in declaration order.
 */
package com.app.pepperfry.common.analytics.segment;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.common.analytics.generic.model.ProductDataModel;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;

public final class SegmentData {
    /**
     * Only source, event and position are final, so they are fixed by the constructor. Every field
     * declared after them can be reassigned at any time after construction.
     */
    public final String source;
    public final SegmentEvent event;
    public final Integer position;
    /**
     * This field is not a constructor parameter and starts null, like city, pincode, coupon and
     * the other fields missing from the parameter list. It gets a value only by direct assignment
     * to the public field.
     */
    public ProductDataModel productDataModel;
    public String cartId;
    public String paymentMethod;
    public String city;
    public String pincode;
    public String step;
    public String coupon;
    public String failureReason;
    public PartialCartMainResponseModel partialCartMainResponseModel;
    public CartSummary cartMainModel;
    public Boolean success;
    public String anchorProductId;
    public String anchorSkuId;
    public String platform;
    public String orderId;
    public String gstNumber;
    /**
     * These counts are boxed Integers, so they start null rather than 0 and stay null unless
     * assigned.
     */
    public Integer itemsInCart;
    public Integer deliverableItems;
    public Integer nonDeliverableItems;
    public Integer outOfStockItems;
    public Integer qty;
    public String pincodeApplyMethod;
    public String qtyIncreasedOrDecreased;
    public String loginMethod;
    public String loginType;
    public String pageType;
    public String section;
    public String medium;
    public String category;
    public String productName;
    public String productId;
    /**
     * isDeals is stored as an Integer. It is cleared by bit 4 of mask2, not of mask.
     */
    public Integer isDeals;

    // Bits set in mask and mask2 mark arguments left at their default (null)
    public SegmentData(String source, SegmentEvent event, Integer position, String cartId, String paymentMethod, String step, CartSummary cartMainModel, Integer qty, String qtyIncreasedOrDecreased, String section, String medium, String category, String productName, String productId, Integer isDeals, int mask, int mask2) {
        // source and event are copied without any mask check, so they always keep the passed
        // values. Every other parameter goes through its own bit. Bits of mask that match no
        // parameter here, such as 1, 2 and 8, have no effect.
        this.source = source;
        this.event = event;
        // Example: mask 0x34 (4 | 0x10 | 0x20) sets position, cartId and paymentMethod to null
        // whatever was passed. step keeps its argument because bit 0x100 is clear in that mask.
        this.position = (mask & 4) != 0 ? null : position;
        this.productDataModel = null;
        this.cartId = (mask & 0x10) != 0 ? null : cartId;
        this.paymentMethod = (mask & 0x20) != 0 ? null : paymentMethod;
        this.city = null;
        this.pincode = null;
        this.step = (mask & 0x100) != 0 ? null : step;
        this.coupon = null;
        this.failureReason = null;
        this.partialCartMainResponseModel = null;
        // The bit positions are not consecutive: cartMainModel uses 0x1000, qty 0x800000 and
        // qtyIncreasedOrDecreased 0x2000000. An added optional parameter therefore needs its own
        // unused bit, agreed between this constructor and its callers.
        this.cartMainModel = (mask & 0x1000) != 0 ? null : cartMainModel;
        this.success = null;
        this.anchorProductId = null;
        this.anchorSkuId = null;
        this.platform = null;
        this.orderId = null;
        this.gstNumber = null;
        this.itemsInCart = null;
        this.deliverableItems = null;
        this.nonDeliverableItems = null;
        this.outOfStockItems = null;
        this.qty = (mask & 0x800000) != 0 ? null : qty;
        this.pincodeApplyMethod = null;
        this.qtyIncreasedOrDecreased = (mask & 0x2000000) != 0 ? null : qtyIncreasedOrDecreased;
        this.loginMethod = null;
        this.loginType = null;
        this.pageType = null;
        this.section = (mask & 0x20000000) != 0 ? null : section;
        this.medium = (mask & 0x40000000) != 0 ? null : medium;
        // 0x80000000 is the sign bit of the int, so any negative mask clears category.
        this.category = (mask & 0x80000000) != 0 ? null : category;
        // The last three parameters use mask2 instead: bit 1 clears productName, bit 2 clears
        // productId and bit 4 clears isDeals. A mask2 of 0 keeps all three arguments.
        this.productName = (mask2 & 1) != 0 ? null : productName;
        this.productId = (mask2 & 2) != 0 ? null : productId;
        this.isDeals = (mask2 & 4) != 0 ? null : isDeals;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. productName and productId appear under the
        // labels product_name and product_id, while every other field is printed under its own
        // name.
        return "SegmentData(source=" + this.source + ", event=" + this.event + ", position=" + this.position + ", productDataModel=" + this.productDataModel + ", cartId=" + this.cartId + ", paymentMethod=" + this.paymentMethod + ", city=" + this.city + ", pincode=" + this.pincode + ", step=" + this.step + ", coupon=" + this.coupon + ", failureReason=" + this.failureReason + ", partialCartMainResponseModel=" + this.partialCartMainResponseModel + ", cartMainModel=" + this.cartMainModel + ", success=" + this.success + ", anchorProductId=" + this.anchorProductId + ", anchorSkuId=" + this.anchorSkuId + ", platform=" + this.platform + ", orderId=" + this.orderId + ", gstNumber=" + this.gstNumber + ", itemsInCart=" + this.itemsInCart + ", deliverableItems=" + this.deliverableItems + ", nonDeliverableItems=" + this.nonDeliverableItems + ", outOfStockItems=" + this.outOfStockItems + ", qty=" + this.qty + ", pincodeApplyMethod=" + this.pincodeApplyMethod + ", qtyIncreasedOrDecreased=" + this.qtyIncreasedOrDecreased + ", loginMethod=" + this.loginMethod + ", loginType=" + this.loginType + ", pageType=" + this.pageType + ", section=" + this.section + ", medium=" + this.medium + ", category=" + this.category + ", product_name=" + this.productName + ", product_id=" + this.productId + ", isDeals=" + this.isDeals + ')';
    }

    @Override
    public final int hashCode() {
        // source and event are hashed without a null check, so a null in either throws
        // NullPointerException here. Each later field adds 0 when null. Each step multiplies the
        // running total by 31 before adding the next term. With source hash s, event hash e and
        // all 33 other fields null, the result is (s*31 + e) multiplied by 31 once per remaining
        // field, in int arithmetic that wraps on overflow.
        int result = this.source.hashCode();
        // event contributes the enum constant's identity-based hashCode. The overall hash is
        // therefore stable within one process but not across runs.
        result = result * 31 + this.event.hashCode();
        Integer num = this.position;
        result = result * 31 + (num == null ? 0 : num.hashCode());
        ProductDataModel productDataModel2 = this.productDataModel;
        result = result * 31 + (productDataModel2 == null ? 0 : productDataModel2.hashCode());
        String str = this.cartId;
        result = result * 31 + (str == null ? 0 : str.hashCode());
        String str2 = this.paymentMethod;
        result = result * 31 + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.city;
        result = result * 31 + (str3 == null ? 0 : str3.hashCode());
        String str4 = this.pincode;
        result = result * 31 + (str4 == null ? 0 : str4.hashCode());
        String str5 = this.step;
        result = result * 31 + (str5 == null ? 0 : str5.hashCode());
        String str6 = this.coupon;
        result = result * 31 + (str6 == null ? 0 : str6.hashCode());
        String str7 = this.failureReason;
        result = result * 31 + (str7 == null ? 0 : str7.hashCode());
        PartialCartMainResponseModel partialCartMainResponseModel2 = this.partialCartMainResponseModel;
        result = result * 31 + (partialCartMainResponseModel2 == null ? 0 : partialCartMainResponseModel2.hashCode());
        CartSummary cartSummary = this.cartMainModel;
        result = result * 31 + (cartSummary == null ? 0 : cartSummary.hashCode());
        Boolean bool = this.success;
        result = result * 31 + (bool == null ? 0 : bool.hashCode());
        String str8 = this.anchorProductId;
        result = result * 31 + (str8 == null ? 0 : str8.hashCode());
        String str9 = this.anchorSkuId;
        result = result * 31 + (str9 == null ? 0 : str9.hashCode());
        String str10 = this.platform;
        result = result * 31 + (str10 == null ? 0 : str10.hashCode());
        String str11 = this.orderId;
        result = result * 31 + (str11 == null ? 0 : str11.hashCode());
        String str12 = this.gstNumber;
        result = result * 31 + (str12 == null ? 0 : str12.hashCode());
        Integer num2 = this.itemsInCart;
        result = result * 31 + (num2 == null ? 0 : num2.hashCode());
        Integer num3 = this.deliverableItems;
        result = result * 31 + (num3 == null ? 0 : num3.hashCode());
        Integer num4 = this.nonDeliverableItems;
        result = result * 31 + (num4 == null ? 0 : num4.hashCode());
        Integer num5 = this.outOfStockItems;
        result = result * 31 + (num5 == null ? 0 : num5.hashCode());
        Integer num6 = this.qty;
        result = result * 31 + (num6 == null ? 0 : num6.hashCode());
        String str13 = this.pincodeApplyMethod;
        result = result * 31 + (str13 == null ? 0 : str13.hashCode());
        String str14 = this.qtyIncreasedOrDecreased;
        result = result * 31 + (str14 == null ? 0 : str14.hashCode());
        String str15 = this.loginMethod;
        result = result * 31 + (str15 == null ? 0 : str15.hashCode());
        String str16 = this.loginType;
        result = result * 31 + (str16 == null ? 0 : str16.hashCode());
        String str17 = this.pageType;
        result = result * 31 + (str17 == null ? 0 : str17.hashCode());
        String str18 = this.section;
        result = result * 31 + (str18 == null ? 0 : str18.hashCode());
        String str19 = this.medium;
        result = result * 31 + (str19 == null ? 0 : str19.hashCode());
        String str20 = this.category;
        result = result * 31 + (str20 == null ? 0 : str20.hashCode());
        String str21 = this.productName;
        result = result * 31 + (str21 == null ? 0 : str21.hashCode());
        String str22 = this.productId;
        result = result * 31 + (str22 == null ? 0 : str22.hashCode());
        Integer num7 = this.isDeals;
        return result * 31 + (num7 == null ? 0 : num7.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // Any object that is not a SegmentData, including null, returns false.
        if (!(other instanceof SegmentData)) {
            return false;
        }
        SegmentData segmentData = (SegmentData) other;
        // From here each field pair is checked through b.f in declaration order, and the first
        // failing check returns false.
        if (!b.f(this.source, segmentData.source)) {
            return false;
        }
        // event alone is compared by reference. Each enum constant is a single instance, so
        // reference comparison decides equality.
        if (this.event != segmentData.event) {
            return false;
        }
        if (!b.f(this.position, segmentData.position)) {
            return false;
        }
        if (!b.f(this.productDataModel, segmentData.productDataModel)) {
            return false;
        }
        if (!b.f(this.cartId, segmentData.cartId)) {
            return false;
        }
        if (!b.f(this.paymentMethod, segmentData.paymentMethod)) {
            return false;
        }
        if (!b.f(this.city, segmentData.city)) {
            return false;
        }
        if (!b.f(this.pincode, segmentData.pincode)) {
            return false;
        }
        if (!b.f(this.step, segmentData.step)) {
            return false;
        }
        if (!b.f(this.coupon, segmentData.coupon)) {
            return false;
        }
        if (!b.f(this.failureReason, segmentData.failureReason)) {
            return false;
        }
        if (!b.f(this.partialCartMainResponseModel, segmentData.partialCartMainResponseModel)) {
            return false;
        }
        if (!b.f(this.cartMainModel, segmentData.cartMainModel)) {
            return false;
        }
        if (!b.f(this.success, segmentData.success)) {
            return false;
        }
        if (!b.f(this.anchorProductId, segmentData.anchorProductId)) {
            return false;
        }
        if (!b.f(this.anchorSkuId, segmentData.anchorSkuId)) {
            return false;
        }
        if (!b.f(this.platform, segmentData.platform)) {
            return false;
        }
        if (!b.f(this.orderId, segmentData.orderId)) {
            return false;
        }
        if (!b.f(this.gstNumber, segmentData.gstNumber)) {
            return false;
        }
        if (!b.f(this.itemsInCart, segmentData.itemsInCart)) {
            return false;
        }
        if (!b.f(this.deliverableItems, segmentData.deliverableItems)) {
            return false;
        }
        if (!b.f(this.nonDeliverableItems, segmentData.nonDeliverableItems)) {
            return false;
        }
        if (!b.f(this.outOfStockItems, segmentData.outOfStockItems)) {
            return false;
        }
        if (!b.f(this.qty, segmentData.qty)) {
            return false;
        }
        if (!b.f(this.pincodeApplyMethod, segmentData.pincodeApplyMethod)) {
            return false;
        }
        if (!b.f(this.qtyIncreasedOrDecreased, segmentData.qtyIncreasedOrDecreased)) {
            return false;
        }
        if (!b.f(this.loginMethod, segmentData.loginMethod)) {
            return false;
        }
        if (!b.f(this.loginType, segmentData.loginType)) {
            return false;
        }
        if (!b.f(this.pageType, segmentData.pageType)) {
            return false;
        }
        if (!b.f(this.section, segmentData.section)) {
            return false;
        }
        if (!b.f(this.medium, segmentData.medium)) {
            return false;
        }
        if (!b.f(this.category, segmentData.category)) {
            return false;
        }
        if (!b.f(this.productName, segmentData.productName)) {
            return false;
        }
        if (!b.f(this.productId, segmentData.productId)) {
            return false;
        }
        if (!b.f(this.isDeals, segmentData.isDeals)) {
            return false;
        }
        // Reached only when all 35 field checks pass.
        return true;
    }
}
