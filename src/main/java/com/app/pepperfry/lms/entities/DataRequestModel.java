/*
 * Wraps a list of any element type as the single JSON field "data" for Gson.
 */
package com.app.pepperfry.lms.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DataRequestModel {

    @SerializedName("data")
    private final List<Object> data;

    public DataRequestModel(List<? extends Object> data) {
        this.data = (List<Object>) data;
    }
}
