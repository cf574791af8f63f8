package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

/**
 * The bespoke form's bar under a landing or design page: the label of its button.
 */
public final class OcBannerModel {
    @SerializedName("label")
    private String label;

    public final String getLabel() {
        return this.label;
    }
}
