/*
 * Gson model for one city entry, holding an id, a name, a display flag and image and target URLs
 * read from JSON. selectedFilter is a public mutable field that callers read and write directly,
 * while the other fields are exposed only through getters. equals and hashCode cover all six
 * fields, so toggling selectedFilter changes whether an item equals another copy of the same city.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;


public final class CityItemModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("display_on_modular_form")
    private boolean displayOnModularForm;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("targetUrl")
    private String targetUrl;
    /**
     * This field takes part in equals and hashCode, so changing it while the item is in a HashSet
     * or used as a HashMap key leaves it stored under its old hash, and lookups then miss it.
     */
    @JsonFieldName
    public boolean selectedFilter;

    @Override
    public final String toString() {
        // The output labels this field isSelectedFilter, which differs from the field name.
        return new StringBuilder("CityItemModel(id=").append(id).append(", name=").append(name)
                .append(", displayOnModularForm=").append(displayOnModularForm).append(", imageUrl=").append(imageUrl)
                .append(", targetUrl=").append(targetUrl).append(", isSelectedFilter=").append(selectedFilter).append(')').toString();
    }

    public final boolean getDisplayOnModularForm() {
        return displayOnModularForm;
    }

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityItemModel)) {
            return false;
        }
        CityItemModel other = (CityItemModel) o;
        if (id != other.id) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(name, other.name)) {
            return false;
        }
        if (displayOnModularForm != other.displayOnModularForm) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(targetUrl, other.targetUrl)) {
            return false;
        }
        return selectedFilter == other.selectedFilter;
    }

    @Override
    public final int hashCode() {
        // Each field's value is added to the running result, which is then multiplied by 31.
        // Booleans add 1 or 0 and null strings add 0, so id 2 with all other fields null or false
        // gives 2*31^5 = 57258302. Larger values wrap silently on int overflow.
        int result = id * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (displayOnModularForm ? 1 : 0)) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (targetUrl != null ? targetUrl.hashCode() : 0)) * 31;
        return result + (selectedFilter ? 1 : 0);
    }
}
