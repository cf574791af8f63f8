/*
 * Holds a heading, an optional CustomerRatingModel, two string-to-string maps and an optional
 * OtherDetailModel and OrderDetailModel, all mapped from JSON by Gson's serialized names, and
 * passes them between Android components as a Parcelable. writeToParcel lays the fields out in
 * declaration order, each nullable object behind a 0/1 flag and each map as a flag, its size and
 * then key and value strings. Creator.createFromParcel reads that same sequence back, so the two
 * methods must always change together. equals and hashCode cover all six fields.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import ch.qos.logback.core.net.ssl.b;

public final class SubPageModel implements Parcelable {
    public static final Parcelable.Creator<SubPageModel> CREATOR = new Creator();

    @SerializedName("heading")
    private String heading;
    @SerializedName("rating")
    private CustomerRatingModel rating;
    @SerializedName("reasons")
    private Map<String, String> reasons;

    @SerializedName("item_issue")
    private Map<String, String> itemIssue;

    @SerializedName("others")
    private OtherDetailModel others;

    @SerializedName("order")
    private OrderDetailModel order;

    public SubPageModel(String heading, CustomerRatingModel rating, Map<String, String> reasons, Map<String, String> itemIssue, OtherDetailModel others, OrderDetailModel order) {
        this.heading = heading;
        this.rating = rating;
        this.reasons = reasons;
        this.itemIssue = itemIssue;
        this.others = others;
        this.order = order;
    }

    public SubPageModel() {
    }


    public String getHeading() {
        return heading;
    }

    public Map<String, String> getItemIssue() {
        return itemIssue;
    }

    public OrderDetailModel getOrder() {
        return order;
    }

    public Map<String, String> getReasons() {
        return reasons;
    }


    @Override
    public String toString() {
        return "SubPageModel(heading="+this.heading+", rating="+this.rating+", reasons="+this.reasons+", itemIssue="+this.itemIssue+", others="+this.others+", order="+this.order+")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubPageModel)) {
            return false;
        }
        SubPageModel other = (SubPageModel) o;
        // Each field is checked in turn with b.f; any mismatch returns false at once, and the
        // objects are equal only when all six pass.
        if (!b.f(this.heading, other.heading)) {
            return false;
        }
        if (!b.f(this.rating, other.rating)) {
            return false;
        }
        if (!b.f(this.reasons, other.reasons)) {
            return false;
        }
        if (!b.f(this.itemIssue, other.itemIssue)) {
            return false;
        }
        if (!b.f(this.others, other.others)) {
            return false;
        }
        if (!b.f(this.order, other.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes as ((((h*31+r)*31+re)*31+ii)*31+o)*31+ord with null fields as
        // 0, and int overflow wraps silently. Example: only a heading with hash 2 gives 2*31^5 =
        // 57,258,302.
        int result = (this.heading == null ? 0 : this.heading.hashCode()) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.reasons == null ? 0 : this.reasons.hashCode())) * 31;
        result = (result + (this.itemIssue == null ? 0 : this.itemIssue.hashCode())) * 31;
        result = (result + (this.others == null ? 0 : this.others.hashCode())) * 31;
        return result + (this.order != null ? this.order.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.heading);
        CustomerRatingModel customerRatingModel = this.rating;
        // A null rating writes only the 0 flag and nothing else.
        if (customerRatingModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            customerRatingModel.writeToParcel(parcel, i);
        }
        // A map is written as flag 1, its size, then each key and value; for example
        // {"a"="x","b"="y"} becomes 1, 2, "a", "x", "b", "y", an empty map becomes 1, 0, and a
        // null map just 0.
        Map<String, String> map = this.reasons;
        if (map == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            // Entries go out in the map's own iteration order, which is the order createFromParcel
            // later inserts them.
            for (Map.Entry<String, String> next : map.entrySet()) {
                parcel.writeString(next.getKey());
                parcel.writeString(next.getValue());
            }
        }
        // itemIssue uses exactly the same layout as reasons.
        Map<String, String> map2 = this.itemIssue;
        if (map2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(map2.size());
            for (Map.Entry<String, String> next2 : map2.entrySet()) {
                parcel.writeString(next2.getKey());
                parcel.writeString(next2.getValue());
            }
        }
        OtherDetailModel otherDetailModel = this.others;
        if (otherDetailModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            otherDetailModel.writeToParcel(parcel, i);
        }
        OrderDetailModel orderDetailModel = this.order;
        // order is the last field, so the early return only skips writing its data when it is
        // null.
        if (orderDetailModel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        orderDetailModel.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<SubPageModel> {
        @Override
        public SubPageModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            String heading = parcel.readString();
            // Each flag is read just before its value, in the order writeToParcel wrote them; one
            // missing or extra read would shift every later field.
            CustomerRatingModel rating = (parcel.readInt() == 0 ? null
                    : CustomerRatingModel.CREATOR.createFromParcel(parcel));
            Map<String, String> reasons;
            if (parcel.readInt() == 0) {
                reasons = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were read, matching the
                // writer's order, and the size serves as the initial capacity.
                reasons = new LinkedHashMap<>(size);
                // put's arguments are evaluated left to right, so each key is read before its
                // value; a size of 0 reads nothing and leaves an empty map rather than null.
                for (int index = 0; index != size; index++) {
                    reasons.put(parcel.readString(), parcel.readString());
                }
            }
            Map<String, String> itemIssue;
            if (parcel.readInt() == 0) {
                itemIssue = null;
            } else {
                int size = parcel.readInt();
                itemIssue = new LinkedHashMap<>(size);
                for (int index = 0; index != size; index++) {
                    itemIssue.put(parcel.readString(), parcel.readString());
                }
            }
            OtherDetailModel others = (parcel.readInt() == 0 ? null
                    : OtherDetailModel.CREATOR.createFromParcel(parcel));
            OrderDetailModel order = (parcel.readInt() == 0 ? null
                    : OrderDetailModel.CREATOR.createFromParcel(parcel));
            return new SubPageModel(heading, rating, reasons, itemIssue, others, order);
        }

        @Override
        public SubPageModel[] newArray(int size) {
            return new SubPageModel[size];
        }
    }
}
