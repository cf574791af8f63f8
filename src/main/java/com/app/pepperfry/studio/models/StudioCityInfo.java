/*
 * Top-level content for a studio city page, read from JSON: logo, city header and city list,
 * pincode-search title, design-program banner, events and services. It is also Parcelable, but
 * writeToParcel and the Parcel constructor handle only logo, cityHeader and pincodeSearch. The
 * other fields are null on an instance rebuilt from a Parcel.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioCityInfo implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<StudioCityInfo> CREATOR = new Creator<StudioCityInfo>() {
        @Override
        public StudioCityInfo createFromParcel(Parcel parcel) {
            return new StudioCityInfo(parcel);
        }

        @Override
        public StudioCityInfo[] newArray(int i) {
            return new StudioCityInfo[i];
        }
    };
    @SerializedName("city_header")
    private String cityHeader;
    @SerializedName("cityList")
    private List<CityItemModel> cityList;
    @SerializedName("design_program")
    private DesignProgram designProgram;
    @SerializedName("eventContent")
    private EventContent eventContent;
    @SerializedName("logo")
    private String logo;
    @SerializedName("pincode_search")
    private StudioTitle pincodeSearch;
    @SerializedName("servicesContent")
    private ServicesContent servicesContent;

    /**
     * Gson uses this no-argument constructor when it is present. Without it, declaring the Parcel
     * constructor would remove the implicit default one.
     */
    public StudioCityInfo() {
    }

    public final String getCityHeader() {
        return this.cityHeader;
    }

    public final List<CityItemModel> getCityList() {
        return this.cityList;
    }

    public final DesignProgram getDesignProgram() {
        return this.designProgram;
    }

    public final EventContent getEventContent() {
        return this.eventContent;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final StudioTitle getPincodeSearch() {
        return this.pincodeSearch;
    }

    public final ServicesContent getServicesContent() {
        return this.servicesContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (logo, cityHeader, pincodeSearch) must match the reads in the Parcel
        // constructor, since a Parcel is read back by position.
        parcel.writeString(this.logo);
        parcel.writeString(this.cityHeader);
        parcel.writeParcelable(this.pincodeSearch, i);
    }

    public StudioCityInfo(Parcel parcel) {
        this.logo = parcel.readString();
        this.cityHeader = parcel.readString();
        // readParcelable needs StudioTitle's class loader to find its CREATOR. A null written by
        // writeParcelable reads back as null.
        this.pincodeSearch = (StudioTitle) parcel.readParcelable(StudioTitle.class.getClassLoader());
    }
}
