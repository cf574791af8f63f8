/*
 * City-level studio directory from JSON: the city, a header and the list of studios, plus events,
 * services and other cities. Parceling carries only cityId, cityName and header, written and read
 * in that order. The studio list and the sections are null after an instance is rebuilt from a
 * Parcel.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioDirectory implements Parcelable {
    public static final Creator<StudioDirectory> CREATOR = new Creator<StudioDirectory>() {
        @Override
        public StudioDirectory createFromParcel(Parcel parcel) {
            return new StudioDirectory(parcel);
        }

        @Override
        public StudioDirectory[] newArray(int i) {
            return new StudioDirectory[i];
        }
    };
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("eventContent")
    private EventContent eventContent;
    @SerializedName("header")
    private String header;
    @SerializedName("otherCities")
    private CityListSection otherCities;
    @SerializedName("servicesContent")
    private ServicesContent servicesContent;
    /**
     * Each entry is a Studio, and the list is null if the key is absent from the JSON.
     */
    @SerializedName("studioList")
    private List<Studio> studioList;

    /**
     * Gson uses this no-argument constructor. Declaring the Parcel constructor would otherwise
     * remove the implicit one.
     */
    public StudioDirectory() {
    }

    /**
     * Reads cityId, cityName and header in the same order writeToParcel wrote them; reordering
     * either side shifts the values.
     */
    public StudioDirectory(Parcel parcel) {
        this.cityId = parcel.readInt();
        this.cityName = parcel.readString();
        this.header = parcel.readString();
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final EventContent getEventContent() {
        return this.eventContent;
    }

    public final String getHeader() {
        return this.header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final CityListSection getOtherCities() {
        return this.otherCities;
    }

    public final ServicesContent getServicesContent() {
        return this.servicesContent;
    }

    public final List<Studio> getStudioList() {
        return this.studioList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int goes first and the two strings follow, matching the reads in the Parcel
        // constructor.
        parcel.writeInt(this.cityId);
        parcel.writeString(this.cityName);
        parcel.writeString(this.header);
    }
}
