/*
 * Gson-mapped booking reply that exposes only the url key, which stays null when the reply omits
 * it.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment.models;

import com.google.gson.annotations.SerializedName;

public final class AppointmentResponse {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
