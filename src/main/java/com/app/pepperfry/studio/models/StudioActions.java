/*
 * Groups up to four studio actions from JSON: call, directions, share and virtual tour. Gson
 * leaves any action whose key is absent as null, so check each getter's result for null before
 * use.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class StudioActions {
    @SerializedName("call")
    private StudioAction call;
    @SerializedName("directions")
    private StudioAction directions;
    @SerializedName("share")
    private StudioAction share;
    @SerializedName("virtualTour")
    private StudioAction virtualTour;

    public final StudioAction getCall() {
        return this.call;
    }

    public final StudioAction getDirections() {
        return this.directions;
    }

    public final StudioAction getShare() {
        return this.share;
    }

    public final StudioAction getVirtualTour() {
        return this.virtualTour;
    }
}
