/*
 * Services section from JSON: a header and a list of expandable items. Each item exposes its
 * description as its single child row.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServicesContent {
    @SerializedName("header")
    private String header;
    @SerializedName("content")
    private List<ExpandableStudioItem> content;

    public final List<ExpandableStudioItem> getContent() {
        return this.content;
    }

    public final String getHeader() {
        return this.header;
    }
}
