/*
 * Wraps the milestones array of a response as a list of TOMilestoneModel so the whole list can be
 * parceled. It uses the same layout of presence flag, size, then elements as the list inside
 * TOMilestoneModel. Each element delegates to TOMilestoneModel's writer and CREATOR, so the nested
 * milestone dates travel too. equals and hashCode depend only on the list.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import ch.qos.logback.core.net.ssl.b;

public final class TOMilestoneResponseModel implements Parcelable {
    @SerializedName("milestones")
    private ArrayList<TOMilestoneModel> milestones;

    public static final Parcelable.Creator<TOMilestoneResponseModel> CREATOR = new TOMilestoneResponseModelCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TOMilestoneResponseModel(milestones=").append(this.milestones).append(')');
        return sb.toString();
    }


    /**
     * Leaves milestones null, which writeToParcel encodes as a single 0.
     */
    public TOMilestoneResponseModel() {}

    public TOMilestoneResponseModel( ArrayList<TOMilestoneModel> milestoneModels) {
        this.milestones = milestoneModels;
    }

    public final ArrayList<TOMilestoneModel> getMilestones() {
        return this.milestones;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        // Null writes only 0. Otherwise it writes 1, the count and each milestone in order, so a
        // list of two milestones puts 1, 2, then the two milestone blocks.
        ArrayList<TOMilestoneModel> arrayList = this.milestones;
        if (arrayList == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(arrayList.size());
        Iterator<TOMilestoneModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    public static final class TOMilestoneResponseModelCreator implements Parcelable.Creator<TOMilestoneResponseModel> {
        public final TOMilestoneResponseModel createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            b.j(parcel, "parcel");
            // Reads in the same order it was written: presence flag, count, then that many
            // TOMilestoneModel blocks through its CREATOR.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int int1 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(int1);
                for (int i = 0; i != int1; i++) {
                    arrayList2.add(TOMilestoneModel.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList2;
            }
            return new TOMilestoneResponseModel((ArrayList<TOMilestoneModel>) arrayList);
        }

        public final TOMilestoneResponseModel[] newArray(int i) {
            return new TOMilestoneResponseModel[i];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TOMilestoneResponseModel)) {
            return false;
        }
        return b.f(this.milestones, ((TOMilestoneResponseModel) other).milestones);
    }

    /**
     * Equals the list's hashCode, or 0 when the list is null, which matches equals comparing only
     * the list.
     */
    public int hashCode() {
        ArrayList<TOMilestoneModel> arrayList = this.milestones;
        return arrayList == null ? 0 : arrayList.hashCode();
    }
}
