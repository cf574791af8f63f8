/*
 * One studio entry in a list, read from JSON by Gson: its location, distance and time, a status
 * text with its colour, an image, a link to open and a directions action. The class has no
 * constructor or setters, so every field starts null or 0 and is set only by deserialization.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class Studio {
    @SerializedName("directions")
    private StudioAction directions;
    @SerializedName("distance")
    private String distance;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("location")
    private String location;
    @SerializedName("status")
    private String status;
    @SerializedName("statusColor")
    private String statusColor;
    /**
     * studioCatId is an int, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("studioCatId")
    private int studioCatId;
    @SerializedName("targetUrl")
    private String targetUrl;
    @SerializedName("time")
    private String time;

    public final StudioAction getDirections() {
        return this.directions;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusColor() {
        return this.statusColor;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getTime() {
        return this.time;
    }
}
