/*
 * Holds the GSTIN and company name entered for a B2B request, serialized under gstin and
 * company_name. Immutable once built; equals and hashCode are not overridden, so two instances
 * with equal values compare unequal.
 */
package com.app.pepperfry.data.observables;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class B2BEntered {

    @SerializedName("gstin")
    private final String gstin;

    @SerializedName("company_name")
    private final String companyName;

    @NonNull
    @Override
    public String toString() {
        return "B2BEnteredModel{" +
                "gstin='" + gstin + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }

    public B2BEntered(String gstin, String companyName) {
        this.gstin = gstin;
        this.companyName = companyName;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final String getGstin() {
        return gstin;
    }
}
