/*
 * Groups landing cards under a title with an optional bespoke form banner, read by Gson; index has
 * no annotation, so Gson would match it by its own name.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LandingSectionModel {
    
    @SerializedName("bespoke_form")
    private OcBannerModel bespokeForm;
    @SerializedName("cards")
    private List<LandingItemModel> cards;
    @SerializedName("title")
    private String title;
    public Integer index;

    public final OcBannerModel getBespokeForm() {
        return this.bespokeForm;
    }

    public final List<LandingItemModel> getCards() {
        return this.cards;
    }

    public final String getTitle() {
        return this.title;
    }
}
