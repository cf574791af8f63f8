/*
 * Pairs a key string with a list of MilestoneDatesModel entries from the JSON keys key and
 * milestone_dates, and parcels them so the list survives passage between components. The list is
 * written as a presence int, then its size, then each element through the element's own
 * writeToParcel. TOMilestoneModelCreator mirrors this layout and rebuilds each element with
 * MilestoneDatesModel.CREATOR. sortOrder is a public field marked with JsonFieldName that takes no
 * part in parceling, equals, hashCode or toString.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import ch.qos.logback.core.net.ssl.b;

public final class TOMilestoneModel implements Parcelable {
    @SerializedName("key")
    private String key;

    @SerializedName("milestone_dates")
    private ArrayList<MilestoneDatesModel> milestoneDates;
    /**
     * Public and mutable. Because it is not parceled, an instance rebuilt from a Parcel always has
     * sortOrder 0.
     */
    @JsonFieldName
    public int sortOrder;

    public static final Parcelable.Creator<TOMilestoneModel> CREATOR = new TOMilestoneModelCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TOMilestoneModel(key=").append(this.key).append(", milestoneDates=").append(this.milestoneDates).append(')');
        return sb.toString();
    }


    /**
     * Leaves key and milestoneDates null and sortOrder 0.
     */
    public TOMilestoneModel() {}


    public TOMilestoneModel(String key, ArrayList<MilestoneDatesModel> milestoneDates) {
        this.key = key;
        this.milestoneDates = milestoneDates;
    }

    public final String getKey() {
        return this.key;
    }

    public final ArrayList<MilestoneDatesModel> getMilestoneDates() {
        return this.milestoneDates;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(this.key);
        // A null list writes a single 0 and returns, which is safe because it is the last field. A
        // non-null list writes 1, its size, then each element. An empty list therefore writes 1
        // then 0 and reads back as an empty list rather than null.
        ArrayList<MilestoneDatesModel> arrayList = this.milestoneDates;
        if (arrayList == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(arrayList.size());
        Iterator<MilestoneDatesModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    public static final class TOMilestoneModelCreator implements Parcelable.Creator<TOMilestoneModel> {
        public final TOMilestoneModel createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            b.j(parcel, "parcel");
            String string = parcel.readString();
            // 0 means the writer had a null list. Otherwise the next int is the element count.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int int1 = parcel.readInt();
                // Pre-sized to the count. The loop then consumes exactly that many element
                // records, so a count of 3 reads three consecutive MilestoneDatesModel blocks.
                ArrayList arrayList2 = new ArrayList(int1);
                for (int i = 0; i != int1; i++) {
                    arrayList2.add(MilestoneDatesModel.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList2;
            }
            return new TOMilestoneModel(string, (ArrayList<MilestoneDatesModel>) arrayList);
        }

        public final TOMilestoneModel[] newArray(int i) {
            return new TOMilestoneModel[i];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TOMilestoneModel)) {
            return false;
        }
        TOMilestoneModel tOMilestoneModel = (TOMilestoneModel) other;
        if (!b.f(this.key, tOMilestoneModel.key)) {
            return false;
        }
        return b.f(this.milestoneDates, tOMilestoneModel.milestoneDates);
    }

    /**
     * Returns keyHash*31 + listHash, with null as 0. The list hash in turn depends on each
     * element's hashCode.
     */
    public int hashCode() {
        String str = this.key;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<MilestoneDatesModel> arrayList = this.milestoneDates;
        return hashCode + (arrayList == null ? 0 : arrayList.hashCode());
    }
}
