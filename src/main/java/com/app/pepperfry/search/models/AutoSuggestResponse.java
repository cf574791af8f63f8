/*
 * Wraps the auto-suggest reply: two lists read from the JSON keys autoSuggest and diveSection,
 * each null unless deserialization fills it. Equality, hashing and toString all use both lists.
 */
package com.app.pepperfry.search.models;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


public final class AutoSuggestResponse {

    @SerializedName("autoSuggest")
    private final ArrayList<AutoSuggestModel> autoSuggest = null;

    @SerializedName("diveSection")
    private final ArrayList<DiveSectionModel> diveSection = null;

    public String toString() {
        StringBuilder u = new StringBuilder("AutoSuggestResponse(autoSuggest=");
        u.append(this.autoSuggest);
        u.append(", diveSection=");
        return u.append(this.diveSection).append(')').toString();
    }

    /**
     * Returns the stored list itself rather than a copy, so changes through it change this
     * response; the result may be null.
     */
    public final ArrayList<AutoSuggestModel> getAutoSuggest() {
        return this.autoSuggest;
    }

    public final ArrayList<DiveSectionModel> getDiveSection() {
        return this.diveSection;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoSuggestResponse)) {
            return false;
        }
        AutoSuggestResponse autoSuggestResponse = (AutoSuggestResponse) other;
        return ch.qos.logback.core.net.ssl.b.f(this.autoSuggest, autoSuggestResponse.autoSuggest) && ch.qos.logback.core.net.ssl.b.f(this.diveSection, autoSuggestResponse.diveSection);
    }

    /**
     * A null list counts as 0, so a response with both lists null hashes to 0; otherwise the
     * result is hash(autoSuggest)*31 plus hash(diveSection).
     */
    public int hashCode() {
        ArrayList<AutoSuggestModel> arrayList = this.autoSuggest;
        int i = 0;
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        ArrayList<DiveSectionModel> arrayList2 = this.diveSection;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return hashCode + i;
    }
}
