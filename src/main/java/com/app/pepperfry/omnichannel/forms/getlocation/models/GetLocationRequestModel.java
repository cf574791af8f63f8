/*
 * Immutable request body holding contact name, email and mobile, a studio id and a source URL,
 * serialized by Gson under the annotated keys.
 */
package com.app.pepperfry.omnichannel.forms.getlocation.models;

import com.google.gson.annotations.SerializedName;

public final class GetLocationRequestModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("studio_id")
    private final String studioId;
    @SerializedName("source_url")
    private final String sourceUrl;

    /**
     * Values are stored as given with no validation.
     */
    public GetLocationRequestModel(
        String name,
        String email,
        String mobile,
        String studioId,
        String sourceUrl
    ) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.studioId = studioId;
        this.sourceUrl = sourceUrl;
    }
}
