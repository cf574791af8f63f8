/*
 * Immutable request body for the free-consultation form. The constructor stores its six values as
 * given, with no checks, and Gson writes them under the snake_case keys named in the annotations.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models;

import com.google.gson.annotations.SerializedName;

public final class BookFreeConsultationRequestModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile")
    private final String mobile;
    /**
     * The city id is a boxed Integer, so a caller can pass null instead of a number, and Gson by
     * default leaves null fields out of the JSON.
     */
    @SerializedName("city_id")
    private final Integer cityId;
    @SerializedName("city_name")
    private final String cityName;
    @SerializedName("source_url")
    private final String sourceUrl;

    public BookFreeConsultationRequestModel(
        String name,
        String email,
        String mobile,
        Integer cityId,
        String cityName,
        String sourceUrl
    ) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.cityId = cityId;
        this.cityName = cityName;
        this.sourceUrl = sourceUrl;
    }
}
