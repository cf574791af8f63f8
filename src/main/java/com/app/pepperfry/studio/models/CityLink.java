/*
 * Holds one link entry from JSON, pairing a location label with the URL it leads to. Gson fills
 * both fields through the serialized names.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class CityLink {
    @SerializedName("location")
    private String location;
    @SerializedName("targetUrl")
    private String targetUrl;

    public final String getLocation() {
        return this.location;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }
}
