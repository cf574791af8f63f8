/*
 * Carries two page flags, a text API version and a list of integer time intervals, all read by
 * Gson through the SerializedName keys. No code here assigns the fields, so keys missing from the
 * JSON leave false, 0 and null, and getTimeInterval then returns null.
 */
package com.app.pepperfry.home.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PageConfigModel {

    @SerializedName("orderSummaryPage")
    private boolean isOrderSummaryPage;

    @SerializedName("otherPage")
    private boolean isOtherPage;

    @SerializedName("textApiVersion")
    private int textApiVersion;

    @SerializedName("timeInterval")
    private List<Integer> timeInterval;

    public final int getTextApiVersion() {
        return this.textApiVersion;
    }

    public final List<Integer> getTimeInterval() {
        return this.timeInterval;
    }

    public final boolean isOrderSummaryPage() {
        return this.isOrderSummaryPage;
    }

    public final boolean isOtherPage() {
        return this.isOtherPage;
    }
}
