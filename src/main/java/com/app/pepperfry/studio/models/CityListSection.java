/*
 * Gson model of a city list block: a header, a subheading and the city entries shown under it.
 */
package com.app.pepperfry.studio.models;

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CityListSection {
    /**
     * Null when the JSON has no cityList key, so callers must check it before iterating.
     */
    @SerializedName("cityList")
    private List<CityItemModel> cityList;
    @SerializedName("header")
    private String header;
    @SerializedName("subHeading")
    private String subHeading;

    public final List<CityItemModel> getCityList() {
        return this.cityList;
    }

    public final String getHeader() {
        return this.header;
    }
}
