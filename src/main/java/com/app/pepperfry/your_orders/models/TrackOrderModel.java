/*
 * Aggregates an order's tracking data: a delivery text, a list of TimelineItem entries, shipping
 * and billing addresses, product details and an int order id, bound by Gson to the matching JSON
 * keys. writeToParcel lays these out in declaration order, with each nullable object preceded by a
 * presence int and the list by a presence int plus its size. TrackOrderModelCreator reads in that
 * same order and delegates to the TimelineItem, ShippingAddress, BillingAddress and ProductDetails
 * CREATORs. Each nested type must therefore read exactly what it writes, or every later field in
 * the outer parcel is misread. equals and hashCode cover all six fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class TrackOrderModel implements Parcelable {

    @SerializedName("standard_delivery_text")
    private String standardDeliveryText;

    @SerializedName("timeline")
    private List<TimelineItem> timeline;

    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;

    @SerializedName("billing_address")
    private BillingAddress billingAddress;

    @SerializedName("product_details")
    private ProductDetails productDetails;

    /**
     * A primitive, so a missing order_id leaves 0. It is written last, without a presence flag.
     */
    @SerializedName("order_id")
    private int orderId;
    public static final Parcelable.Creator<TrackOrderModel> CREATOR = new TrackOrderModelCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackOrderModel(standardDeliveryText=").append(this.standardDeliveryText).append(", timeline=").append(this.timeline).append(", shippingAddress=").append(this.shippingAddress).append(", billingAddress=").append(this.billingAddress).append(", productDetails=").append(this.productDetails).append(", orderId=").append(this.orderId).append(')');
        return sb.toString();
    }


    /**
     * Leaves references null and orderId 0 for Gson to fill.
     */
    public TrackOrderModel() {}


    public TrackOrderModel(String standardDeliveryText, List<TimelineItem> timeline, ShippingAddress shippingAddress, BillingAddress billingAddress, ProductDetails productDetails, int orderId) {
        this.standardDeliveryText = standardDeliveryText;
        this.timeline = timeline;
        this.shippingAddress = shippingAddress;
        this.billingAddress = billingAddress;
        this.productDetails = productDetails;
        this.orderId = orderId;
    }

    public final BillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    public final ShippingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public final String getStandardDeliveryText() {
        return this.standardDeliveryText;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(this.standardDeliveryText);
        // There is no early return on null here, because the addresses, details and orderId still
        // follow. Each null case writes 0 and falls through.
        List<TimelineItem> timelineList = this.timeline;
        if (timelineList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(timelineList.size());
            for (TimelineItem timelineItem : timelineList) {
                timelineItem.writeToParcel(out, flags);
            }
        }
        // Each optional object gets 1 followed by its own record, or just 0. For example, a model
        // with only billing set writes 0 for shipping, 1 plus the billing record, then 0 for
        // productDetails.
        if (this.shippingAddress == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.shippingAddress.writeToParcel(out, flags);
        }
        if (this.billingAddress == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.billingAddress.writeToParcel(out, flags);
        }
        if (this.productDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.productDetails.writeToParcel(out, flags);
        }
        // Must remain the final write, because the creator's last argument reads it after the
        // three optional objects.
        out.writeInt(this.orderId);
    }

    public static final class TrackOrderModelCreator implements Parcelable.Creator<TrackOrderModel> {
        public final TrackOrderModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            String string = parcel.readString();
            ArrayList timelines;
            // 0 restores a null timeline. A written empty list (1, then size 0) comes back as an
            // empty ArrayList.
            if (parcel.readInt() == 0) {
                timelines = null;
            } else {
                // Read the size of the list first, then iterate
                int timelineCount = parcel.readInt();
                timelines = new ArrayList(timelineCount);
                for (int i2 = 0; i2 != timelineCount; ++i2) {
                    timelines.add(TimelineItem.CREATOR.createFromParcel(parcel));
                }
            }

            // Arguments evaluate left to right, so each presence int is read just before the
            // object it guards, and orderId is read last. With shipping absent, the parcel yields
            // 0 and ShippingAddress.CREATOR is skipped, leaving the next int as billing's flag.
            return new TrackOrderModel(string, timelines, parcel.readInt() == 0 ? null : ShippingAddress.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BillingAddress.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        public final TrackOrderModel[] newArray(int i) {
            return new TrackOrderModel[i];
        }
    }

    /**
     * Walks the fields in declaration order through an else-if chain and sets result false at the
     * first pair b.f rejects. orderId is compared by value only when all five references pass.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof TrackOrderModel)) {
            result = false;
        } else {
            TrackOrderModel trackOrderModel = (TrackOrderModel) other;
            if (!b.f(this.standardDeliveryText, trackOrderModel.standardDeliveryText)) {
                result = false;
            } else if (!b.f(this.timeline, trackOrderModel.timeline)) {
                result = false;
            } else if (!b.f(this.shippingAddress, trackOrderModel.shippingAddress)) {
                result = false;
            } else if (!b.f(this.billingAddress, trackOrderModel.billingAddress)) {
                result = false;
            } else if (!b.f(this.productDetails, trackOrderModel.productDetails)) {
                result = false;
            } else {
                result = this.orderId == trackOrderModel.orderId;
            }
        }

        return result;
    }

    /**
     * Returns the stored list itself, so changes made through it appear in this model and in its
     * equals and hashCode.
     */
    public final List<TimelineItem> getTimeline() {
        return this.timeline;
    }

    /**
     * Folds the five references with 31 in declaration order, counting null as 0, then adds
     * orderId unchanged at the end. With every reference null and orderId 42, the hash is 42.
     */
    public int hashCode() {
        String text = this.standardDeliveryText;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        List<TimelineItem> timelineList = this.timeline;
        int hashCode2 = (hashCode + (timelineList == null ? 0 : timelineList.hashCode())) * 31;
        ShippingAddress shipping = this.shippingAddress;
        int hashCode3 = (hashCode2 + (shipping == null ? 0 : shipping.hashCode())) * 31;
        BillingAddress billing = this.billingAddress;
        int hashCode4 = (hashCode3 + (billing == null ? 0 : billing.hashCode())) * 31;
        ProductDetails details = this.productDetails;

        return (hashCode4 + (details != null ? details.hashCode() : 0)) * 31 + this.orderId;
    }
}
