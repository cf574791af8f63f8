/*
 * Holds a company name and GST number as a value that cannot change after construction, mapped by
 * Gson to company_name and gstin. equals and hashCode both use the two fields, so two instances
 * with the same pair are interchangeable.
 */
package com.app.pepperfry.checkoutNew.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class B2BDetails {

    @SerializedName("company_name")
    private final String companyName;

    @SerializedName("gstin")
    private final String gstin;

    /**
     * Passes nulls to the two-argument constructor, so the result has neither field set.
     */
    public B2BDetails() {
        this(null, null);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GOB2BDetails(gstin=");
        sb.append((Object) this.gstin);
        sb.append(", companyName=");
        return sb.append(this.companyName).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof B2BDetails)) {
            return false;
        }
        B2BDetails b2BDetails = (B2BDetails) obj;
        // gstin is compared first, and a false from b.f ends the check without looking at
        // companyName.
        if (!b.f(this.gstin, b2BDetails.gstin)) {
            return false;
        }
        return b.f(this.companyName, b2BDetails.companyName);
    }

    public int hashCode() {
        String gstin = this.gstin;
        int companyNameHash = 0;
        // A null field counts as 0, so gstin null and companyName "A" give 0 * 31 + 65 = 65.
        int withGstin = (gstin == null ? 0 : gstin.hashCode()) * 31;
        String companyName = this.companyName;
        if (companyName != null) {
            companyNameHash = companyName.hashCode();
        }
        return withGstin + companyNameHash;
    }

    public B2BDetails(String gstin, String companyName) {
        this.gstin = gstin;
        this.companyName = companyName;
    }
}
