/*
 * Holds four text fields of tracking data sent as bucket_id, event_source, session_id and
 * timestamp. All four are final, so an instance never changes after construction and can be
 * shared. OrderRequestFactory shares one this way when it puts the same instance in two request
 * fields.
 */
package com.app.pepperfry.checkoutNew.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class LmsData {

    @SerializedName("bucket_id")
    private final String bucketId;

    @SerializedName("event_source")
    private final String eventSource;

    @SerializedName("session_id")
    private final String sessionId;

    @SerializedName("timestamp")
    private final String timestamp;

    /**
     * Leaves every field null, whereas the three-argument constructor always gives bucketId a
     * non-null value.
     */
    public LmsData() {
        this.bucketId = null;
        this.eventSource = null;
        this.sessionId = null;
        this.timestamp = null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LmsDataResponse(bucketId=");
        sb.append((Object) this.bucketId);
        sb.append(", eventSource=");
        sb.append((Object) this.eventSource);
        sb.append(", sessionId=");
        sb.append((Object) this.sessionId);
        sb.append(", timestamp=");
        return sb.append(this.timestamp).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LmsData)) {
            return false;
        }
        LmsData lmsData = (LmsData) obj;
        if (!b.f(this.bucketId, lmsData.bucketId)) {
            return false;
        }
        if (!b.f(this.eventSource, lmsData.eventSource)) {
            return false;
        }
        if (!b.f(this.sessionId, lmsData.sessionId)) {
            return false;
        }
        return b.f(this.timestamp, lmsData.timestamp);
    }

    /**
     * A chain over the four fields in the same order equals checks them, multiplying by 31 between
     * steps, with null fields adding 0.
     */
    public int hashCode() {
        String bucketId = this.bucketId;
        int withBucketId = (bucketId == null ? 0 : bucketId.hashCode()) * 31;
        String eventSource = this.eventSource;
        int withEventSource = (withBucketId + (eventSource == null ? 0 : eventSource.hashCode())) * 31;
        String sessionId = this.sessionId;
        int withSessionId = (withEventSource + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String timestamp = this.timestamp;
        return withSessionId + (timestamp != null ? timestamp.hashCode() : 0);
    }

    /**
     * Callers cannot supply bucketId here, so two instances built this way differ only in the
     * three values passed in.
     */
    public LmsData(String eventSource, String sessionId, String timestamp) {
        this.bucketId = "";
        this.eventSource = eventSource;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }
}
