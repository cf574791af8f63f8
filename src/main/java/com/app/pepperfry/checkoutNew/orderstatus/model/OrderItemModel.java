/*
 * Holds one line item of an order as Gson reads it from JSON through the field annotations, and
 * carries it between Android components as a Parcelable. Nearly all members only read fields. The
 * two exceptions are requestPreShipmentCancellation, which writes the pre-shipment status that
 * isCancelled reads, and markRatingRequested, which writes the rating status that isRatingPending
 * reads. writeToParcel and ParcelCreator.createFromParcel must handle values in exactly the same
 * order. The reference fields left out of the parcel come back as null, so a round-tripped copy
 * differs from its source in those fields while equals, hashCode and toString still cover them.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import android.os.Parcel;
import android.os.Parcelable;


import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.clip.models.ShipsInModel;
import com.app.pepperfry.data.models.request.RatingRequestModel;
import com.google.gson.annotations.SerializedName;

import java.util.Map;


public final class OrderItemModel implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel, so
     * the field has to stay public, static and under this name.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("product_id")
    private String productId;
    /**
     * Gson fills this from the JSON key delivery_by, not a created_at key; the constructor, equals
     * and toString all use the Java name createdAt.
     */
    @SerializedName("delivery_by")
    private String createdAt;
    @SerializedName("image_path")
    private String itemImage;
    @SerializedName("vip_link")
    private String vipLink;
    @SerializedName("sku")
    private String sku;
    @SerializedName("name")
    private String itemName;
    @SerializedName("qty_ordered")
    private int qtyOrdered;
    @SerializedName("price")
    private String price;
    @SerializedName("shipped_date")
    private String shippedDate;
    @SerializedName("sent_via")
    private String sentVia;
    @SerializedName("awb_number")
    private String awbNumber;
    /**
     * Gson fills this from the JSON key status_msg, while toString prints it as appStatus.
     */
    @SerializedName("status_msg")
    private String appStatus;
    /**
     * This reference is final and set only by the constructor or by Gson, but the OrderRating it
     * points to stays mutable through markRatingRequested.
     */
    @SerializedName("item_rating")
    private final OrderRating itemRating;
    @SerializedName("item_status")
    private String itemStatus;
    @SerializedName("is_return_item")
    private boolean isReturn;
    @SerializedName("return_status")
    private String returnStatus;
    @SerializedName("has_invoice")
    private String hasInvoice;
    @SerializedName("invoice_link")
    private String invoiceLink;
    @SerializedName("return_reason_message")
    private String returnReasonMessage;
    @SerializedName("sub_status")
    private final String subStatus;
    @SerializedName("show_track_order")
    private boolean isShowTrackOrder;
    @SerializedName("refund_reason")
    private final String refundReason;
    /**
     * The value is kept as an int, and isRental() turns it into a flag by testing whether it is
     * greater than zero.
     */
    @SerializedName("is_rental")
    private final int isRental;
    @SerializedName("tenureText")
    private String tenure;
    @SerializedName("rentalPeriod")
    private String rentalPeriod;
    /**
     * This is the only String field that a method writes after construction, through
     * requestPreShipmentCancellation.
     */
    @SerializedName("pre_shipment_status")
    private String preShipmentCancellationStatus;
    /**
     * These three fields are public and mutable, unlike the rest. feedbackPosition and qty are
     * written to the parcel, and all three take part in equals and hashCode.
     */
    public int feedbackPosition;
    public RatingRequestModel ratingRequestModel;
    public int qty;
    /**
     * This is the item-level results map. It is a separate object from the map inside itemRating,
     * which isRatingPending checks instead.
     */
    @SerializedName("rating_result")
    private final Map<String, String> ratingResults;
    @SerializedName("is_contribution")
    private boolean isContribution;
    @SerializedName("special_price")
    private final String specialPrice;
    @SerializedName("promo_message")
    private final String promoMessage;
    @SerializedName("ships_in")
    private final ShipsInModel shipsIn;
    @SerializedName("b2b_flag")
    private boolean isB2b;
    @SerializedName("book_appointment")
    private int bookAppointment;
    @SerializedName("book_appointment_url")
    private String bookAppointmentUrl;


    /**
     * Passes null, 0 or false for every argument, so a default instance has no data until Gson or
     * a caller sets it. Gson can build the object through this no-argument constructor and then
     * set the annotated fields by reflection.
     */
    public OrderItemModel() {
        this(null, null, null, null, null, null, null,
                null, 0, null, null, null, null, null, null,
                null, false, null, null, null, null,
                null, false, null, 0, null, null, null, 0,
                null, 0, null, false, null, null,
                null, false, 0, null);
    }

    /**
     * The parameters follow the same order in which createFromParcel reads values. Each argument
     * is assigned directly, so the Map and the model objects passed in are shared with the caller,
     * not copied.
     */
    public OrderItemModel(String itemId, String orderId, String productId, String createdAt, String itemImage, String vipLink, String sku, String itemName, int qtyOrdered, String price, String shippedDate, String sentVia, String awbNumber, String appStatus, OrderRating itemRating, String itemStatus, boolean isReturn, String returnStatus, String hasInvoice, String invoiceLink, String returnReasonMessage, String subStatus, boolean isShowTrackOrder, String refundReason, int isRental, String tenure, String rentalPeriod, String preShipmentCancellationStatus, int feedbackPosition, RatingRequestModel ratingRequestModel, int qty, Map<String, String> ratingResults, boolean isContribution, String specialPrice, String promoMessage, ShipsInModel shipsIn, boolean isB2b, int bookAppointment, String bookAppointmentUrl) {
        this.itemId = itemId;
        this.orderId = orderId;
        this.productId = productId;
        this.createdAt = createdAt;
        this.itemImage = itemImage;
        this.vipLink = vipLink;
        this.sku = sku;
        this.itemName = itemName;
        this.qtyOrdered = qtyOrdered;
        this.price = price;
        this.shippedDate = shippedDate;
        this.sentVia = sentVia;
        this.awbNumber = awbNumber;
        this.appStatus = appStatus;
        this.itemRating = itemRating;
        this.itemStatus = itemStatus;
        this.isReturn = isReturn;
        this.returnStatus = returnStatus;
        this.hasInvoice = hasInvoice;
        this.invoiceLink = invoiceLink;
        this.returnReasonMessage = returnReasonMessage;
        this.subStatus = subStatus;
        this.isShowTrackOrder = isShowTrackOrder;
        this.refundReason = refundReason;
        this.isRental = isRental;
        this.tenure = tenure;
        this.rentalPeriod = rentalPeriod;
        this.preShipmentCancellationStatus = preShipmentCancellationStatus;
        this.feedbackPosition = feedbackPosition;
        this.ratingRequestModel = ratingRequestModel;
        this.qty = qty;
        this.ratingResults = ratingResults;
        this.isContribution = isContribution;
        this.specialPrice = specialPrice;
        this.promoMessage = promoMessage;
        this.shipsIn = shipsIn;
        this.isB2b = isB2b;
        this.bookAppointment = bookAppointment;
        this.bookAppointmentUrl = bookAppointmentUrl;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getItemStatus() {
        return itemStatus;
    }

    public final String getItemImage() {
        return itemImage;
    }

    public final String getItemName() {
        return itemName;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getPrice() {
        return price;
    }

    public final String getProductId() {
        return productId;
    }

    public final int getQtyOrdered() {
        return qtyOrdered;
    }

    public final boolean isReturn() {
        return isReturn;
    }

    public final String getReturnReasonMessage() {
        return returnReasonMessage;
    }

    public final String getReturnStatus() {
        return returnStatus;
    }

    public final String getSku() {
        return sku;
    }

    public final String getInvoiceLink() {
        return invoiceLink;
    }

    public final String getPreShipmentCancellationStatus() {
        return preShipmentCancellationStatus;
    }

    public final String getRentalPeriod() {
        return rentalPeriod;
    }

    /**
     * Sets a fixed status string. It does not set the value isCancelled looks for, so isCancelled
     * stays false after this call.
     */
    public final void requestPreShipmentCancellation() {
        this.preShipmentCancellationStatus = "requested";
    }

    /** Cancelled before shipping (pre-shipment status "cancelled"). */
    public final boolean isCancelled() {
        // Putting the constant first makes the comparison return false, not throw, when the status
        // is null.
        return "cancelled".equals(preShipmentCancellationStatus);
    }

    // Rating status is "1" but no rating results have been submitted yet.
    public final boolean isRatingPending() {
        // The results test passes when the map held inside itemRating is null or empty. The item's
        // own ratingResults field is never consulted here.
        return b.f(itemRating == null ? null : itemRating.getStatus(), "1") && (itemRating.getRatingResults() == null || itemRating.getRatingResults().isEmpty());
    }

    /**
     * Does nothing when itemRating is null. Otherwise it writes "1" into the OrderRating object
     * itself, so every holder of that same object sees the change, and this item's hashCode
     * changes too.
     */
    public final void markRatingRequested() {
        if (this.itemRating != null)
            itemRating.setStatus("1");
    }

    public final boolean isShowTrackOrder() {
        return isShowTrackOrder;
    }


    public final String getSubStatus() {
        return subStatus;
    }

    public final String getTenure() {
        return tenure;
    }

    public final boolean isB2b() {
        return isB2b;
    }

    public final boolean isContribution() {
        return isContribution;
    }

    public final String getVipLink() {
        return vipLink;
    }

    public final boolean isRental() {
        // A stored value of 2 gives true, while 0 or any negative value gives false.
        return isRental > 0;
    }

    public final int getBookAppointment() {
        return bookAppointment;
    }

    public final String getBookAppointmentUrl() {
        return bookAppointmentUrl;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    // itemRating, ratingRequestModel, ratingResults and shipsIn are not parcelled.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b.j(parcel, "parcel");
        // Every write below must stay in step with the reads in createFromParcel. Inserting,
        // removing or reordering one write shifts every later value into the wrong constructor
        // parameter.
        parcel.writeString(this.itemId);
        parcel.writeString(this.orderId);
        parcel.writeString(this.productId);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.itemImage);
        parcel.writeString(this.vipLink);
        parcel.writeString(this.sku);
        parcel.writeString(this.itemName);
        parcel.writeInt(this.qtyOrdered);
        parcel.writeString(this.price);
        parcel.writeString(this.shippedDate);
        parcel.writeString(this.sentVia);
        parcel.writeString(this.awbNumber);
        parcel.writeString(this.appStatus);
        parcel.writeString(this.itemStatus);
        // Each boolean is written as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        parcel.writeByte(this.isReturn ? (byte) 1 : 0);
        parcel.writeString(this.returnStatus);
        parcel.writeString(this.hasInvoice);
        parcel.writeString(this.invoiceLink);
        parcel.writeString(this.returnReasonMessage);
        parcel.writeString(this.subStatus);
        parcel.writeByte(this.isShowTrackOrder ? (byte) 1 : 0);
        parcel.writeString(this.refundReason);
        parcel.writeInt(this.isRental);
        parcel.writeString(this.tenure);
        parcel.writeString(this.rentalPeriod);
        // Writing this field lets a cancellation requested through requestPreShipmentCancellation
        // survive being passed through a Parcel.
        parcel.writeString(this.preShipmentCancellationStatus);
        parcel.writeInt(this.feedbackPosition);
        parcel.writeInt(this.qty);
        parcel.writeByte(this.isContribution ? (byte) 1 : 0);
        parcel.writeString(this.specialPrice);
        parcel.writeString(this.promoMessage);
        parcel.writeByte(this.isB2b ? (byte) 1 : 0);
        parcel.writeInt(this.bookAppointment);
        parcel.writeString(this.bookAppointmentUrl);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance, before any field is compared.
        if (this == other) return true;
        // The instanceof test rejects null and every other type. Because the class is final, no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof OrderItemModel)) return false;

        OrderItemModel that = (OrderItemModel) other;

        if (!b.f(this.itemId, that.itemId)) return false;
        if (!b.f(this.orderId, that.orderId)) return false;
        if (!b.f(this.productId, that.productId)) return false;
        if (!b.f(this.createdAt, that.createdAt)) return false;
        if (!b.f(this.itemImage, that.itemImage)) return false;
        if (!b.f(this.vipLink, that.vipLink)) return false;
        if (!b.f(this.sku, that.sku)) return false;
        if (!b.f(this.itemName, that.itemName)) return false;
        if (this.qtyOrdered != that.qtyOrdered) return false;
        if (!b.f(this.price, that.price)) return false;
        if (!b.f(this.shippedDate, that.shippedDate)) return false;
        if (!b.f(this.sentVia, that.sentVia)) return false;
        if (!b.f(this.awbNumber, that.awbNumber)) return false;
        if (!b.f(this.appStatus, that.appStatus)) return false;
        // itemRating is compared here even though it is not parcelled, so a parceled copy differs
        // from its source in this field.
        if (!b.f(this.itemRating, that.itemRating)) return false;
        if (!b.f(this.itemStatus, that.itemStatus)) return false;
        if (this.isReturn != that.isReturn) return false;
        if (!b.f(this.returnStatus, that.returnStatus)) return false;
        if (!b.f(this.hasInvoice, that.hasInvoice)) return false;
        if (!b.f(this.invoiceLink, that.invoiceLink)) return false;
        if (!b.f(this.returnReasonMessage, that.returnReasonMessage)) return false;
        if (!b.f(this.subStatus, that.subStatus)) return false;
        if (this.isShowTrackOrder != that.isShowTrackOrder) return false;
        if (!b.f(this.refundReason, that.refundReason)) return false;
        if (this.isRental != that.isRental) return false;
        if (!b.f(this.tenure, that.tenure)) return false;
        if (!b.f(this.rentalPeriod, that.rentalPeriod)) return false;
        if (!b.f(this.preShipmentCancellationStatus, that.preShipmentCancellationStatus))
            return false;
        if (this.feedbackPosition != that.feedbackPosition) return false;
        if (!b.f(this.ratingRequestModel, that.ratingRequestModel)) return false;
        if (this.qty != that.qty) return false;
        if (!b.f(this.ratingResults, that.ratingResults)) return false;
        if (this.isContribution != that.isContribution) return false;
        if (!b.f(this.specialPrice, that.specialPrice)) return false;
        if (!b.f(this.promoMessage, that.promoMessage)) return false;
        if (!b.f(this.shipsIn, that.shipsIn)) return false;
        if (this.isB2b != that.isB2b) return false;
        if (this.bookAppointment != that.bookAppointment) return false;
        return b.f(this.bookAppointmentUrl, that.bookAppointmentUrl);
    }

    @Override
    public final int hashCode() {
        // Folds fields with the multiplier 31, in the same order as equals. A null contributes 0,
        // a boolean contributes 1 or 0, and an int is added as it is. For a default-constructed
        // instance every step computes 31 × 0 + 0, so the result is 0.
        int result = this.itemId != null ? this.itemId.hashCode() : 0;
        result = 31 * result + (this.orderId != null ? this.orderId.hashCode() : 0);
        result = 31 * result + (this.productId != null ? this.productId.hashCode() : 0);
        result = 31 * result + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        result = 31 * result + (this.itemImage != null ? this.itemImage.hashCode() : 0);
        result = 31 * result + (this.vipLink != null ? this.vipLink.hashCode() : 0);
        result = 31 * result + (this.sku != null ? this.sku.hashCode() : 0);
        result = 31 * result + (this.itemName != null ? this.itemName.hashCode() : 0);
        // Int arithmetic here wraps silently on overflow, which is acceptable for a hash value.
        result = 31 * result + this.qtyOrdered;
        result = 31 * result + (this.price != null ? this.price.hashCode() : 0);
        result = 31 * result + (this.shippedDate != null ? this.shippedDate.hashCode() : 0);
        result = 31 * result + (this.sentVia != null ? this.sentVia.hashCode() : 0);
        result = 31 * result + (this.awbNumber != null ? this.awbNumber.hashCode() : 0);
        result = 31 * result + (this.appStatus != null ? this.appStatus.hashCode() : 0);
        result = 31 * result + (this.itemRating != null ? this.itemRating.hashCode() : 0);
        result = 31 * result + (this.itemStatus != null ? this.itemStatus.hashCode() : 0);
        result = 31 * result + (this.isReturn ? 1 : 0);
        result = 31 * result + (this.returnStatus != null ? this.returnStatus.hashCode() : 0);
        result = 31 * result + (this.hasInvoice != null ? this.hasInvoice.hashCode() : 0);
        result = 31 * result + (this.invoiceLink != null ? this.invoiceLink.hashCode() : 0);
        result = 31 * result + (this.returnReasonMessage != null ? this.returnReasonMessage.hashCode() : 0);
        result = 31 * result + (this.subStatus != null ? this.subStatus.hashCode() : 0);
        result = 31 * result + (this.isShowTrackOrder ? 1 : 0);
        result = 31 * result + (this.refundReason != null ? this.refundReason.hashCode() : 0);
        result = 31 * result + this.isRental;
        result = 31 * result + (this.tenure != null ? this.tenure.hashCode() : 0);
        result = 31 * result + (this.rentalPeriod != null ? this.rentalPeriod.hashCode() : 0);
        result = 31 * result + (this.preShipmentCancellationStatus != null ? this.preShipmentCancellationStatus.hashCode() : 0);
        result = 31 * result + this.feedbackPosition;
        result = 31 * result + (this.ratingRequestModel != null ? this.ratingRequestModel.hashCode() : 0);
        result = 31 * result + this.qty;
        result = 31 * result + (this.ratingResults != null ? this.ratingResults.hashCode() : 0);
        result = 31 * result + (this.isContribution ? 1 : 0);
        result = 31 * result + (this.specialPrice != null ? this.specialPrice.hashCode() : 0);
        result = 31 * result + (this.promoMessage != null ? this.promoMessage.hashCode() : 0);
        result = 31 * result + (this.shipsIn != null ? this.shipsIn.hashCode() : 0);
        result = 31 * result + (this.isB2b ? 1 : 0);
        result = 31 * result + this.bookAppointment;
        result = 31 * result + (this.bookAppointmentUrl != null ? this.bookAppointmentUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints itemRating under the label isRatingAllowed and isRental under the label
        // is_rental. A null field appears as the text null.
        return new StringBuilder("OrderItemModel(itemId=").append(itemId).append(", orderId=").append(orderId)
                .append(", productId=").append(productId).append(", createdAt=").append(createdAt)
                .append(", itemImage=").append(itemImage).append(", vipLink=").append(vipLink).append(", sku=")
                .append(sku).append(", itemName=").append(itemName).append(", qtyOrdered=").append(qtyOrdered)
                .append(", price=").append(price).append(", shippedDate=").append(shippedDate).append(", sentVia=")
                .append(sentVia).append(", awbNumber=").append(awbNumber).append(", appStatus=").append(appStatus)
                .append(", isRatingAllowed=").append(itemRating).append(", itemStatus=").append(itemStatus)
                .append(", isReturn=").append(isReturn).append(", returnStatus=").append(returnStatus)
                .append(", hasInvoice=").append(hasInvoice).append(", invoiceLink=").append(invoiceLink)
                .append(", returnReasonMessage=").append(returnReasonMessage).append(", subStatus=").append(subStatus)
                .append(", isShowTrackOrder=").append(isShowTrackOrder).append(", refundReason=").append(refundReason)
                .append(", is_rental=").append(isRental).append(", tenure=").append(tenure)
                .append(", rentalPeriod=").append(rentalPeriod)
                .append(", preShipmentCancellationStatus=").append(preShipmentCancellationStatus)
                .append(", feedbackPosition=").append(feedbackPosition)
                .append(", ratingRequestModel=").append(ratingRequestModel).append(", qty=").append(qty)
                .append(", ratingResults=").append(ratingResults).append(", isContribution=").append(isContribution)
                .append(", specialPrice=").append(specialPrice).append(", promoMessage=").append(promoMessage)
                .append(", shipsIn=").append(shipsIn).append(", isB2b=").append(isB2b)
                .append(", bookAppointment=").append(bookAppointment).append(", bookAppointmentUrl=").append(bookAppointmentUrl).append(')').toString();
    }

    /**
     * Implements the raw Creator type, so createFromParcel returns Object and callers have to cast
     * the result to OrderItemModel.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Called with the parameter name before any value is read.
            b.j(parcel, "parcel");
            // Java evaluates these arguments from left to right, which is what lets the chain of
            // reads follow writeToParcel's order. The null literals take the places of itemRating,
            // ratingRequestModel, ratingResults and shipsIn.
            return new OrderItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, parcel.readString(), parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), null, parcel.readInt(), null, parcel.readByte() != 0, parcel.readString(), parcel.readString(), null, parcel.readByte() != 0, parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Android uses this to size arrays when it unparcels arrays of this type. Every slot
            // starts as null.
            return new OrderItemModel[size];
        }
    }
}
