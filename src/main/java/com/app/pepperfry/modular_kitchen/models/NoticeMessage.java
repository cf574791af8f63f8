/*
 * Carries a heading and a message read from the matching JSON keys, each null when its key is
 * absent.
 */
package com.app.pepperfry.modular_kitchen.models;

import com.google.gson.annotations.SerializedName;

public final class NoticeMessage {
    @SerializedName("heading")
    private String heading;
    @SerializedName("message")
    private String message;

    public final String getHeading() {
        return this.heading;
    }

    public final String getMessage() {
        return this.message;
    }
}
