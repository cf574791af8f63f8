/*
 * Holds one ordered item as Gson fills it from JSON and carries it between screens as a
 * Parcelable. The private Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so adding, removing or reordering a field in only one of them shifts every later
 * read. Nullable boxed fields go through writeValue and readValue so null survives the trip, while
 * primitive flags travel as ints, 1 for true.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One item of an order in the orders list (OrderData's "items"): the product, its price and quantity, its
 * delivery and cancellation state and the customer's rating. The rows, the order details sheet and the return
 * screen read it; it travels in bundles as a Parcelable.
 */
public final class OrderItem implements Parcelable {
    /**
     * Android finds this field by name when rebuilding items and hands the parcel to the private
     * constructor.
     */
    public static final Parcelable.Creator<OrderItem> CREATOR = new Parcelable.Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String productName;

    @SerializedName("image_path")
    private String imageUrl;

    @SerializedName("sku")
    private String sku;

    @SerializedName("qty_ordered")
    private String quantity;

    @SerializedName("price")
    private String price;

    /**
     * This is a Float, unlike the String price, and stays null when original_price is absent.
     */
    @SerializedName("original_price")
    private Float originalPrice;

    @SerializedName("item_status")
    private String itemStatus;

    @SerializedName("vip_link")
    private String productLink;

    @SerializedName("b2b_flag")
    private Boolean isB2b;

    @SerializedName("delivery_message")
    private String deliveryMessage;

    @SerializedName("cancel_status")
    private String cancelStatus;

    @SerializedName("refund_info")
    private String refundInfo;

    /**
     * The primitive fields from here on default to false or 0 when their key is absent, unlike the
     * boxed fields above, which stay null.
     */
    @SerializedName("is_rated")
    private boolean isRated;

    @SerializedName("item_rating")
    private float rating;

    @SerializedName("is_reviewed")
    private boolean isReviewed;

    @SerializedName("is_return_item")
    private boolean isActionable;

    @SerializedName("return_message")
    private String errorMessage;

    /**
     * Gson builds items through this constructor, then sets the fields by reflection.
     */
    public OrderItem() {
    }

    private OrderItem(Parcel in) {
        itemId = in.readString();
        orderId = in.readString();
        productId = in.readString();
        productName = in.readString();
        imageUrl = in.readString();
        sku = in.readString();
        quantity = in.readString();
        price = in.readString();
        // readValue returns null when null was written, so an absent original price stays null
        // rather than becoming 0.
        originalPrice = (Float) in.readValue(Float.class.getClassLoader());
        itemStatus = in.readString();
        productLink = in.readString();
        isB2b = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deliveryMessage = in.readString();
        cancelStatus = in.readString();
        refundInfo = in.readString();
        // Flags come back from ints, where any nonzero value is true, matching the 1 or 0 that
        // writeToParcel writes.
        isRated = in.readInt() != 0;
        rating = in.readFloat();
        isReviewed = in.readInt() != 0;
        isActionable = in.readInt() != 0;
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(itemId);
        out.writeString(orderId);
        out.writeString(productId);
        out.writeString(productName);
        out.writeString(imageUrl);
        out.writeString(sku);
        out.writeString(quantity);
        out.writeString(price);
        // writeValue writes a type tag ahead of the value, so both null and a Float round-trip;
        // readValue must sit at the same position.
        out.writeValue(originalPrice);
        out.writeString(itemStatus);
        out.writeString(productLink);
        out.writeValue(isB2b);
        out.writeString(deliveryMessage);
        out.writeString(cancelStatus);
        out.writeString(refundInfo);
        out.writeInt(isRated ? 1 : 0);
        out.writeFloat(rating);
        out.writeInt(isReviewed ? 1 : 0);
        out.writeInt(isActionable ? 1 : 0);
        out.writeString(errorMessage);
    }

    /**
     * A value of 0 means none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Returns the raw qty_ordered string, e.g. "2", without parsing it.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public Float getOriginalPrice() {
        return originalPrice;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public String getProductLink() {
        return productLink;
    }

    /**
     * This is boxed, so it is null when b2b_flag was absent and unboxing it directly would throw;
     * comparing with Boolean.TRUE treats null as false.
     */
    public Boolean getIsB2b() {
        return isB2b;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public boolean isRated() {
        return isRated;
    }

    public float getRating() {
        return rating;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    /** Whether the item can be returned now; when not, errorMessage says why. */
    public boolean isActionable() {
        return isActionable;
    }

    /**
     * Comes from return_message and is the last value written to and read from the parcel.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
