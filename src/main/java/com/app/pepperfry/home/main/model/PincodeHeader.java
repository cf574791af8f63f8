/*
 * Holds a header and sub-header pair that Gson can read from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel and PincodeHeaderCreator.createFromParcel move
 * the two strings in the same order, header first, so the two methods must change together. equals
 * and hashCode both use the two fields.
 */
package com.app.pepperfry.home.main.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;


public final class PincodeHeader implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an object from a
     * Parcel, so the field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PincodeHeader> CREATOR = new PincodeHeaderCreator();

    @SerializedName("header")
    private String header;

    @SerializedName("sub_header")
    private String subHeader;

    public static final class PincodeHeaderCreator implements Parcelable.Creator<PincodeHeader> {
        @Override // android.os.Parcelable.Creator
        public final PincodeHeader createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // readString is called twice, and Java evaluates arguments left to right, so the first
            // value read fills header and the second fills subHeader.
            return new PincodeHeader(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PincodeHeader[] newArray(int i) {
            return new PincodeHeader[i];
        }
    }

    public PincodeHeader(String header, String subHeader) {
        this.header = header;
        this.subHeader = subHeader;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PincodeHeader(header=");
        sb.append((Object) this.header);
        sb.append(", subHeader=");
        return sb.append(this.subHeader).append(')').toString();
    }

    /**
     * Leaves both fields null; getHeader then returns null until Gson or the two-argument
     * constructor supplies a value.
     */
    public PincodeHeader() {
        this(null, null);
    }

    public final String getHeader() {
        return this.header;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PincodeHeader)) {
            return false;
        }
        PincodeHeader pincodeHeader = (PincodeHeader) obj;
        return ch.qos.logback.core.net.ssl.b.f(this.header, pincodeHeader.header) && ch.qos.logback.core.net.ssl.b.f(this.subHeader, pincodeHeader.subHeader);
    }

    public final int hashCode() {
        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subHeader;
        // Example: header "a" and subHeader null give 97 * 31 + 0 = 3007; when both are null the
        // result is 0.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        out.writeString(this.header);
        out.writeString(this.subHeader);
    }
}
