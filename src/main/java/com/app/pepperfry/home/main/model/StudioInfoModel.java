/*
 * Holds a studio header, an action label, a date selection label and a list of time slot strings,
 * read by Gson from the keys in the SerializedName annotations. No code here assigns the fields,
 * so absent keys leave them null. The getters return the stored references, and equals, hashCode
 * and toString cover all four fields.
 */
package com.app.pepperfry.home.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class StudioInfoModel {

    @SerializedName("header")
    private String header;

    @SerializedName("action_label")
    private String actionLabel;

    @SerializedName("date_selection_label")
    private String dateSelectionLabel;

    /**
     * Slots are kept as plain strings; nothing in this class parses or sorts them, so they stay in
     * the order of the JSON array.
     */
    @SerializedName("studio_timeslots")
    private List<String> studioTimeSlots;

    public final String toString() {
        StringBuilder sb = new StringBuilder("StudioInfoModel(header=");
        sb.append((Object) this.header);
        sb.append(", actionLabel=");
        sb.append((Object) this.actionLabel);
        sb.append(", dateSelectionLabel=");
        sb.append((Object) this.dateSelectionLabel);
        sb.append(", studioTimeSlots=");
        return sb.append(this.studioTimeSlots).append(')').toString();
    }

    public final String getActionLabel() {
        return this.actionLabel;
    }

    public final String getDateSelectionLabel() {
        return this.dateSelectionLabel;
    }

    public final String getHeader() {
        return this.header;
    }

    public final List<String> getStudioTimeSlots() {
        return this.studioTimeSlots;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudioInfoModel)) {
            return false;
        }
        StudioInfoModel studioInfoModel = (StudioInfoModel) obj;
        return ch.qos.logback.core.net.ssl.b.f(this.header, studioInfoModel.header) && ch.qos.logback.core.net.ssl.b.f(this.actionLabel, studioInfoModel.actionLabel) && ch.qos.logback.core.net.ssl.b.f(this.dateSelectionLabel, studioInfoModel.dateSelectionLabel) && ch.qos.logback.core.net.ssl.b.f(this.studioTimeSlots, studioInfoModel.studioTimeSlots);
    }

    public final int hashCode() {
        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.actionLabel;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dateSelectionLabel;
        // The list term is written first, but addition commutes, so the result is ((h(header) * 31
        // + h(actionLabel)) * 31 + h(dateSelectionLabel)) * 31 + h(slots), with 0 for each null.
        // Example: if only header is "a", the result is 97 * 29791 = 2889727.
        return (this.studioTimeSlots == null ? 0 : this.studioTimeSlots.hashCode()) + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }
}
