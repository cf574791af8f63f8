/*
 * Holds one ordered item as ten plain fields, set by the ten-argument constructor, by the no-arg
 * constructor (which leaves every field at its default) or by reading a Parcel. equals, hashCode
 * and toString cover all ten fields in declaration order. writeToParcel and
 * ParcelCreator.createFromParcel share one fixed layout: the scalar fields first, then each map as
 * a presence flag, a size and key/value pairs, then the two string lists. Any change to one side
 * must be mirrored on the other. mergeSelectedIssues is the only method that changes state after
 * construction; it mutates selectedIssue in place and returns it.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ch.qos.logback.core.net.ssl.b;

/**
 * Implements Parcelable so instances can be written into a Parcel; CREATOR further down is the
 * matching reader.
 */
public final class NpsOrderItemModel implements Parcelable {
    @SerializedName("id")
    private int itemId;
    @SerializedName("sku")
    private String sku;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("delivery_date")
    private String deliveryDate;
    @SerializedName("item_arrived_late")
    private boolean itemArrivedLate;
    @JsonFieldName
    public Map<String, String> reasons;
    @JsonFieldName
    public Map<String, String> itemIssue;
    @JsonFieldName
    public ArrayList<String> selectedItemIssue;
    @JsonFieldName
    public List<String> selectedIssue;

