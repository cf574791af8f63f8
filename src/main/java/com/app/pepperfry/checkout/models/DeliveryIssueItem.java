/*
 * Parcelable, Gson-mapped product line reported with a delivery issue: name, image, brand, price,
 * MRP, save percentage, quantity, list position and item status. Values arrive through the
 * ten-argument constructor, from JSON, or from a Parcel via CREATOR. writeToParcel and
 * createFromParcel must keep the same field order. equals and hashCode cover the same ten fields.
 */
package com.app.pepperfry.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class DeliveryIssueItem implements Parcelable {

    @SerializedName("brands_name")
    private final String brandsName;

    @SerializedName("id")
    private String itemId;

    @SerializedName("item_status")
    private final String itemStatus;

    @SerializedName("image")
    private String image;

    @SerializedName("mrp")
    private final int mrp;

    @SerializedName("name")
    private String name;

    @SerializedName("position")
    private final int position;

    @SerializedName("price")
    private int price;

    @SerializedName("qty")
    private final int qty;

    @SerializedName("save_percent")
    private final int savePercent;

    /**
     * Android looks up this static field by the name CREATOR when rebuilding an item from a
     * Parcel, so it must stay public, static and named as is.
     */
    public static final DeliveryIssueItemCreator CREATOR = new DeliveryIssueItemCreator();

    public DeliveryIssueItem() {
        // Fills all five string fields with null and all five int fields (price, savePercent, mrp,
        // qty, position) with 0.
        this(null, null, null, 0, 0, 0, null, 0, 0, null);
    }

    public int describeContents() {
        // Returns 0 because the item writes only strings and ints, with no file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryIssueItem)) {
            return false;
        }
        DeliveryIssueItem deliveryIssueItem = (DeliveryIssueItem) other;
        // Two items are equal only when all ten fields match: the five ints are compared with !=
        // and the five strings through b.f.
        if (!b.f(this.itemId, deliveryIssueItem.itemId) || !b.f(this.name, deliveryIssueItem.name) || !b.f(this.image, deliveryIssueItem.image) || this.price != deliveryIssueItem.price || this.savePercent != deliveryIssueItem.savePercent || this.mrp != deliveryIssueItem.mrp || !b.f(this.brandsName, deliveryIssueItem.brandsName) || this.qty != deliveryIssueItem.qty || this.position != deliveryIssueItem.position || !b.f(this.itemStatus, deliveryIssueItem.itemStatus)) {
            return false;
        }
        return true;
    }

    public final String getBrandsName() {
        return this.brandsName;
    }

    public final String getId() {
        // Same value as getItemId(); both read itemId.
        return this.itemId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemStatus() {
        return this.itemStatus;
    }

    public final int getMrp() {
        return this.mrp;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getQty() {
        return this.qty;
    }

    public final int getSavePercent() {
        return this.savePercent;
    }

    public int hashCode() {
        String str = this.itemId;
        // Standard 31-multiplier mix over the fields in equals order, with null strings counted as
        // 0. Example: with only qty = 2 and everything else null or 0, the hash is (2 × 31) × 31 =
        // 1922, since only position (0) and itemStatus (null) follow qty.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        int hashCode3 = ((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31 + Integer.hashCode(this.price)) * 31 + Integer.hashCode(this.savePercent)) * 31 + Integer.hashCode(this.mrp)) * 31;
        String str4 = this.brandsName;
        int hashCode4 = (((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31 + Integer.hashCode(this.qty)) * 31 + Integer.hashCode(this.position)) * 31;
        String str5 = this.itemStatus;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        // Lists the fields in the same order they are written to a Parcel.
        return new StringBuilder("DeliveryIssueItemModel(itemId=").append(this.itemId).append(", name=").append(this.name)
                .append(", image=").append(this.image).append(", price=").append(this.price).append(", savePercent=").append(this.savePercent)
                .append(", mrp=").append(this.mrp).append(", brandsName=").append(this.brandsName).append(", qty=").append(this.qty)
                .append(", position=").append(this.position).append(", itemStatus=").append(this.itemStatus).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        b.j(parcel, "parcel");
        // Writes itemId, name, image, price, savePercent, mrp, brandsName, qty, position,
        // itemStatus in that order. createFromParcel reads them back in exactly this order, so a
        // change here must be mirrored there or values land in the wrong fields.
        parcel.writeString(this.itemId);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeInt(this.price);
        parcel.writeInt(this.savePercent);
        parcel.writeInt(this.mrp);
        parcel.writeString(this.brandsName);
        parcel.writeInt(this.qty);
        parcel.writeInt(this.position);
        parcel.writeString(this.itemStatus);
    }

    /**
     * Parameter order matches the Parcel order, which createFromParcel relies on when it passes
     * the read values by position.
     */
    public DeliveryIssueItem(String itemId, String name, String image, int price, int savePercent, int mrp, String brandsName, int qty, int position, String itemStatus) {
        this.itemId = itemId;
        this.name = name;
        this.image = image;
        this.price = price;
        this.savePercent = savePercent;
        this.mrp = mrp;
        this.brandsName = brandsName;
        this.qty = qty;
        this.position = position;
        this.itemStatus = itemStatus;
    }

    public static final class DeliveryIssueItemCreator implements Creator<DeliveryIssueItem> {
        public DeliveryIssueItem createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote them.
            return new DeliveryIssueItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        public DeliveryIssueItem[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill.
            return new DeliveryIssueItem[size];
        }
    }
}
