/*
 * Carries a gift card action event for Gson serialization: a source, an add-to-cart source, and
 * timestamp, session id and bucket id fields that start as null. The constructors fix only the two
 * sources; the other three are filled in afterwards through the setters and read back through the
 * getters. equals, hashCode and toString cover all five fields.
 */
package com.app.pepperfry.lms.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class GiftCardActionLMSRequestModel {

    @SerializedName("event_source")
    private final String eventSource;

    @SerializedName("add_to_cart_source")
    private final String addToCartSource;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("bucket_id")
    private String bucketId;

    // Each set bit in mask replaces the matching argument with null
    public GiftCardActionLMSRequestModel(String eventSource, String addToCartSource, int mask) {
        // Bit 1 nulls eventSource and bit 2 nulls addToCartSource. Any higher bits in mask are
        // ignored.
        eventSource = (mask & 1) != 0 ? null : eventSource;
        addToCartSource = (mask & 2) != 0 ? null : addToCartSource;
        this.eventSource = eventSource;
        this.addToCartSource = addToCartSource;
        // These three fields start null on every construction path, because the no-argument
        // constructor delegates here.
        this.timestamp = null;
        this.sessionId = null;
        this.bucketId = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GiftCardActionLMSRequestModel(eventSource=");
        sb.append(this.eventSource);
        sb.append(", addToCartSource=");
        sb.append(this.addToCartSource);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * 31 sets bits 1 and 2 among others, so both sources end up null whatever is passed, and the
     * new instance has all five fields null.
     */
    public GiftCardActionLMSRequestModel() {
        this(null, null, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof GiftCardActionLMSRequestModel)) {
            return false;
        }
        GiftCardActionLMSRequestModel giftCardActionLMSRequestModel = (GiftCardActionLMSRequestModel) obj;
        if (!b.f((Object) this.eventSource, (Object) giftCardActionLMSRequestModel.eventSource) || !b.f((Object) this.addToCartSource, (Object) giftCardActionLMSRequestModel.addToCartSource) || !b.f((Object) this.timestamp, (Object) giftCardActionLMSRequestModel.timestamp) || !b.f((Object) this.sessionId, (Object) giftCardActionLMSRequestModel.sessionId) || !b.f((Object) this.bucketId, (Object) giftCardActionLMSRequestModel.bucketId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (Objects.hashCode(this.eventSource) + 0) * 31;
        String str = this.addToCartSource;
        int hashCode2 = (Objects.hashCode(str) + hashCode) * 31;
        String str2 = this.timestamp;
        int hashCode3 = (Objects.hashCode(str2) + hashCode2) * 31;
        String str3 = this.sessionId;
        int hashCode4 = (Objects.hashCode(str3) + hashCode3) * 31;
        String str4 = this.bucketId;
        // This gives the same value as Objects.hashCode(bucketId), which is also 0 for null; the
        // last field is added without a trailing multiply by 31.
        if (str4 != null) {
            i = Objects.hashCode(str4);
        }
        return hashCode4 + i;
    }

    /**
     * These setters change fields that equals and hashCode read, so an instance mutated while held
     * in a HashSet or used as a HashMap key is left in the wrong bucket.
     */
    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getBucketId() {
        return bucketId;
    }
}
