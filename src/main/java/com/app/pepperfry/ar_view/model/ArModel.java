package com.app.pepperfry.ar_view.model;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a selection page's AR strip: the card's picture and the cut-out image the camera screen places in
 * the room.
 */
public final class ArModel {
    @SerializedName("image")
    private String image;

    @SerializedName("ar_image_url")
    private String arImageUrl;

    public ArModel(String image, String arImageUrl) {
        this.image = image;
        this.arImageUrl = arImageUrl;
    }

    public final String getImage() {
        return image;
    }

    public final String getArImageUrl() {
        return arImageUrl;
    }
}
