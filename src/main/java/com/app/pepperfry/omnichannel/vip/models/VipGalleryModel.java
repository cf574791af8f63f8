/*
 * Holds one gallery entry, a pair of type and value strings, that Gson fills from the "type" and
 * "value" keys and that Android can pass between components as a Parcelable. writeToParcel and
 * GalleryCreator.createFromParcel must agree on field order, type first and then value, or the two
 * strings swap on the way back. equals and hashCode both use only these two fields, so equal
 * entries hash alike in sets and maps.
 */
package com.app.pepperfry.omnichannel.vip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VipGalleryModel implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<VipGalleryModel> CREATOR = new GalleryCreator();

    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public VipGalleryModel() {
    }

    public VipGalleryModel(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipGalleryModel)) {
            return false;
        }

        VipGalleryModel vipGalleryModel = (VipGalleryModel) other;

        return ch.qos.logback.core.net.ssl.b.f(type, vipGalleryModel.type)
                && ch.qos.logback.core.net.ssl.b.f(value, vipGalleryModel.value);

    }

    @Override
    public final int hashCode() {
        String str = type;
        int i = 0;
        // Uses the usual 31-multiplier combination with null counted as 0: type "a" (97) and value
        // "b" (98) give 97*31+98 = 3105, and both null give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Yields text such as OCVipGalleryModel(type=image, value=null), because a null field is
        // appended as the text null.
        stringBuilder.append("OCVipGalleryModel(type=");
        stringBuilder.append(type);
        stringBuilder.append(", value=");
        stringBuilder.append(value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        out.writeString(type);
        out.writeString(value);
    }

    // Reads the fields in the same order writeToParcel writes them.
    public static final class GalleryCreator implements Parcelable.Creator<VipGalleryModel> {
        @Override
        public final VipGalleryModel createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes type and
            // the second becomes value, matching writeToParcel.
            return new VipGalleryModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final VipGalleryModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new VipGalleryModel[size];
        }
    }

}
