/*
 * Holds a single header string read from JSON. It is Parcelable so it can travel inside a
 * StudioCityInfo parcel.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class StudioTitle implements Parcelable {
    public static final Creator<StudioTitle> CREATOR = new Creator<StudioTitle>() {
        @Override
        public StudioTitle createFromParcel(Parcel parcel) {
            return new StudioTitle(parcel);
        }

        @Override
        public StudioTitle[] newArray(int i) {
            return new StudioTitle[i];
        }
    };
    @SerializedName("header")
    private String header;

    /**
     * Gson uses this no-argument constructor when it creates the object from JSON.
     */
    public StudioTitle() {
    }

    /**
     * Reads back the one string that writeToParcel wrote; a null header round-trips as null.
     */
    public StudioTitle(Parcel parcel) {
        this.header = parcel.readString();
    }

    public final String getHeader() {
        return this.header;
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
