/*
 * Holds four display strings that Gson fills from the JSON keys header, sub_header, image and
 * button_text, and carries them between Android components as a Parcelable. writeToParcel and
 * CancelOrderSuccessModelCreator must agree on the order header, subHeader, image, buttonText,
 * because a Parcel is read back by position, not by name. equals, hashCode and toString cover the
 * same four fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class CancelOrderSuccessModel implements Parcelable {

    @SerializedName("header")
    private String header;

    @SerializedName("sub_header")
    private final String subHeader;

    @SerializedName("image")
    private final String image;

    @SerializedName("button_text")
    private final String buttonText;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<CancelOrderSuccessModel> CREATOR = new CancelOrderSuccessModelCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelOrderSuccessModel(header=").append(this.header).append(", subHeader=").append(this.subHeader).append(", image=").append(this.image).append(", buttonText=").append(this.buttonText).append(')');
        return sb.toString();
    }

    /**
     * Leaves all four fields null so Gson has an instance whose fields it then fills from JSON.
     */
    public CancelOrderSuccessModel() {
        this.header = null;
        this.subHeader = null;
        this.image = null;
        this.buttonText = null;
    }

    public CancelOrderSuccessModel(String header, String subHeader, String img, String buttonText) {
        this.header = header;
        this.subHeader = subHeader;
        this.image = img;
        this.buttonText = buttonText;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        // This write order is the read order in createFromParcel. Reordering only one side would
        // swap field values after a round trip, with no error, since all four are strings.
        out.writeString(this.header);
        out.writeString(this.subHeader);
        out.writeString(this.image);
        out.writeString(this.buttonText);
    }

    public static final class CancelOrderSuccessModelCreator implements Parcelable.Creator<CancelOrderSuccessModel> {
        public final CancelOrderSuccessModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls consume the
            // parcel in the written order and land in header, subHeader, image and buttonText.
            return new CancelOrderSuccessModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final CancelOrderSuccessModel[] newArray(int i) {
            return new CancelOrderSuccessModel[i];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelOrderSuccessModel)) {
            return false;
        }
        CancelOrderSuccessModel cancelOrderSuccessModel = (CancelOrderSuccessModel) other;
        // Fields are checked in declaration order, and the first pair that b.f rejects returns
        // false.
        if (!b.f(this.header, cancelOrderSuccessModel.header)) {
            return false;
        }
        if (!b.f(this.subHeader, cancelOrderSuccessModel.subHeader)) {
            return false;
        }
        if (!b.f(this.image, cancelOrderSuccessModel.image)) {
            return false;
        }
        return b.f(this.buttonText, cancelOrderSuccessModel.buttonText);
    }

    /**
     * Combines the fields as ((header*31 + subHeader)*31 + image)*31 + buttonText, counting null
     * as 0. With only header set, to a string whose hash is 2, the result is 2*29791 = 59582.
     */
    public int hashCode() {
        String str = this.header;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subHeader;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.buttonText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }
}
