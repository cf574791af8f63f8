/*
 * Carries a yes label and a no label that Gson reads from the yes and no keys, and lets them
 * travel between Android components as a Parcelable. Either label may be null: the no-argument
 * constructor sets both to null, and neither parcel writing nor hashing rejects null. The parcel
 * holds just the two strings with no markers, yes first. The creator rebuilds the object by
 * reading them back in that same order.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ConsentLabelModel implements Parcelable {
    public static final Parcelable.Creator<ConsentLabelModel> CREATOR = new ConsentLabelCreator();

    @SerializedName("no")
    private final String noLabel;

    @SerializedName("yes")
    private final String yesLabel;

    public ConsentLabelModel() {
        this.yesLabel = null;
        this.noLabel = null;
    }

    /**
     * Parameter order is yes then no, which the creator relies on when it passes two parcel reads
     * straight in.
     */
    public ConsentLabelModel(String yesLabel, String noLabel) {
        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentLabelModel)) {
            return false;
        }
        ConsentLabelModel consentLabelModel = (ConsentLabelModel) obj;
        return b.f(this.yesLabel, consentLabelModel.yesLabel) && b.f(this.noLabel, consentLabelModel.noLabel);
    }

    public final String getNo() {
        return this.noLabel;
    }

    public final String getYes() {
        return this.yesLabel;
    }

    @Override
    public int hashCode() {
        int i;
        String yes = this.yesLabel;
        int i2 = 0;
        if (yes == null) {
            i = 0;
        } else {
            i = yes.hashCode();
        }
        String no = this.noLabel;
        if (no != null) {
            i2 = no.hashCode();
        }
        // Example: yes "a" (hash 97) and no null give 97 * 31 + 0 = 3007; with both null the
        // result is 0.
        return (i * 31) + i2;
    }

    @Override
    public String toString() {
        return "ConsentLabelModel(yes=" + this.yesLabel + ", no=" + this.noLabel + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Reordering these writes without matching the reads in createFromParcel would swap the
        // two labels on restore.
        parcel.writeString(this.yesLabel);
        parcel.writeString(this.noLabel);
    }

    public static final class ConsentLabelCreator implements Parcelable.Creator<ConsentLabelModel> {
        @Override
        public ConsentLabelModel createFromParcel(Parcel parcel) {
            return new ConsentLabelModel(parcel.readString(), parcel.readString());
        }

        @Override
        public ConsentLabelModel[] newArray(int size) {
            return new ConsentLabelModel[size];
        }
    }
}
