/*
 * Full detail payload for a single studio, read from JSON by Gson: city, logo and location, slider
 * images, contact details, navigation actions, drop-in products, events, services, and lists of
 * other cities and studios. It is also Parcelable, and writeToParcel with the Parcel constructor
 * carries a subset of fields: cityId, cityName, logo, location, eventContent, sliderImages and
 * studioId. The contact details, navigation actions, drop-in data, services and other-city and
 * other-studio lists are not written, so they come back null after a Parcel round trip.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioDetails implements Parcelable {
    /**
     * The platform uses this creator to rebuild instances from a Parcel through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<StudioDetails> CREATOR = new Creator<StudioDetails>() {
        @Override
        public StudioDetails createFromParcel(Parcel parcel) {
            return new StudioDetails(parcel);
        }

        @Override
        public StudioDetails[] newArray(int i) {
            return new StudioDetails[i];
        }
    };
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("contactDetails")
    private StudioContactDetails contactDetails;
    @SerializedName("dropInData")
    private StudioSection dropInData;
    @SerializedName("eventContent")
    private EventContent eventContent;
    @SerializedName("location")
    private String location;
    @SerializedName("logo")
    private String logo;
    @SerializedName("navigationDetails")
    private StudioActions navigationDetails;
    @SerializedName("otherCities")
    private CityListSection otherCities;
    @SerializedName("otherStudios")
    private StudioCityGroup otherStudios;
    @SerializedName("servicesContent")
    private ServicesContent servicesContent;
    @SerializedName("sliderImages")
    private List<String> sliderImages;
    @SerializedName("studio_id")
    private String studioId;

    /**
     * Reads must follow the exact order used in writeToParcel: the int cityId first, then the
     * three strings, the event content, the image list and finally studioId. Any mismatch shifts
     * every later value.
     */
    public StudioDetails(Parcel parcel) {
        this.cityId = parcel.readInt();
        this.cityName = parcel.readString();
        this.logo = parcel.readString();
        this.location = parcel.readString();
        // Passing EventContent's class loader lets readParcelable locate EventContent.CREATOR. A
        // null eventContent written earlier reads back as null.
        this.eventContent = (EventContent) parcel.readParcelable(EventContent.class.getClassLoader());
        // createStringArrayList returns null when writeStringList was given a null list, so
        // sliderImages can still be null after unparceling.
        this.sliderImages = parcel.createStringArrayList();
        this.studioId = parcel.readString();
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final StudioContactDetails getContactDetails() {
        return this.contactDetails;
    }

    public final StudioSection getDropInData() {
        return this.dropInData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final EventContent getEventContent() {
        return this.eventContent;
    }

    public final String getLocation() {
        return this.location;
    }

    public final StudioActions getNavigationDetails() {
        return this.navigationDetails;
    }

    public final CityListSection getOtherCities() {
        return this.otherCities;
    }

    public final StudioCityGroup getOtherStudios() {
        return this.otherStudios;
    }

    public final ServicesContent getServicesContent() {
        return this.servicesContent;
    }

    public final List<String> getSliderImages() {
        return this.sliderImages;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.cityId);
        parcel.writeString(this.cityName);
        parcel.writeString(this.logo);
        parcel.writeString(this.location);
        parcel.writeParcelable(this.eventContent, i);
        parcel.writeStringList(this.sliderImages);
        parcel.writeString(this.studioId);
    }
}
