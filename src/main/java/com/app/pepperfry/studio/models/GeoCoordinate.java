/*
 * Latitude and longitude kept as strings exactly as the JSON gives them; nothing here parses them
 * into numbers.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class GeoCoordinate {
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
}
