/*
 * Carries a checkout event for Gson serialization, with its source, timestamp, session id and
 * bucket id. eventSource is final; the other three fields are not final, but this class has no
 * setters, so they keep the constructor's values. equals and hashCode take all four fields into
 * account.
 */
package com.app.pepperfry.lms.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CheckoutLMSRequestModel {

    @SerializedName("event_source")
    private final String eventSource;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("bucket_id")
    private String bucketId;

    public CheckoutLMSRequestModel(String eventSource, String timestamp, String sessionId, String bucketId) {
        this.eventSource = eventSource;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.bucketId = bucketId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckoutLMSRequestModel(eventSource=");
        sb.append(this.eventSource);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutLMSRequestModel)) {
            return false;
        }
        CheckoutLMSRequestModel checkoutLMSRequestModel = (CheckoutLMSRequestModel) obj;
        // A failing b.f check on any of the four fields makes the two instances unequal.
        if (!b.f((Object) this.eventSource, (Object) checkoutLMSRequestModel.eventSource) || !b.f((Object) this.timestamp, (Object) checkoutLMSRequestModel.timestamp) || !b.f((Object) this.sessionId, (Object) checkoutLMSRequestModel.sessionId) || !b.f((Object) this.bucketId, (Object) checkoutLMSRequestModel.bucketId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the hash by multiplying by 31 after each field except the last, with null
        // counting as 0. For example, eventSource hashing to 5 with the rest null gives 5*31=155,
        // then 155*31=4805, then 4805*31=148955 as the result.
        int hashCode = Objects.hashCode(this.eventSource) * 31;
        int hashCode2 = (hashCode + Objects.hashCode(this.timestamp)) * 31;
        String str = this.sessionId;
        int hashCode3 = (hashCode2 + Objects.hashCode(str)) * 31;
        return hashCode3 + Objects.hashCode(this.bucketId);
    }
}
