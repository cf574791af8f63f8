/*
 * Immutable GST details, a GSTIN and a company name, that Gson writes as gstin and company_name.
 */
package com.app.pepperfry.checkout.models;

import com.google.gson.annotations.SerializedName;

public final class GstDetails {

    public GstDetails(String gstin, String companyName) {
        this.gstin = gstin;
        this.companyName = companyName;
    }

    @SerializedName("company_name")
    private final String companyName;

    @SerializedName("gstin")
    private final String gstin;
}
