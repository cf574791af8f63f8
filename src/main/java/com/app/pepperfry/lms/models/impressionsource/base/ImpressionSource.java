/*
 * Root of the analytics source models: Gson writes the constructor's one string under the
 * impression_source key, and subclasses add their own keys beside it.
 */
package com.app.pepperfry.lms.models.impressionsource.base;

import com.google.gson.annotations.SerializedName;

public abstract class ImpressionSource {
    @SerializedName("impression_source")
    private final String impressionSource;

    public ImpressionSource(String impressionSource) {
        this.impressionSource = impressionSource;
    }
}
