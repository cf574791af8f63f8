/*
 * Holds one key and value pair of text read from JSON, offered only through getters and compared
 * by value. Nothing in the shown code assigns either field, so both stay null unless Gson fills
 * them while parsing.
 */
package com.app.pepperfry.checkoutNew.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class EmiTableEntry {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmiTableModel(key=");
        sb.append((Object) this.key);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmiTableEntry)) {
            return false;
        }
        EmiTableEntry emiTableEntry = (EmiTableEntry) obj;
        // key decides first, and value is compared only when b.f accepts the keys.
        if (!b.f(this.key, emiTableEntry.key)) {
            return false;
        }
        return b.f(this.value, emiTableEntry.value);
    }

    public int hashCode() {
        String key = this.key;
        int valueHash = 0;
        // Same 31-based fold as the other models, so key null and value "A" hash to 65.
        int withKey = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return withKey + valueHash;
    }
}
