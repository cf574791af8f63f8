/*
 * Contact block for one studio from JSON, holding the address, contact, manager and timing
 * entries. Each entry is a LabelValue pair, and any of the four is null when its key is missing
 * from the JSON.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

public final class StudioContactDetails {
    @SerializedName("address")
    private LabelValue address;
    @SerializedName("contact")
    private LabelValue contact;
    @SerializedName("manager")
    private LabelValue manager;
    @SerializedName("timing")
    private LabelValue timing;

    public final LabelValue getAddress() {
        return this.address;
    }

    public final LabelValue getContact() {
        return this.contact;
    }

    public final LabelValue getManager() {
        return this.manager;
    }

    public final LabelValue getTiming() {
        return this.timing;
    }
}
