/*
 * A single action from JSON with a label, a target and an image address, plus coordinates that
 * stay null when the JSON omits them.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class StudioAction {
    @SerializedName("geoCoordinate")
    private GeoCoordinate geoCoordinate;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("label")
    private String label;
    @SerializedName("target")
    private String target;

    public final GeoCoordinate getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTarget() {
        return this.target;
    }
}
