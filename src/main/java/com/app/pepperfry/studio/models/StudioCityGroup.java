/*
 * A headed group of city links, such as the other-studios list in studio details. Each link pairs
 * a location with its target URL.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioCityGroup {
    @SerializedName("header")
    private String header;
    @SerializedName("list")
    private List<CityLink> list;

    public final String getHeader() {
        return this.header;
    }

    public final List<CityLink> getList() {
        return this.list;
    }
}
