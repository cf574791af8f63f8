/*
 * Gson-mapped reply header made of request id, response timestamp and version. It is hashed,
 * printed and compared field by field in that order.
 */
package com.app.pepperfry.repository.models.paytm;

import com.google.gson.annotations.SerializedName;

public final class Head {

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives (a string, a number, a
     * map or a list). Its equals and hashCode then come from that runtime type.
     */
    @SerializedName("requestId")
    private Object requestId;

    /**
     * Kept as the raw string. No date parsing happens here.
     */
    @SerializedName("responseTimestamp")
    private String responseTimestamp;

    @SerializedName("version")
    private String version;

    @Override
    public final int hashCode() {
        int hash = requestId == null ? 0 : requestId.hashCode();
        hash = 31 * hash + (responseTimestamp == null ? 0 : responseTimestamp.hashCode());
        hash = 31 * hash + (version == null ? 0 : version.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "Head(requestId="
                + requestId
                + ", responseTimestamp="
                + responseTimestamp
                + ", version="
                + version
                + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early, and instanceof also rejects null. After that, the
        // fields go through b.f in declaration order until one returns false.
        if (this == other) return true;
        if (!(other instanceof Head)) return false;
        Head obj = (Head) other;
        if (!ch.qos.logback.core.net.ssl.b.f(requestId, obj.requestId)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(responseTimestamp, obj.responseTimestamp)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(version, obj.version)) {
            return false;
        }
        return true;
    }
}
