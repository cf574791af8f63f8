/*
 * Holds the status block nested in a V2 response, filled from JSON by Gson through the
 * SerializedName keys, with value equality, a hash and a printable form over the same four fields.
 */
package com.app.pepperfry.kbase.networking;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;


/**
 * Nested status object of RemoteResponseV2. Its response_status and response_code are separate
 * from the same-named top-level fields of RemoteResponseV2.
 */
public final class ResponseStatusInfo {
    /**
     * A key missing from the JSON leaves the int fields at 0 and the String fields null, since
     * Gson sets only the keys it finds.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_message")
    private String statusMessage;
    @SerializedName("response_status")
    private String responseStatus;
    @SerializedName("response_code")
    private int responseCode;

    @Override
    public final int hashCode() {
        // statusCode times 31 seeds the hash and responseCode is added last, so two objects
        // differing only in responseCode differ in hash by that amount.
        return e.a(this.responseStatus, e.a(this.statusMessage, this.statusCode * 31, 31), 31) + this.responseCode;
    }

    @Override
    public final String toString() {
        // Prints as "Status(...)", not "ResponseStatusInfo(...)", so log searches must use that prefix.
        StringBuilder sb = new StringBuilder("Status(statusCode=");
        sb.append(this.statusCode);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(", responseStatus=");
        sb.append(this.responseStatus);
        sb.append(", responseCode=");
        return sb.append(this.responseCode).append(')').toString();
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseStatus() {
        return this.responseStatus;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, and null, fails the instanceof check and is unequal.
        if (this == other) return true;
        if (!(other instanceof ResponseStatusInfo)) return false;
        ResponseStatusInfo that = (ResponseStatusInfo) other;
        // All four fields must match, the same four that hashCode reads, so equal objects hash
        // alike.
        if (this.statusCode != that.statusCode) return false;

        if (!ch.qos.logback.core.net.ssl.b.f(this.statusMessage, that.statusMessage)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.responseStatus, that.responseStatus)) return false;
        if (this.responseCode != that.responseCode) return false;

        return true;
    }
}
