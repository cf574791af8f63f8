/*
 * Gson model for a city search result, holding a header, a message for when nothing matches, and
 * the CityItemModel list read from the cityList key. The getters return the parsed fields
 * directly. equals compares all three fields; list equality compares elements in order through
 * CityItemModel.equals, so each item's selectedFilter also counts.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models;



import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioCitySearchModel {
    @SerializedName("header")
    private String header;
    @SerializedName("not_found_message")
    private String notFoundMessage;
    @SerializedName("cityList")
    private List<CityItemModel> cityList;

    @Override
    public final String toString() {
        return new StringBuilder("StudioCitySearchModel(header=").append(header).append(", notFoundMessage=")
                .append(notFoundMessage).append(", cities=").append(cityList).append(')').toString();
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller are visible to every
     * holder of this model. The result is null when the JSON had no cityList.
     */
    public final List<CityItemModel> getCities() {
        return cityList;
    }

    public final String getHeader() {
        return header;
    }

    public final String getNotFoundMessage() {
        return notFoundMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudioCitySearchModel)) {
            return false;
        }
        StudioCitySearchModel other = (StudioCitySearchModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(header, other.header)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(notFoundMessage, other.notFoundMessage)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(cityList, other.cityList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With hashes h, m and l for the three fields, the result is (h*31 + m)*31 + l = 961h +
        // 31m + l, and any null field contributes 0.
        int result = (header == null ? 0 : header.hashCode()) * 31;
        result = (result + (notFoundMessage == null ? 0 : notFoundMessage.hashCode())) * 31;
        return result + (cityList != null ? cityList.hashCode() : 0);
    }
}
