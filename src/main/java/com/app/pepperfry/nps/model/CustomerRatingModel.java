/*
 * Holds a text string and a button string that Gson fills from the JSON keys text and button, and
 * carries them between Android components as a Parcelable. writeToParcel writes text and then
 * button, and CustomerRatingModelCreator reads two strings back in that same order into the
 * two-argument constructor, so the two orders must stay matched. equals and hashCode are both
 * built from these two fields.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class CustomerRatingModel implements Parcelable {
    public static final Parcelable.Creator<CustomerRatingModel> CREATOR = new CustomerRatingModelCreator();
    @SerializedName("button")
    private String button;

    @com.google.gson.annotations.SerializedName(value = "text")
    private String text;

    public static final class CustomerRatingModelCreator implements Parcelable.Creator<CustomerRatingModel> {
        @Override
        public final CustomerRatingModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // The first string read becomes text and the second becomes button, mirroring
            // writeToParcel.
            return new CustomerRatingModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final CustomerRatingModel[] newArray(int i) {
            return new CustomerRatingModel[i];
        }
    }

    public CustomerRatingModel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerRatingModel)) {
            return false;
        }
        CustomerRatingModel customerRatingModel = (CustomerRatingModel) obj;
        // Compares text first and button second, returning false at the first pair that b.f
        // rejects.
        if (!b.f(this.text, customerRatingModel.text)) {
            return false;
        }
        return b.f(this.button, customerRatingModel.button);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // The result is 31 times the text hash plus the button hash, with 0 for null. For example,
        // a null text and button "x" give 0*31+120 = 120.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.button;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("CustomerRatingModel(text=");
        builder.append(this.text);
        builder.append(", button=");
        return builder.append(this.button).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.text);
        parcel.writeString(this.button);
    }

    public CustomerRatingModel(String text, String button) {
        this.text = text;
        this.button = button;
    }
}
