/*
 * A product section from JSON: a header, a list of product items and a view-all link with its
 * label. Gson leaves any part absent from the JSON null, the list included.
 */
package com.app.pepperfry.studio.models;

import com.app.pepperfry.clip.models.CollectionProductItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StudioSection {
    @SerializedName("header")
    private String header;
    @SerializedName("list")
    private List<CollectionProductItemModel> list;
    @SerializedName("viewAllText")
    private String viewAllText;
    @SerializedName("viewAllUrl")
    private String viewAllUrl;

    public final List<CollectionProductItemModel> getList() {
        return this.list;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getViewAllText() {
        return this.viewAllText;
    }

    public final String getViewAllUrl() {
        return this.viewAllUrl;
    }
}
