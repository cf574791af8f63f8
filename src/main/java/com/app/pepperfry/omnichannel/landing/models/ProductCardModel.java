/*
 * Holds one landing card as Gson reads it: image, header texts, three price strings, a target url,
 * client details and identifiers. Prices stay as strings exactly as the JSON gives them, with no
 * parsing here. No equals or hashCode is defined, so two cards are equal only when they are the
 * same instance, unlike the other landing models.
 */
package com.app.pepperfry.omnichannel.landing.models;

import com.google.gson.annotations.SerializedName;

public final class ProductCardModel {
    
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("header")
    private String header;
    @SerializedName("sub_header")
    private String subHeader;
    @SerializedName("starting_price")
    private String startingPrice;
    @SerializedName("retail_price")
    private String retailPrice;
    @SerializedName("special_price")
    private String specialPrice;
    @SerializedName("url")
    private String url;
    @SerializedName("client_image")
    private String clientImage;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("client_location")
    private String clientLocation;
    @SerializedName("entity_id")
    private String entityId;
    @SerializedName("tse")
    private String tse;
    @SerializedName("layout")
    private String layout;



    public final String getClientImage() {
        return this.clientImage;
    }

    public final String getClientLocation() {
        return this.clientLocation;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Price getters return the raw strings, null when the key is absent; numeric use needs its own
     * parsing and null check.
     */
    public final String getRetailPrice() {
        return this.retailPrice;
    }

    public final String getSpecialPrice() {
        return this.specialPrice;
    }

    public final String getStartingPrice() {
        return this.startingPrice;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }
}
