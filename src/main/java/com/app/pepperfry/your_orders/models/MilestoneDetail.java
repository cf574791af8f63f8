/*
 * Holds a label and a URL for one milestone link. It is filled from JSON through SerializedName
 * keys or by the two-argument constructor. It is passed between components as a Parcelable of two
 * strings, written and read in label-then-url order.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public final class MilestoneDetail implements Parcelable {
    /**
     * Rebuilds instances by reading the two strings in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MilestoneDetail> CREATOR = new ParcelCreator();
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;

    /**
     * Sets both fields to null explicitly, which matches their default values.
     */
    public MilestoneDetail() {
        this.label = null;
        this.url = null;
    }

    @Override
    public String toString() {
        // The prefix reads "TOMilestoneDetailModel", unlike the class name.
        StringBuilder builder = new StringBuilder("TOMilestoneDetailModel(label=");
        builder.append(this.label);
        builder.append(", url=");
        return builder.append(this.url).append(')').toString();
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    public MilestoneDetail(String label, String url) {
        this.label = label;
        this.url = url;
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
        if (!(obj instanceof MilestoneDetail)) {
            return false;
        }
        MilestoneDetail other = (MilestoneDetail) obj;
        // True only when f reports a match for both label and url.
        return !(ch.qos.logback.core.net.ssl.b.f(this.label, other.label) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.url, other.url) ^ true);
    }

    @Override
    public int hashCode() {
        // Example: label "a" (hash 97) with a null url gives 97 × 31 = 3007. A null label with url
        // "a" gives 97.
        String label = this.label;
        int result = (label != null ? label.hashCode() : 0) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        // The order must match createFromParcel, where the first readString becomes label and the
        // second becomes url.
        out.writeString(this.label);
        out.writeString(this.url);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            return new MilestoneDetail(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MilestoneDetail[size];
        }
    }
}
