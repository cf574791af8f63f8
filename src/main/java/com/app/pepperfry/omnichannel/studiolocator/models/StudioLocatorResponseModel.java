/*
 * Carries a studio-locator response: place and header text, studio entries under two JSON keys, a
 * city list and an error message, all read through Gson's SerializedName keys. Two public fields,
 * studioCoordinates and pivotLocation, carry JsonFieldName instead. copyWithStudioCoordinates
 * builds a new instance that keeps every other field and swaps in a new coordinate list. equals
 * and hashCode cover all nine fields.
 */
package com.app.pepperfry.omnichannel.studiolocator.models;


import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class StudioLocatorResponseModel {

    @SerializedName("place_name")
    private final String placeName;

    @SerializedName("header")
    private final String header;

    @SerializedName("sub_header")
    private final String subHeader;

    /**
     * studio_list and studioList are separate keys held in separate fields; only studio_list has a
     * getter here.
     */
    @SerializedName("studio_list")
    private final List<StudioItemModel> studioList;

    @SerializedName("studioList")
    private final List<StudioItemModel> newStudioList;

    @SerializedName("city_list")
    private final List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> cityList;

    @SerializedName("error_message")
    private final String errorMsg;

    @JsonFieldName
    public final List<StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel> studioCoordinates;

    /**
     * This is the only non-final field. Reassigning it after construction changes equals and
     * hashCode for that instance, which matters when the instance is a key in a hash-based
     * collection.
     */
    @JsonFieldName
    public LatLng pivotLocation;

    /**
     * Stores references as given; lists are not copied, so later changes to a passed list show
     * through this model.
     */
    public StudioLocatorResponseModel(String placeName, String header, String subHeader, List<StudioItemModel> studioList, List<StudioItemModel> newStudioList, List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> cityList, String errorMsg, List<StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel> studioCoordinates, LatLng pivotLocation) {
        this.placeName = placeName;
        this.header = header;
        this.subHeader = subHeader;
        this.studioList = studioList;
        this.newStudioList = newStudioList;
        this.cityList = cityList;
        this.errorMsg = errorMsg;
        this.studioCoordinates = studioCoordinates;
        this.pivotLocation = pivotLocation;
    }

    // Copy of the given model with its studio coordinates replaced.
    public static StudioLocatorResponseModel copyWithStudioCoordinates(StudioLocatorResponseModel studioLocatorResponseModel, List list) {
        // Reads every field except studioCoordinates from the source. Lists and the LatLng are
        // passed by reference, so the copy shares them with the source. A null source throws
        // NullPointerException at this first field read.
        String str = studioLocatorResponseModel.placeName;
        String str2 = studioLocatorResponseModel.header;
        String str3 = studioLocatorResponseModel.subHeader;
        List<StudioItemModel> list1 = studioLocatorResponseModel.studioList;
        List<StudioItemModel> list2 = studioLocatorResponseModel.newStudioList;
        List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> list3 = studioLocatorResponseModel.cityList;
        String str4 = studioLocatorResponseModel.errorMsg;
        LatLng latLng = studioLocatorResponseModel.pivotLocation;
        Objects.requireNonNull(studioLocatorResponseModel);
        // The raw list goes into the eighth constructor slot, studioCoordinates; its element type
        // is not checked at runtime because of generic erasure.
        return new StudioLocatorResponseModel(str, str2, str3, list1, list2, list3, str4, list, latLng);
    }

    public final List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> getCityList() {
        return this.cityList;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudioLocatorResponseModel)) {
            return false;
        }
        StudioLocatorResponseModel studioLocatorResponseModel = (StudioLocatorResponseModel) obj;
        // Compares the nine fields in declaration order and returns false at the first whose b.f
        // check fails; the pivotLocation check supplies the final result.
        if (!b.f(this.placeName, studioLocatorResponseModel.placeName)) {
            return false;
        }
        if (!b.f(this.header, studioLocatorResponseModel.header)) {
            return false;
        }
        if (!b.f(this.subHeader, studioLocatorResponseModel.subHeader)) {
            return false;
        }
        if (!b.f(this.studioList, studioLocatorResponseModel.studioList)) {
            return false;
        }
        if (!b.f(this.newStudioList, studioLocatorResponseModel.newStudioList)) {
            return false;
        }
        if (!b.f(this.cityList, studioLocatorResponseModel.cityList)) {
            return false;
        }
        if (!b.f(this.errorMsg, studioLocatorResponseModel.errorMsg)) {
            return false;
        }
        if (!b.f(this.studioCoordinates, studioLocatorResponseModel.studioCoordinates)) {
            return false;
        }
        return b.f(this.pivotLocation, studioLocatorResponseModel.pivotLocation);
    }

    public final List<StudioItemModel> getStudioList() {
        return this.studioList;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as StudioItemModel: null counts as 0, and every field before
        // pivotLocation is multiplied by 31 after it is added. Example: if header hashes to 5 and
        // every other field is null, the result is 5 × 31^7, wrapped to int.
        String str = this.placeName;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.header;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subHeader;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<StudioItemModel> list = this.studioList;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List<StudioItemModel> list2 = this.newStudioList;
        int iHashCode5 = (iHashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> list3 = this.cityList;
        int iHashCode6 = (iHashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str4 = this.errorMsg;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel> list4 = this.studioCoordinates;
        int iHashCode8 = (iHashCode7 + (list4 == null ? 0 : list4.hashCode())) * 31;
        LatLng latLng = this.pivotLocation;
        if (latLng != null) {
            i = latLng.hashCode();
        }
        return iHashCode8 + i;
    }

    @Override
    public final String toString() {
        // Unlike StudioItemModel.toString, every field appears here; lists print through their own
        // toString, and null fields print as null.
        StringBuilder sb = new StringBuilder("StudioLocatorResponseModel(placeName=");
        sb.append(this.placeName);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", studioList=");
        sb.append(this.studioList);
        sb.append(", newStudioList=");
        sb.append(this.newStudioList);
        sb.append(", cityList=");
        sb.append(this.cityList);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", studioCoordinates=");
        sb.append(this.studioCoordinates);
        sb.append(", pivotLocation=");
        sb.append(this.pivotLocation);
        sb.append(')');
        return sb.toString();
    }
}
