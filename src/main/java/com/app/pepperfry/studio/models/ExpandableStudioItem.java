/*
 * Expandable list row parsed from JSON, with an image, two titles and a description. The
 * expandable view gets the row's children from getChildren, which exposes the description as the
 * only child.
 */
package com.app.pepperfry.studio.models;

import com.app.pepperfry.common.view.expandable.Model.ExpandableItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableStudioItem implements ExpandableItem {
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("title1")
    private String title1;
    @SerializedName("title2")
    private String title2;

    @Override
    public List<?> getChildren() {
        // Builds a new list on each call. The list always holds exactly one element, the
        // description, and that element is null when the description is null.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.description);
        return arrayList;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle1() {
        return this.title1;
    }

    public final String getTitle2() {
        return this.title2;
    }

    @Override
    public void toggle() {
    }
}
