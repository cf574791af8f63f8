/*
 * Holds one item of an order as Gson builds it from JSON, each field bound by its @SerializedName
 * key, so renaming a Java field is safe but changing a key string breaks parsing. The class
 * declares no constructor or setters, so values arrive only through Gson's reflection, and an
 * absent key leaves its field null. A dozen getters expose part of the data. toString, hashCode
 * and equals each walk every field in declaration order, so a field added or removed must be added
 * to or removed from all three in the same place.
 */
package com.app.pepperfry.needhelp.model;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class OrderItemModel {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("ttsd")
    private String ttsd;

    @SerializedName("item_delivered_on")
    private String itemDeliveredOn;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Boxed Integer, so a missing "qty_refunded" key stays null instead of reading as 0; callers
     * must check for null before unboxing. The same holds for the other Integer quantities below.
     */
    @SerializedName("qty_refunded")
    private Integer qtyRefunded;

    @SerializedName("refund_reason")
    private String refundReason;

    @SerializedName("qty_shipped")
    private Integer qtyShipped;

    @SerializedName("qty_replaced")
    private Integer qtyReplaced;

    @SerializedName("qty_canceled")
    private Integer qtyCanceled;

    @SerializedName("qty_invoiced")
    private Integer qtyInvoiced;

    @SerializedName("return_reason_message")
    private String returnReasonMessage;

    @SerializedName("shipment_status")
    private String shipmentStatus;

    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("sku")
    private String sku;

    @SerializedName("name")
    private String name;

    /**
     * Declared as String, unlike the Integer quantity fields, so the JSON value is kept as text
     * and any arithmetic needs a parse by the caller.
     */
    @SerializedName("qty_ordered")
    private String qtyOrdered;

    /**
     * Price is kept as text exactly as received; no number formatting or parsing happens in this
     * class.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("item_status")
    private String itemStatus;

    @SerializedName("vip_link")
    private String vipLink;

    @SerializedName("refund_date")
    private String refundDate;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("pre_shipment_status")
    private String preShipmentStatus;

    @SerializedName("delivery_by")
    private String deliveryBy;

    /**
     * Nullable Boolean: null means the key was absent, which is distinct from an explicit false.
     */
    @SerializedName("is_return_item")
    private Boolean isReturnItem;

    /**
     * This key and the next three are camelCase while the rest are snake_case, so they must match
     * the JSON exactly as written here.
     */
    @SerializedName("warrantyEligibleDate")
    private String warrantyEligibleDate;

    @SerializedName("trialEligibilityDate")
    private String trialEligibilityDate;

    /**
     * Kept as a String, not a Boolean, so its value is the raw JSON text and is not interpreted
     * here.
     */
    @SerializedName("isTrialProduct")
    private String isTrialProduct;

    @SerializedName("isQCTicketCreated")
    private String isQCTicketCreated;

    @SerializedName("show_track_order")
    private Boolean showTrackOrder;

    @SerializedName("shipped_date")
    private String shippedDate;

    @SerializedName("sent_via")
    private String sentVia;

    @SerializedName("awb_number")
    private String awbNumber;

    @SerializedName("track_url")
    private String trackUrl;

    /**
     * Parsed as a nested JSON object into an OrderItemRatingModel. Its own toString and hashCode
     * feed into this class's toString and hashCode.
     */
    @SerializedName("item_rating")
    private com.app.pepperfry.needhelp.model.OrderItemRatingModel itemRating;

    @SerializedName("return_status")
    private String returnStatus;

    @SerializedName("sub_status")
    private String subStatus;

    @SerializedName("book_appointment")
    private Integer bookAppointment;

    @SerializedName("b2b_flag")
    private Boolean b2bFlag;

    /**
     * Returns the boxed value, which may be null; unboxing it straight into a boolean would throw
     * a NullPointerException when "b2b_flag" was absent.
     */
    public final Boolean getB2bFlag() {
        return b2bFlag;
    }

    public final String getDeliveryBy() {
        return deliveryBy;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getItemStatus() {
        return itemStatus;
    }

    public final String getName() {
        return name;
    }

    public final String getOriginalPrice() {
        return originalPrice;
    }

    public final String getPreShipmentStatus() {
        return preShipmentStatus;
    }

    public final String getPrice() {
        return price;
    }

    /**
     * Returns the raw quantity text, not a number; see the field note.
     */
    public final String getQtyOrdered() {
        return qtyOrdered;
    }

    public final String getSubStatus() {
        return subStatus;
    }

    public final String getVipLink() {
        return vipLink;
    }

    @Override
    public final String toString() {
        // Emits "OrderItemModel(" followed by name=value pairs for every field in declaration
        // order and a closing ')'. A null field prints as the text "null", and itemRating prints
        // through its own toString, for example "itemRating=OrderItemRatingModel(status=x)". The
        // (Object) casts pick the append(Object) overload, which prints the same text a String
        // would.
        return new StringBuilder("OrderItemModel(productId=").append((Object) productId).append(", ttsd=").append((Object) ttsd)
                .append(", itemDeliveredOn=").append((Object) itemDeliveredOn).append(", itemId=").append((Object) itemId)
                .append(", orderId=").append((Object) orderId).append(", createdAt=").append((Object) createdAt)
                .append(", updatedAt=").append((Object) updatedAt).append(", qtyRefunded=").append(qtyRefunded)
                .append(", refundReason=").append((Object) refundReason).append(", qtyShipped=").append(qtyShipped)
                .append(", qtyReplaced=").append(qtyReplaced).append(", qtyCanceled=").append(qtyCanceled)
                .append(", qtyInvoiced=").append(qtyInvoiced).append(", returnReasonMessage=").append((Object) returnReasonMessage)
                .append(", shipmentStatus=").append((Object) shipmentStatus).append(", imagePath=").append((Object) imagePath)
                .append(", sku=").append((Object) sku).append(", name=").append((Object) name)
                .append(", qtyOrdered=").append((Object) qtyOrdered).append(", price=").append((Object) price)
                .append(", itemStatus=").append((Object) itemStatus).append(", vipLink=").append((Object) vipLink)
                .append(", refundDate=").append((Object) refundDate).append(", originalPrice=").append((Object) originalPrice)
                .append(", preShipmentStatus=").append((Object) preShipmentStatus).append(", deliveryBy=").append((Object) deliveryBy)
                .append(", isReturnItem=").append(isReturnItem).append(", warrantyEligibleDate=").append((Object) warrantyEligibleDate)
                .append(", trialEligibilityDate=").append((Object) trialEligibilityDate).append(", isTrialProduct=").append((Object) isTrialProduct)
                .append(", isQCTicketCreated=").append((Object) isQCTicketCreated).append(", showTrackOrder=").append(showTrackOrder)
                .append(", shippedDate=").append((Object) shippedDate).append(", sentVia=").append((Object) sentVia)
                .append(", awbNumber=").append((Object) awbNumber).append(", trackUrl=").append((Object) trackUrl)
                .append(", itemRating=").append(itemRating).append(", returnStatus=").append((Object) returnStatus)
                .append(", subStatus=").append((Object) subStatus).append(", bookAppointment=").append(bookAppointment)
                .append(", b2bFlag=").append(b2bFlag).append(')')
                .toString();
    }

    @Override
    public final int hashCode() {
        // Computes a 31-based polynomial hash over every field in declaration order, where each
        // null field contributes 0 and each step multiplies the running total by 31 before the
        // next field is added.
        String productIdValue = productId;
        // Starts at 0 so that a null b2bFlag adds nothing at the final step.
        int i = 0;
        int hashCode = productIdValue == null ? 0 : productIdValue.hashCode();
        String ttsdValue = ttsd;
        int hashCode1 = ttsdValue == null ? 0 : ttsdValue.hashCode();
        // For example, with a productId hash of 97 and a ttsd hash of 98, this gives (97*31 +
        // 98)*31 = 3105*31 = 96255. Later steps overflow int and wrap silently, which Java's int
        // arithmetic permits and which is harmless for a hash.
        int result = ((hashCode * 31) + hashCode1) * 31;
        String str = itemDeliveredOn;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int result2 = (result + hashCode2) * 31;
        String str2 = itemId;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        int result3 = (result2 + hashCode3) * 31;
        String str3 = orderId;
        int hashCode4 = str3 == null ? 0 : str3.hashCode();
        int result4 = (result3 + hashCode4) * 31;
        String str4 = createdAt;
        int hashCode5 = str4 == null ? 0 : str4.hashCode();
        int result5 = (result4 + hashCode5) * 31;
        String str5 = updatedAt;
        int hashCode6 = str5 == null ? 0 : str5.hashCode();
        int result6 = (result5 + hashCode6) * 31;
        Integer num = qtyRefunded;
        int hashCode7 = num == null ? 0 : num.hashCode();
        int result7 = (result6 + hashCode7) * 31;
        String str6 = refundReason;
        int hashCode8 = str6 == null ? 0 : str6.hashCode();
        int result8 = (result7 + hashCode8) * 31;
        Integer num2 = qtyShipped;
        int hashCode9 = num2 == null ? 0 : num2.hashCode();
        int result9 = (result8 + hashCode9) * 31;
        Integer num3 = qtyReplaced;
        int hashCode10 = num3 == null ? 0 : num3.hashCode();
        int result10 = (result9 + hashCode10) * 31;
        Integer num4 = qtyCanceled;
        int hashCode11 = num4 == null ? 0 : num4.hashCode();
        int result11 = (result10 + hashCode11) * 31;
        Integer num5 = qtyInvoiced;
        int hashCode12 = num5 == null ? 0 : num5.hashCode();
        int result12 = (result11 + hashCode12) * 31;
        String str7 = returnReasonMessage;
        int hashCode13 = str7 == null ? 0 : str7.hashCode();
        int result13 = (result12 + hashCode13) * 31;
        String str8 = shipmentStatus;
        int hashCode14 = str8 == null ? 0 : str8.hashCode();
        int result14 = (result13 + hashCode14) * 31;
        String str9 = imagePath;
        int hashCode15 = str9 == null ? 0 : str9.hashCode();
        int result15 = (result14 + hashCode15) * 31;
        String str10 = sku;
        int hashCode16 = str10 == null ? 0 : str10.hashCode();
        int result16 = (result15 + hashCode16) * 31;
        String str11 = name;
        int hashCode17 = str11 == null ? 0 : str11.hashCode();
        int result17 = (result16 + hashCode17) * 31;
        String str12 = qtyOrdered;
        int hashCode18 = str12 == null ? 0 : str12.hashCode();
        int result18 = (result17 + hashCode18) * 31;
        String str13 = price;
        int hashCode19 = str13 == null ? 0 : str13.hashCode();
        int result19 = (result18 + hashCode19) * 31;
        String str14 = itemStatus;
        int hashCode20 = str14 == null ? 0 : str14.hashCode();
        int result20 = (result19 + hashCode20) * 31;
        String str15 = vipLink;
        int hashCode21 = str15 == null ? 0 : str15.hashCode();
        int result21 = (result20 + hashCode21) * 31;
        String str16 = refundDate;
        int hashCode22 = str16 == null ? 0 : str16.hashCode();
        int result22 = (result21 + hashCode22) * 31;
        String str17 = originalPrice;
        int hashCode23 = str17 == null ? 0 : str17.hashCode();
        int result23 = (result22 + hashCode23) * 31;
        String str18 = preShipmentStatus;
        int hashCode24 = str18 == null ? 0 : str18.hashCode();
        int result24 = (result23 + hashCode24) * 31;
        String str19 = deliveryBy;
        int hashCode25 = str19 == null ? 0 : str19.hashCode();
        int result25 = (result24 + hashCode25) * 31;
        Boolean bool = isReturnItem;
        int hashCode26 = bool == null ? 0 : bool.hashCode();
        int result26 = (result25 + hashCode26) * 31;
        String str20 = warrantyEligibleDate;
        int hashCode27 = str20 == null ? 0 : str20.hashCode();
        int result27 = (result26 + hashCode27) * 31;
        String str21 = trialEligibilityDate;
        int hashCode28 = str21 == null ? 0 : str21.hashCode();
        int result28 = (result27 + hashCode28) * 31;
        String str22 = isTrialProduct;
        int hashCode29 = str22 == null ? 0 : str22.hashCode();
        int result29 = (result28 + hashCode29) * 31;
        String str23 = isQCTicketCreated;
        int hashCode30 = str23 == null ? 0 : str23.hashCode();
        int result30 = (result29 + hashCode30) * 31;
        Boolean bool2 = showTrackOrder;
        int hashCode31 = bool2 == null ? 0 : bool2.hashCode();
        int result31 = (result30 + hashCode31) * 31;
        String str24 = shippedDate;
        int hashCode32 = str24 == null ? 0 : str24.hashCode();
        int result32 = (result31 + hashCode32) * 31;
        String str25 = sentVia;
        int hashCode33 = str25 == null ? 0 : str25.hashCode();
        int result33 = (result32 + hashCode33) * 31;
        String str26 = awbNumber;
        int hashCode34 = str26 == null ? 0 : str26.hashCode();
        int result34 = (result33 + hashCode34) * 31;
        String str27 = trackUrl;
        int hashCode35 = str27 == null ? 0 : str27.hashCode();
        int result35 = (result34 + hashCode35) * 31;
        // The nested rating adds its own hash, here its status string's hash or 0, so two items
        // differing only in rating status hash differently.
        com.app.pepperfry.needhelp.model.OrderItemRatingModel orderItemRatingModel = itemRating;
        int hashCode36 = orderItemRatingModel == null ? 0 : orderItemRatingModel.hashCode();
        int result36 = (result35 + hashCode36) * 31;
        String str28 = returnStatus;
        int hashCode37 = str28 == null ? 0 : str28.hashCode();
        int result37 = (result36 + hashCode37) * 31;
        String str29 = subStatus;
        int hashCode38 = str29 == null ? 0 : str29.hashCode();
        int result38 = (result37 + hashCode38) * 31;
        Integer num6 = bookAppointment;
        int hashCode39 = num6 == null ? 0 : num6.hashCode();
        int result39 = (result38 + hashCode39) * 31;
        Boolean bool3 = b2bFlag;
        // The last field is added without the trailing *31, keeping the same shape as a chained
        // 31*h + x hash.
        if (bool3 != null) {
            i = bool3.hashCode();
        }
        return result39 + i;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object always equals itself without any fields being compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make this check asymmetric.
        if (!(other instanceof OrderItemModel)) {
            return false;
        }
        OrderItemModel orderItemModel = (OrderItemModel) other;
        // Fields are checked pairwise with b.f in the same declaration order used by hashCode and
        // toString, and the method returns false at the first pair b.f rejects.
        if (!b.f(this.productId, orderItemModel.productId)) {
            return false;
        }
        if (!b.f(this.ttsd, orderItemModel.ttsd)) {
            return false;
        }
        if (!b.f(this.itemDeliveredOn, orderItemModel.itemDeliveredOn)) {
            return false;
        }
        if (!b.f(this.itemId, orderItemModel.itemId)) {
            return false;
        }
        if (!b.f(this.orderId, orderItemModel.orderId)) {
            return false;
        }
        if (!b.f(this.createdAt, orderItemModel.createdAt)) {
            return false;
        }
        if (!b.f(this.updatedAt, orderItemModel.updatedAt)) {
            return false;
        }
        if (!b.f(this.qtyRefunded, orderItemModel.qtyRefunded)) {
            return false;
        }
        if (!b.f(this.refundReason, orderItemModel.refundReason)) {
            return false;
        }
        if (!b.f(this.qtyShipped, orderItemModel.qtyShipped)) {
            return false;
        }
        if (!b.f(this.qtyReplaced, orderItemModel.qtyReplaced)) {
            return false;
        }
        if (!b.f(this.qtyCanceled, orderItemModel.qtyCanceled)) {
            return false;
        }
        if (!b.f(this.qtyInvoiced, orderItemModel.qtyInvoiced)) {
            return false;
        }
        if (!b.f(this.returnReasonMessage, orderItemModel.returnReasonMessage)) {
            return false;
        }
        if (!b.f(this.shipmentStatus, orderItemModel.shipmentStatus)) {
            return false;
        }
        if (!b.f(this.imagePath, orderItemModel.imagePath)) {
            return false;
        }
        if (!b.f(this.sku, orderItemModel.sku)) {
            return false;
        }
        if (!b.f(this.name, orderItemModel.name)) {
            return false;
        }
        if (!b.f(this.qtyOrdered, orderItemModel.qtyOrdered)) {
            return false;
        }
        if (!b.f(this.price, orderItemModel.price)) {
            return false;
        }
        if (!b.f(this.itemStatus, orderItemModel.itemStatus)) {
            return false;
        }
        if (!b.f(this.vipLink, orderItemModel.vipLink)) {
            return false;
        }
        if (!b.f(this.refundDate, orderItemModel.refundDate)) {
            return false;
        }
        if (!b.f(this.originalPrice, orderItemModel.originalPrice)) {
            return false;
        }
        if (!b.f(this.preShipmentStatus, orderItemModel.preShipmentStatus)) {
            return false;
        }
        if (!b.f(this.deliveryBy, orderItemModel.deliveryBy)) {
            return false;
        }
        if (!b.f(this.isReturnItem, orderItemModel.isReturnItem)) {
            return false;
        }
        if (!b.f(this.warrantyEligibleDate, orderItemModel.warrantyEligibleDate)) {
            return false;
        }
        if (!b.f(this.trialEligibilityDate, orderItemModel.trialEligibilityDate)) {
            return false;
        }
        if (!b.f(this.isTrialProduct, orderItemModel.isTrialProduct)) {
            return false;
        }
        if (!b.f(this.isQCTicketCreated, orderItemModel.isQCTicketCreated)) {
            return false;
        }
        if (!b.f(this.showTrackOrder, orderItemModel.showTrackOrder)) {
            return false;
        }
        if (!b.f(this.shippedDate, orderItemModel.shippedDate)) {
            return false;
        }
        if (!b.f(this.sentVia, orderItemModel.sentVia)) {
            return false;
        }
        if (!b.f(this.awbNumber, orderItemModel.awbNumber)) {
            return false;
        }
        if (!b.f(this.trackUrl, orderItemModel.trackUrl)) {
            return false;
        }
        // The nested rating object is passed whole to b.f rather than compared field by field
        // here.
        if (!b.f(this.itemRating, orderItemModel.itemRating)) {
            return false;
        }
        if (!b.f(this.returnStatus, orderItemModel.returnStatus)) {
            return false;
        }
        if (!b.f(this.subStatus, orderItemModel.subStatus)) {
            return false;
        }
        if (!b.f(this.bookAppointment, orderItemModel.bookAppointment)) {
            return false;
        }
        if (!b.f(this.b2bFlag, orderItemModel.b2bFlag)) {
            return false;
        }
        // Reached only when b.f accepted every field pair above.
        return true;
    }
}
