/*
 * Wraps the single vg_homeapp_section object of a response, with equality and hashing handed to
 * that HomeAppSection.
 */
package com.app.pepperfry.homeRd.models;

import com.google.gson.annotations.SerializedName;

public final class HomeSectionResponseModel {
    @SerializedName("vg_homeapp_section")
    private final HomeAppSection section = null;

    /**
     * Returns null when the payload had no vg_homeapp_section key.
     */
    public final HomeAppSection getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "HomeSectionResponseModel(vgHomeAppSection=" + section + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof HomeSectionResponseModel))
            return false;

        HomeSectionResponseModel o = (HomeSectionResponseModel) other;
        return ch.qos.logback.core.net.ssl.b.f(section, o.section);
    }

    @Override
    public int hashCode() {
        // Equals the wrapped section's hash, or 0 when it is absent, so equal wrappers hash alike.
        return section == null ? 0 : section.hashCode();
    }
}
