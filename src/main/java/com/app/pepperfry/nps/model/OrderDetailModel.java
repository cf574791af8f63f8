/*
 * Holds one order's ids, md5, an item count, an item-id string and a list of NpsOrderItemModel,
 * with Gson @SerializedName keys on every field. It can be written to a Parcel. writeToParcel
 * writes the scalar fields, then a presence flag, the list size and each item inline through the
 * item's own writeToParcel. ParcelCreator reads everything back in the same order and rebuilds the
 * items with NpsOrderItemModel.CREATOR. Both layouts, including the nested item layout, must
 * change together.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class OrderDetailModel implements Parcelable {
    @SerializedName("customer_id")
    private int customerId;
    @SerializedName("entity_id")
    private int entityId;
    @SerializedName("increment_id")
    private String incrementId;
    @SerializedName("md5")
    private String md5;
    /**
     * itemCount is stored apart from items, and nothing here compares it with items.size(). It has
     * no getter, but it still takes part in equals, hashCode, toString and the Parcel.
     */
    @SerializedName("item_count")
    private int itemCount;
    @SerializedName("item_ids")
    private String itemIds;
    @SerializedName("items")
    private List<NpsOrderItemModel> items;


    public final int getEntityId() {
        return this.entityId;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getIncrementId() {
        return this.incrementId;
    }

    public final String getItemIds() {
        return this.itemIds;
    }

    /**
     * Returns the list itself, not a copy; the result may be null.
     */
    public final List<NpsOrderItemModel> getItems() {
        return this.items;
    }

    public final String getMd5() {
        return this.md5;
    }

    /**
     * For example, customerId 1 and entityId 2 start the fold at (1 * 31 + 2) * 31 = 1023.
     * itemCount joins as a plain int after md5, and a null items list counts as 0. The list hash
     * uses each item's hashCode, so it changes when an item's mergeSelectedIssues runs.
     */
    public final int hashCode() {
        int i = ((this.customerId * 31) + this.entityId) * 31;
        String str = this.incrementId;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.md5;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.itemCount) * 31;
        String str3 = this.itemIds;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<NpsOrderItemModel> list = this.items;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode3 + i2;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderDetailModel(customerId=");
        builder.append(this.customerId);
        builder.append(", entityId=");
        builder.append(this.entityId);
        builder.append(", incrementId=");
        builder.append(this.incrementId);
        builder.append(", md5=");
        builder.append(this.md5);
        builder.append(", itemCount=");
        builder.append(this.itemCount);
        builder.append(", itemIds=");
        builder.append(this.itemIds);
        builder.append(", items=");
        return builder.append(this.items).append(')').toString();
    }

    /**
     * Stores the list by reference, so items the caller adds later appear here and in the Parcel.
     */
    public OrderDetailModel(int customerId, int entityId, String incrementId, String md5, int itemCount,
                            String itemIds, List<NpsOrderItemModel> items) {
        this.customerId = customerId;
        this.entityId = entityId;
        this.incrementId = incrementId;
        this.md5 = md5;
        this.itemCount = itemCount;
        this.itemIds = itemIds;
        this.items = items;
    }

    /**
     * Returns 0; neither this model nor its nested items write file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Only another OrderDetailModel can match. The int fields are compared directly, and the
     * others go through b.f, stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailModel)) {
            return false;
        }
        OrderDetailModel orderDetailModel = (OrderDetailModel) obj;
        if (this.customerId != orderDetailModel.customerId) {
            return false;
        }
        if (this.entityId != orderDetailModel.entityId) {
            return false;
        }
        if (!b.f(this.incrementId, orderDetailModel.incrementId)) {
            return false;
        }
        if (!b.f(this.md5, orderDetailModel.md5)) {
            return false;
        }
        if (this.itemCount != orderDetailModel.itemCount) {
            return false;
        }
        if (!b.f(this.itemIds, orderDetailModel.itemIds)) {
            return false;
        }
        if (!b.f(this.items, orderDetailModel.items)) {
            return false;
        }
        return true;
    }

    /**
     * Leaves the ints at 0 and the references null; writeToParcel then writes only the 0 flag for
     * the list.
     */
    public OrderDetailModel() {
    }

    public static final Parcelable.Creator<OrderDetailModel> CREATOR = new ParcelCreator();

    /**
     * Items are written by calling item.writeToParcel directly rather than as typed Parcelables,
     * so no class name enters the Parcel and the reader must already know the element type.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        b.j(parcel, "out");
        parcel.writeInt(this.customerId);
        parcel.writeInt(this.entityId);
        parcel.writeString(this.incrementId);
        parcel.writeString(this.md5);
        parcel.writeInt(this.itemCount);
        parcel.writeString(this.itemIds);
        List<NpsOrderItemModel> list = this.items;
        // A null list writes only the 0 flag and returns. Since the list is the last value, no
        // other field is skipped.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // A list [A, B] writes 1, 2, then A's fields and B's fields back to back. Every element
        // must be non-null, because writeToParcel is called on each one.
        parcel.writeInt(list.size());
        for (NpsOrderItemModel item : list) {
            item.writeToParcel(parcel, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public final Object[] newArray(int i) {
            return new OrderDetailModel[i];
        }

        /**
         * Reads customerId, entityId, incrementId, md5, itemCount and itemIds in the writer's
         * order before the list flag.
         */
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<NpsOrderItemModel> arrayList;
            b.j(parcel, "parcel");
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt3 = parcel.readInt();
            String readString3 = parcel.readString();
            // Flag 0 restores a null list. Otherwise the size sets the ArrayList capacity, and
            // that many items follow in sequence.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt4 = parcel.readInt();
                arrayList = new ArrayList<>(readInt4);
                // the helper reads one item into the list and returns the next index
                for (int i = 0; i != readInt4; i = u.a(NpsOrderItemModel.CREATOR, parcel, arrayList, i, 1)) {
                }
            }
            return new OrderDetailModel(readInt, readInt2, readString, readString2, readInt3, readString3, arrayList);
        }
    }
}
