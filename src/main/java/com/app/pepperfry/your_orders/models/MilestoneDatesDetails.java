/*
 * Holds one milestone entry: a label, a time string and a failed flag. It is read from JSON
 * through the SerializedName keys and parcelled as two strings followed by an int. The public
 * total and index fields appear nowhere in toString, equals, hashCode or the parcel. Any instance
 * rebuilt by createFromParcel therefore has both set to 0.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;


public final class MilestoneDatesDetails implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("is_failed")
    private boolean failed;
    @SerializedName("time")
    private String time;
    @JsonFieldName
    public int total;
    @JsonFieldName
    public int index;
    public static final Parcelable.Creator<MilestoneDatesDetails> CREATOR = new ParcelCreator();

    public MilestoneDatesDetails() {
    }

    @Override
    public String toString() {
        // The prefix reads "TOMilestoneDatesDetailsModel" and the flag is labelled isFailed,
        // unlike the class and field names.
        StringBuilder builder = new StringBuilder("TOMilestoneDatesDetailsModel(label=");
        builder.append(this.label);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", isFailed=");
        return builder.append(this.failed).append(')').toString();
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTime() {
        return this.time;
    }

    public final boolean getFailed() {
        return this.failed;
    }

    /**
     * Calls the empty constructor first, so total and index keep their default of 0.
     */
    public MilestoneDatesDetails(String label, String time, boolean failed) {
        this();
        this.label = label;
        this.time = time;
        this.failed = failed;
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
        if (!(obj instanceof MilestoneDatesDetails)) {
            return false;
        }
        MilestoneDatesDetails other = (MilestoneDatesDetails) obj;
        // True only when f reports a match for label and time and the flags are equal. Two entries
        // that differ only in total or index compare equal.
        return !(ch.qos.logback.core.net.ssl.b.f(this.label, other.label) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.time, other.time) ^ true) && this.failed == other.failed;
    }

    @Override
    public int hashCode() {
        // Example: with label and time null, failed true gives (0 × 31 + 0) × 31 + 1 = 1, and
        // failed false gives 0.
        String label = this.label;
        int result = (label != null ? label.hashCode() : 0) * 31;
        String time = this.time;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        boolean failed = this.failed;
        if (failed) {
            return result + 1;
        }
        return result;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        out.writeString(this.label);
        out.writeString(this.time);
        // The flag goes out as 1 or 0 and is read back in createFromParcel as readInt() != 0.
        out.writeInt(this.failed ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            return new MilestoneDatesDetails(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MilestoneDatesDetails[size];
        }
    }
}
