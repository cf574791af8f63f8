/*
 * Response holding one url string, which stays null when the JSON has no url key.
 */
package com.app.pepperfry.omnichannel.forms.getlocation.models;

import com.google.gson.annotations.SerializedName;

public final class GetLocationResponseModel {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return url;
    }
}
