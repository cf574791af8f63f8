/*
 * Holds the order-status response shown after payment, built by Gson from JSON whose keys are
 * given by each SerializedName annotation. Screens read the public fields directly, while a few
 * private fields are reached only through the computed properties callNumber and
 * paymentMethodName. The class keeps no state beyond what is parsed and has no setters. Its equals
 * and hashCode use every constructor field in the same order, so two instances compare equal only
 * when all parsed values match.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model

import com.app.pepperfry.cart.models.cart_models.PriceSummary
import com.app.pepperfry.checkout.models.OrderSection
import com.app.pepperfry.data.models.parse.CouponCashbackModel
import com.app.pepperfry.data.models.parse.PromoDetailsModel
import com.app.pepperfry.data.observables.CartItem
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.google.gson.annotations.SerializedName
import java.util.Arrays

/**
 * Gson matches JSON keys to parameters by their SerializedName strings, not by Kotlin names, so
 * renaming a parameter is harmless but changing a key string breaks parsing for that field.
 * Mixed-case keys such as "Unsuccessful_text" and "priceSummary" must match the response exactly.
 * Gson can build this class without running its constructor. In that case an absent key leaves
 * isBespoke, buyNow and showWhatsappCheckbox false and totalPaid 0.
 */
class PostPaymentCheckoutModel(@SerializedName("shipping_cost") private val shippingCost: Float?,
                               @SerializedName("service_data") val serviceData: ServiceData?,
                               @SerializedName("discount") private val discount: Float?,
                               @SerializedName("open_order_count") val openOrderCount: Int?,
                               @SerializedName("payment_gateway") private val paymentGateway: String?,
                               @SerializedName("coupon") private val coupon: String?,
                               @SerializedName("sku_discount") private val skuDiscount: Float?,
                               @SerializedName("net_coupon_discount") private val netCouponDiscount: Float?,
                               @SerializedName("order_date") private val orderDate: String?,
                               @SerializedName("is_bespoke") val isBespoke: Boolean,
                               @SerializedName("order_id") val orderId: String?,
                               @SerializedName("order_entity_id") val orderEntityId: String?,
                               @SerializedName("order_status") val orderStatus: String?,
                               @SerializedName("total_paid") val totalPaid: Int,
                               @SerializedName("customer_email") private val customerEmail: String?,
                               @SerializedName("cart_items") val cartItems: List<CartItem>?,
                               @SerializedName("order_details") private val orderDetails: OrderDetailsModel?,
                               @SerializedName("title") val title: String?,
                               @SerializedName("cs_tel") private val csTel: String?,
                               @SerializedName("display_message") val displayMessage: List<String>?,
                               @SerializedName("know_more_list") val knowMoreList: List<String>?,
                               @SerializedName("payment_method") private val paymentMethod: List<PaymentMethod>?,
                               @SerializedName("bespoke_details") val bespokeDetails: OrderSection?,
                               @SerializedName("coupon_cashback") val couponCashback: CouponCashbackModel?,
                               @SerializedName("af_order_type") val afOrderType: String?,
                               @SerializedName("you_saved_text") val youSavedText: String?,
                               @SerializedName("promo_details") val promoDetails: PromoDetailsModel?,
                               @SerializedName("header") val header: String?,
                               @SerializedName("sub_header") val subHeader: String?,
                               @SerializedName("order_item_text") private val orderItemText: String?,
                               @SerializedName("total_retail_discount") private val totalRetailDiscount: String?,
                               @SerializedName("email_notification_text") private val emailNotificationText: String?,
                               @SerializedName("buy_now") val buyNow: Boolean,
                               @SerializedName("wallet_text") val walletText: String?,
                               @SerializedName("delivery_address") val deliveryAddress: DeliveryAddressModel?,
                               @SerializedName("delivery_to_text") private val deliveryToText: String?,
                               @SerializedName("delivery_to_address") private val deliveryToAddress: String?,
                               @SerializedName("continue_button_text") private val continueButtonText: String?,
                               @SerializedName("continue_button_url") private val continueButtonUrl: String?,
                               @SerializedName("show_whatsapp_checkbox") val showWhatsappCheckbox: Boolean,
                               @SerializedName("priceSummary") val priceSummary: List<PriceSummary>?,
                               @SerializedName("Unsuccessful_text") val unsuccessfulText: String?,
                               @SerializedName("Unsuccessful_button_text") val unsuccessfulButtonText: String?,
                               @SerializedName("get_in_touch_text") val getInTouchText: String?,
                               @SerializedName("have_query_text") val haveQueryText: String?,
                               @SerializedName("get_in_touch_url") val getInTouchUrl: String?,
                               @SerializedName("coupon_heading") val couponHeading: String?,
                               @SerializedName("coupon_sub_heading") val couponSubHeading: String?,
                               @SerializedName("show_coupon_button_text") val showCouponButtonText: String?,
                               @SerializedName("post_coupon_code") val postCouponCode: String?,
                               @SerializedName("coupon_text") val couponText: String?,
                               @SerializedName("redeem_button_url") val redeemButtonUrl: String?,
                               @SerializedName("redeem_button_text") val redeemButtonText: String?,
                               @SerializedName("coupon_expire_text") val couponExpireText: String?) {
    // Code of the first payment method, or "NA" when there is none
    /** The shop's number to call about the order. */
    val callNumber: String?
        get() = csTel

    /** The coupon given for the next order. */
    val couponCode: String?
        get() = postCouponCode

    // Returns the same value as the public buyNow field, so callers can use either one.
    fun isBuyNow(): Boolean = buyNow

    // The non-null assertion on paymentMethod is reached only after the isNotEmptyList guard
    // passes. Only index 0 is read, so a list of two methods reports just the first one's code.
    val paymentMethodName: String?
        get() = if  (paymentMethod.isNotEmptyList()) paymentMethod!![0].methodCode else "NA"
    // Only a subset of fields is printed (order id, status, total, email, cart items, order
    // details, title, phone and messages), so two unequal objects can produce the same string.
    override fun toString(): String {
        // Each single-quote Char is turned into a String before concatenation. Arrays.toString
        // receives null when displayMessage is null and then prints "null". A list such as
        // ["a","b"] prints as "[a, b]".
        return "PostPaymentCheckoutModel{" +
                "orderId='" + orderId + '\''.toString() +
                ", orderStatus='" + orderStatus + '\''.toString() +
                ", totalPaid='" + totalPaid + '\''.toString() +
                ", customerEmail='" + customerEmail + '\''.toString() +
                ", cartItems=" + cartItems +
                ", orderDetailsModel=" + orderDetails +
                ", title='" + title + '\''.toString() +
                ", csNumber='" + csTel + '\''.toString() +
                ", displayMessage=" + Arrays.toString(displayMessage?.toTypedArray()) +
                '}'.toString()
    }

    // Compares all constructor fields one by one and returns false at the first mismatch. Any new
    // constructor field must be added here and in hashCode, or equal objects could hash
    // differently.
    override fun equals(other: Any?): Boolean {
        // Identity short-cut: the same instance is equal without checking any field.
        if (this === other) return true
        // Any other type, including a subclass-free null, fails here. The smart cast that follows
        // lets the later lines read the other object's private fields.
        if (other !is PostPaymentCheckoutModel) return false

        // Casting to Any? makes this comparison use boxed Float.equals instead of IEEE comparison.
        // As a result, two NaN values count as equal and 0.0f differs from -0.0f, which matches
        // how Float.hashCode treats them. The same cast is used for discount, skuDiscount and
        // netCouponDiscount.
        if (shippingCost as Any? != other.shippingCost) return false
        if (discount as Any? != other.discount) return false
        if (paymentGateway != other.paymentGateway) return false
        if (coupon != other.coupon) return false
        if (skuDiscount as Any? != other.skuDiscount) return false
        if (netCouponDiscount as Any? != other.netCouponDiscount) return false
        if (orderDate != other.orderDate) return false
        if (isBespoke != other.isBespoke) return false
        if (orderId != other.orderId) return false
        if (orderEntityId != other.orderEntityId) return false
        if (orderStatus != other.orderStatus) return false
        if (totalPaid != other.totalPaid) return false
        if (customerEmail != other.customerEmail) return false
        // Lists compare element by element, so cartItems rely on CartItem's own equals. A null
        // list never equals an empty list.
        if (cartItems != other.cartItems) return false
        if (orderDetails != other.orderDetails) return false
        if (title != other.title) return false
        if (csTel != other.csTel) return false
        if (displayMessage != other.displayMessage) return false
        if (knowMoreList != other.knowMoreList) return false
        if (paymentMethod != other.paymentMethod) return false
        if (bespokeDetails != other.bespokeDetails) return false
        if (couponCashback != other.couponCashback) return false
        if (afOrderType != other.afOrderType) return false
        if (youSavedText != other.youSavedText) return false
        if (promoDetails != other.promoDetails) return false
        if (header != other.header) return false
        if (subHeader != other.subHeader) return false
        if (orderItemText != other.orderItemText) return false
        if (totalRetailDiscount != other.totalRetailDiscount) return false
        if (emailNotificationText != other.emailNotificationText) return false
        if (buyNow != other.buyNow) return false
        if (walletText != other.walletText) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (deliveryToText != other.deliveryToText) return false
        if (deliveryToAddress != other.deliveryToAddress) return false
        if (continueButtonText != other.continueButtonText) return false
        if (continueButtonUrl != other.continueButtonUrl) return false
        if (showWhatsappCheckbox != other.showWhatsappCheckbox) return false
        if (priceSummary != other.priceSummary) return false
        if (unsuccessfulText != other.unsuccessfulText) return false
        if (unsuccessfulButtonText != other.unsuccessfulButtonText) return false
        if (getInTouchText != other.getInTouchText) return false
        if (haveQueryText != other.haveQueryText) return false
        if (getInTouchUrl != other.getInTouchUrl) return false
        if (couponHeading != other.couponHeading) return false
        if (couponSubHeading != other.couponSubHeading) return false
        if (showCouponButtonText != other.showCouponButtonText) return false
        if (postCouponCode != other.postCouponCode) return false
        if (couponText != other.couponText) return false
        if (redeemButtonUrl != other.redeemButtonUrl) return false
        if (redeemButtonText != other.redeemButtonText) return false
        if (couponExpireText != other.couponExpireText) return false
        // serviceData and openOrderCount come first in the constructor but are compared last. The
        // order has no effect on the result, and hashCode follows this same order.
        if (serviceData != other.serviceData) return false
        if (openOrderCount != other.openOrderCount) return false

        // Reached only when every field has matched.
        return true
    }

    // Uses the usual 31-multiplier fold over the same fields, in the same order, that equals
    // compares. Each null contributes 0. Int arithmetic wraps on overflow, which is allowed for a
    // hash.
    override fun hashCode(): Int {
        // A null shippingCost seeds the hash with 0. For example, if discount then hashes to h,
        // the running result after the next line is 31 * 0 + h = h.
        var result = shippingCost?.hashCode() ?: 0
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (paymentGateway?.hashCode()?:0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + (skuDiscount?.hashCode() ?: 0)
        result = 31 * result + (netCouponDiscount?.hashCode() ?: 0)
        result = 31 * result + (orderDate?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false. With result 2 before this line and isBespoke
        // true, the new result is 31 * 2 + 1 = 63.
        result = 31 * result + (if (isBespoke) 1 else 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (orderEntityId?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        // totalPaid is a non-null Int, so its value is added directly instead of through hashCode.
        // Adding it directly gives the same number as Int.hashCode would.
        result = 31 * result + totalPaid
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        result = 31 * result + (cartItems?.hashCode() ?: 0)
        result = 31 * result + (orderDetails?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (csTel?.hashCode() ?: 0)
        result = 31 * result + (displayMessage?.hashCode() ?: 0)
        result = 31 * result + (knowMoreList?.hashCode() ?: 0)
        // The list's hashCode combines its elements' hashes, so a change inside any PaymentMethod
        // changes this value.
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (bespokeDetails?.hashCode() ?: 0)
        result = 31 * result + (couponCashback?.hashCode() ?: 0)
        result = 31 * result + (afOrderType?.hashCode() ?: 0)
        result = 31 * result + (youSavedText?.hashCode() ?: 0)
        result = 31 * result + (promoDetails?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (subHeader?.hashCode() ?: 0)
        result = 31 * result + (orderItemText?.hashCode() ?: 0)
        result = 31 * result + (totalRetailDiscount?.hashCode() ?: 0)
        result = 31 * result + (emailNotificationText?.hashCode() ?: 0)
        // buyNow is mixed in like isBespoke, as 1 or 0.
        result = 31 * result + (if (buyNow) 1 else 0)
        result = 31 * result + (walletText?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (deliveryToText?.hashCode()?:0)
        result = 31 * result + (deliveryToAddress?.hashCode() ?:0)
        result = 31 * result + (continueButtonText?.hashCode() ?: 0)
        result = 31 * result + (continueButtonUrl?.hashCode() ?: 0)
        // showWhatsappCheckbox is the third Boolean folded in this way.
        result = 31 * result + (if (showWhatsappCheckbox) 1 else 0)
        result = 31 * result + (priceSummary?.hashCode() ?: 0)
        result = 31 * result + (unsuccessfulText?.hashCode() ?: 0)
        result = 31 * result + (unsuccessfulButtonText?.hashCode() ?: 0)
        result = 31 * result + (getInTouchText?.hashCode() ?: 0)
        result = 31 * result + (haveQueryText?.hashCode() ?: 0)
        result = 31 * result + (getInTouchUrl?.hashCode() ?: 0)
        result = 31 * result + (couponHeading?.hashCode() ?: 0)
        result = 31 * result + (couponSubHeading?.hashCode() ?: 0)
        result = 31 * result + (showCouponButtonText?.hashCode() ?: 0)
        result = 31 * result + (postCouponCode?.hashCode() ?: 0)
        result = 31 * result + (couponText?.hashCode() ?: 0)
        result = 31 * result + (redeemButtonUrl?.hashCode() ?: 0)
        result = 31 * result + (redeemButtonText?.hashCode() ?: 0)
        result = 31 * result + (couponExpireText?.hashCode() ?: 0)
        result = 31 * result + (serviceData?.hashCode() ?: 0)
        // openOrderCount is a nullable Int and is hashed through its boxed value, giving 0 when
        // the key was absent.
        result = 31 * result + (openOrderCount?.hashCode() ?: 0)
        // Two objects that are equal under equals produce the same value here, because both
        // methods cover the same fields.
        return result
    }
}
