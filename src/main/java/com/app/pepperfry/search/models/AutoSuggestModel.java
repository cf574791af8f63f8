/*
 * Holds one suggestion row from the auto-suggest reply. Name and id come from the JSON keys, while
 * spanString and userEnteredText are public fields marked JsonFieldName that can be changed after
 * construction. Equality and hashing cover all four fields, so changing spanString or
 * userEnteredText changes how an instance compares and hashes.
 */
package com.app.pepperfry.search.models;

import android.text.SpannableString;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;


public final class AutoSuggestModel {

    @SerializedName("name")
    private final String name;

    @SerializedName("id")
    private final String id = null;

    @JsonFieldName
    public SpannableString spanString = null;

    @JsonFieldName
    public boolean userEnteredText;

    /**
     * Passes mask 15, which has bits 1 and 8 set, so name becomes null and userEnteredText false.
     */
    public AutoSuggestModel() {
        this(null, false, 15);
    }

    // mask: bit set of the arguments that are left at their defaults
    public AutoSuggestModel(String name, boolean userEnteredText, int mask) {
        // Bit 8 drops the flag and bit 1 drops the name; for example mask 8 with ("sofa", true)
        // keeps name "sofa" but stores false, and mask 0 keeps both arguments.
        boolean z = (mask & 8) != 0 ? false : userEnteredText;
        this.name = (mask & 1) != 0 ? null : name;
        this.userEnteredText = z;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("AutoSuggestModel(name=");
        u.append((Object) this.name);
        u.append(", id=");
        u.append((Object) this.id);
        u.append(", spanString=");
        u.append((Object) this.spanString);
        u.append(", userEnteredText=");
        return u.append(this.userEnteredText).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoSuggestModel)) {
            return false;
        }
        AutoSuggestModel autoSuggestModel = (AutoSuggestModel) other;
        // Name, id and spanString are compared through b.f, and userEnteredText with ==.
        return ch.qos.logback.core.net.ssl.b.f(this.name, autoSuggestModel.name) && ch.qos.logback.core.net.ssl.b.f(this.id, autoSuggestModel.id) && ch.qos.logback.core.net.ssl.b.f(this.spanString, autoSuggestModel.spanString) && this.userEnteredText == autoSuggestModel.userEnteredText;
    }

    /**
     * Combines the four fields with multiplier 31, with nulls counting 0 and true adding 1; with
     * all three references null and userEnteredText true, the result is ((0*31+0)*31+0)*31+1 = 1.
     */
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.id;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        int withId = (hashCode2 + hashCode) * 31;
        SpannableString spannableString = this.spanString;
        if (spannableString != null) {
            i = spannableString.hashCode();
        }
        int withSpan = (withId + i) * 31;
        boolean z = this.userEnteredText;
        return withSpan + (z ? 1 : 0);
    }
}