    /**
     * Stores every argument as given; the maps and lists are kept by reference, so later changes
     * made by the caller show through this object and its hash.
     */
    public NpsOrderItemModel(int itemId, String sku, String image, String name, String deliveryDate, boolean itemArrivedLate, Map<String, String> reasons, Map<String, String> itemIssue, ArrayList<String> selectedItemIssue, List<String> selectedIssue) {
        this.itemId = itemId;
        this.sku = sku;
        this.image = image;
        this.name = name;
        this.deliveryDate = deliveryDate;
        this.itemArrivedLate = itemArrivedLate;
        this.reasons = reasons;
        this.itemIssue = itemIssue;
        this.selectedItemIssue = selectedItemIssue;
        this.selectedIssue = selectedIssue;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    /**
     * Creates selectedIssue if it is null, appends every entry of selectedItemIssue to it and
     * returns that same list. Each call appends again, so two calls with selectedItemIssue [A] on
     * an empty selectedIssue yield [A, A]. selectedIssue must accept addAll whenever
     * selectedItemIssue is non-null. The returned object is the field itself, so the caller's
     * edits change this model, and its hashCode differs after a merge.
     */
    public final List<String> mergeSelectedIssues() {
        if (this.selectedIssue == null) {
            this.selectedIssue = new ArrayList<>();
        }
        ArrayList<String> arrayList = this.selectedItemIssue;
        if (arrayList != null) {
            List<String> list = this.selectedIssue;
            if (list != null) {
                list.addAll(arrayList);
            }
        }
        return this.selectedIssue;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps and counting a null
     * field as 0. The first step passes sku and itemId * 31 to e.a. Every field that equals
     * compares takes part here.
     */
    public final int hashCode() {
        int skuHash = androidx.room.util.e.a(this.sku, this.itemId * 31, 31);
        String str = this.image;
        int i = 0;
        int hashCode = (skuHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deliveryDate;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        boolean late = this.itemArrivedLate;
        // itemArrivedLate adds 1 when true and 0 when false before the next multiply by 31.
        int i2 = (hashCode3 + (late ? 1 : 0)) * 31;
        Map<String, String> map = this.reasons;
        int hashCode4 = (i2 + (map == null ? 0 : map.hashCode())) * 31;
        Map<String, String> map2 = this.itemIssue;
        int hashCode5 = (hashCode4 + (map2 == null ? 0 : map2.hashCode())) * 31;
        ArrayList<String> arrayList = this.selectedItemIssue;
        int hashCode6 = (hashCode5 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        List<String> list = this.selectedIssue;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Prints every field in declaration order and labels itemId as id, its JSON key, e.g.
     * NpsOrderItemModel(id=5, sku=..., selectedIssue=null). Null fields print as null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("NpsOrderItemModel(id=");
        builder.append(this.itemId);
        builder.append(", sku=");
        builder.append(this.sku);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", deliveryDate=");
        builder.append(this.deliveryDate);
        builder.append(", itemArrivedLate=");
        builder.append(this.itemArrivedLate);
        builder.append(", reasons=");
        builder.append(this.reasons);
        builder.append(", itemIssue=");
        builder.append(this.itemIssue);
        builder.append(", selectedItemIssue=");
        builder.append(this.selectedItemIssue);
        builder.append(", selectedIssue=");
        return builder.append(this.selectedIssue).append(')').toString();
    }

    /**
     * Returns 0 because the Parcel holds only ints and strings and no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Only another NpsOrderItemModel can be equal. itemId and itemArrivedLate are compared
     * directly, and each other field pair goes to b.f, stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsOrderItemModel)) {
            return false;
        }
        NpsOrderItemModel npsOrderItemModel = (NpsOrderItemModel) obj;
        if (this.itemId != npsOrderItemModel.itemId) {
            return false;
        }
        if (!b.f(this.sku, npsOrderItemModel.sku)) {
            return false;
        }
        if (!b.f(this.image, npsOrderItemModel.image)) {
            return false;
        }
        if (!b.f(this.name, npsOrderItemModel.name)) {
            return false;
        }
        if (!b.f(this.deliveryDate, npsOrderItemModel.deliveryDate)) {
            return false;
        }
        if (this.itemArrivedLate != npsOrderItemModel.itemArrivedLate) {
            return false;
        }
        if (!b.f(this.reasons, npsOrderItemModel.reasons)) {
            return false;
        }
        if (!b.f(this.itemIssue, npsOrderItemModel.itemIssue)) {
            return false;
        }
        if (!b.f(this.selectedItemIssue, npsOrderItemModel.selectedItemIssue)) {
            return false;
        }
        if (!b.f(this.selectedIssue, npsOrderItemModel.selectedIssue)) {
            return false;
        }
        return true;
    }

    /**
     * Leaves itemId at 0, itemArrivedLate false and every reference null.
     */
    public NpsOrderItemModel() {
    }

    /**
     * Reader for the layout written by writeToParcel. OrderDetailModel also passes it to u.a when
     * it reads its item list.
     */
    public static final Parcelable.Creator<NpsOrderItemModel> CREATOR = new ParcelCreator();

    /**
     * Writes the fields in exactly the order createFromParcel reads them. Reordering any single
     * write shifts every value read after it.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        b.j(parcel, "out");
        parcel.writeInt(this.itemId);
        parcel.writeString(this.sku);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.deliveryDate);
        // The boolean goes out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.itemArrivedLate ? 1 : 0);
        Map<String, String> map = this.reasons;
        // Each map is written as a presence int (0 for null, 1 otherwise), then its size, then
        // alternating key and value strings. For example, {"x":"y"} becomes 1, 1, "x", "y", while
        // null becomes a lone 0.
        if (map == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        Map<String, String> map2 = this.itemIssue;
        if (map2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(map2.size());
            for (Map.Entry<String, String> entry2 : map2.entrySet()) {
                parcel.writeString(entry2.getKey());
                parcel.writeString(entry2.getValue());
            }
        }
        // The two lists go through the platform string-list writer; the reader matches them with
        // createStringArrayList in the same order.
        parcel.writeStringList(this.selectedItemIssue);
        parcel.writeStringList(this.selectedIssue);
    }

    /**
     * Rebuilds a model by reading values in writeToParcel's order. Reading out of order would hand
     * each later value to the wrong field.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        public final Object[] newArray(int i) {
            return new NpsOrderItemModel[i];
        }

        public final Object createFromParcel(Parcel parcel) {
            LinkedHashMap<String, String> linkedHashMap;
            b.j(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            boolean late = true;
            // Mirrors the 1/0 write: only 0 yields false.
            if (parcel.readInt() == 0) {
                late = false;
            }
            LinkedHashMap<String, String> linkedHashMap2 = null;
            // A 0 flag restores null. Otherwise the size is read and that many key/value pairs are
            // put into a LinkedHashMap, which keeps the order the writer iterated. A size of 0
            // gives an empty map, not null.
            if (parcel.readInt() == 0) {
                linkedHashMap = null;
            } else {
                int readInt2 = parcel.readInt();
                linkedHashMap = new LinkedHashMap<>(readInt2);
                for (int i = 0; i != readInt2; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
            }
            // Same layout for itemIssue, which stays null when its flag is 0.
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                linkedHashMap2 = new LinkedHashMap<>(readInt3);
                for (int i2 = 0; i2 != readInt3; i2++) {
                    linkedHashMap2.put(parcel.readString(), parcel.readString());
                }
            }
            // Java evaluates arguments left to right, so selectedItemIssue is read before
            // selectedIssue, matching the writer.
            return new NpsOrderItemModel(readInt, readString, readString2, readString3, readString4, late, linkedHashMap, linkedHashMap2, parcel.createStringArrayList(), parcel.createStringArrayList());
        }
    }
}
