/*
 * A header with a list of studios, read from JSON. When it passes through a Parcel, only the
 * header string is written and read back, so studioList is null on the rebuilt instance.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioHeaderList implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor. newArray allocates an empty
     * array of the given size.
     */
    public static final Creator<StudioHeaderList> CREATOR = new Creator<StudioHeaderList>() {
        @Override
        public StudioHeaderList createFromParcel(Parcel parcel) {
            return new StudioHeaderList(parcel);
        }

        @Override
        public StudioHeaderList[] newArray(int i) {
            return new StudioHeaderList[i];
        }
    };
    @SerializedName("header")
    private String header;
    @SerializedName("studioList")
    private List<Studio> studioList;

    /**
     * Gson uses this constructor. Declaring the Parcel constructor removes the implicit default
     * one.
     */
    public StudioHeaderList() {
    }

    public StudioHeaderList(Parcel parcel) {
        this.header = parcel.readString();
    }

    public final String getHeader() {
        return this.header;
    }

    public final List<Studio> getStudioList() {
        return this.studioList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.header);
    }
}
