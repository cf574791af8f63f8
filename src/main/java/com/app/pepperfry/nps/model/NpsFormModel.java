/*
 * Holds four strings that Gson fills from the JSON keys label, name, placeholder and type, and
 * passes them between Android components as a Parcelable. All four travel in that fixed order:
 * writeToParcel writes them so, and NpsFormModelCreator reads them back in the same order into the
 * four-argument constructor. equals, hashCode and toString follow the same order, so reordering or
 * adding a field means updating the writer, the reader and the constructor together.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class NpsFormModel implements Parcelable {
    public static final Parcelable.Creator<NpsFormModel> CREATOR = new NpsFormModelCreator();
    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String name;
    @SerializedName("placeholder")
    private String placeholder;
    @SerializedName("type")
    private String type;

    public static final class NpsFormModelCreator implements Parcelable.Creator<NpsFormModel> {
        @Override
        public final NpsFormModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Each readString consumes the next value written by writeToParcel, so the argument
            // positions must match label, name, placeholder, type.
            return new NpsFormModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final NpsFormModel[] newArray(int i) {
            return new NpsFormModel[i];
        }
    }

    /**
     * Leaves all four fields null, so Gson can create an instance through it before filling any
     * fields.
     */
    public NpsFormModel() {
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
        if (!(obj instanceof NpsFormModel)) {
            return false;
        }
        NpsFormModel npsFormModel = (NpsFormModel) obj;
        // Checks the fields in declaration order and stops at the first pair b.f rejects.
        if (!b.f(this.label, npsFormModel.label)) {
            return false;
        }
        if (!b.f(this.name, npsFormModel.name)) {
            return false;
        }
        if (!b.f(this.placeholder, npsFormModel.placeholder)) {
            return false;
        }
        return b.f(this.type, npsFormModel.type);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int i = 0;
        // Folds each field hash into a running total multiplied by 31, with 0 for a null field.
        // For example, all fields null except type "a" gives ((0*31+0)*31+0)*31+97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.placeholder;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.type;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("NpsFormModel(label=");
        builder.append(this.label);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", placeholder=");
        builder.append(this.placeholder);
        builder.append(", type=");
        return builder.append(this.type).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.label);
        parcel.writeString(this.name);
        parcel.writeString(this.placeholder);
        parcel.writeString(this.type);
    }

    public NpsFormModel(String label, String name, String placeholder, String type) {
        this.label = label;
        this.name = name;
        this.placeholder = placeholder;
        this.type = type;
    }
}
