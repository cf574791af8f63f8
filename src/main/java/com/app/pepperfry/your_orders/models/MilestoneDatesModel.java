/*
 * Groups the milestone entries for one date: a list of MilestoneDatesDetails and the date string,
 * filled from JSON through SerializedName keys. The parcel holds the list first, behind an int
 * null marker, followed by the date. Each entry is written through its own writeToParcel, which
 * leaves out total and index. The public position field is not in toString, equals, hashCode or
 * the parcel, so it is 0 after createFromParcel.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;


public final class MilestoneDatesModel implements Parcelable {

    @SerializedName("milestone_details")
    private ArrayList<MilestoneDatesDetails> milestoneDetails;
    @SerializedName("milestone_date")
    private String milestoneDate;
    /**
     * Not parcelled or compared, so its value lives only on this instance.
     */
    @JsonFieldName
    public int position;
    public static final Parcelable.Creator<MilestoneDatesModel> CREATOR = new ParcelCreator();

    public MilestoneDatesModel() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TOMilestoneDatesModel(milestoneDetails=");
        builder.append(this.milestoneDetails);
        builder.append(", milestoneDate=");
        return builder.append(this.milestoneDate).append(')').toString();
    }

    public final String getMilestoneDate() {
        return this.milestoneDate;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's equals and
     * hashCode.
     */
    public final ArrayList<MilestoneDatesDetails> getMilestoneDetails() {
        return this.milestoneDetails;
    }

    public MilestoneDatesModel(ArrayList<MilestoneDatesDetails> milestoneDetails, String milestoneDate) {
        this();
        this.milestoneDetails = milestoneDetails;
        this.milestoneDate = milestoneDate;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MilestoneDatesModel)) {
            return false;
        }
        MilestoneDatesModel other = (MilestoneDatesModel) obj;
        return !(ch.qos.logback.core.net.ssl.b.f(this.milestoneDetails, other.milestoneDetails) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.milestoneDate, other.milestoneDate) ^ true);
    }

    @Override
    public int hashCode() {
        // Example: a null list with a null date gives 0. An empty list (hash 1 under the List
        // contract) with a null date gives 1 × 31 = 31.
        ArrayList<MilestoneDatesDetails> details = this.milestoneDetails;
        int result = (details != null ? details.hashCode() : 0) * 31;
        String date = this.milestoneDate;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        // A null list is written as a single 0. Otherwise helper d receives 1 and the list and
        // returns an iterator, and each entry writes itself before the date string.
        ArrayList<MilestoneDatesDetails> details = this.milestoneDetails;
        if (details == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = ch.qos.logback.core.net.ssl.a_2.d(out, 1, details);
            while (iterator.hasNext()) {
                ((MilestoneDatesDetails) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.milestoneDate);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            ArrayList<MilestoneDatesDetails> list;
            // A leading zero marks a null list
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // The count comes from the next int. With an empty loop body, all progress comes
                // from the index that helper a returns, and the loop ends once it equals count.
                int count = parcel.readInt();
                list = new ArrayList<>(count);
                for (int index = 0; index != count; index = androidx.appcompat.app.u.a(MilestoneDatesDetails.CREATOR, parcel, list, index, 1)) {
                }
            }
            // The date is read last because writeToParcel writes it after the list.
            String milestoneDate = parcel.readString();
            return new MilestoneDatesModel(list, milestoneDate);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MilestoneDatesModel[size];
        }
    }
}
