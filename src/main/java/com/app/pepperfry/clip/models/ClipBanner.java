/*
 * Holds one banner entry read from JSON by Gson, carrying a single mobile string that stays null
 * when the key is absent; equality and hashing depend only on that string.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class ClipBanner {
    @SerializedName("mobile")
    private String mobile = null;

    @Override
    public final String toString() {
        return new StringBuilder("ClipBanner(mobile=").append(this.mobile).append(')').toString();
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipBanner) || !ch.qos.logback.core.net.ssl.b.f(this.mobile, ((ClipBanner) obj).mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mobile;
        // A null mobile hashes to 0, the same as a fresh instance.
        return str == null ? 0 : str.hashCode();
    }
}
