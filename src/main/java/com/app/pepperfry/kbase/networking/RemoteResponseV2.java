/*
 * A response envelope filled by Gson. It holds a nested status object, a typed payload, a
 * PageTypeUrl, an action, a response status string and code, a list of cart product ids and a
 * message, and implements ApiDataResponse. equals compares all eight fields, and hashCode folds
 * the same fields in the same order with the multiplier 31. Only some fields have getters.
 */
package com.app.pepperfry.kbase.networking;

import androidx.room.util.e;

import com.app.pepperfry.clip.models.PageTypeUrl;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


/**
 * Response envelope where JSON "status" is a nested ResponseStatusInfo object, not an int as in
 * RemoteResponse.
 */
public final class RemoteResponseV2<T> implements ApiDataResponse<T> {
    @SerializedName("status")
    private ResponseStatusInfo status;
    @SerializedName("data")
    private T data;
    @SerializedName("page_type_url")
    private PageTypeUrl pageTypeUrl;
    @SerializedName("action")
    private String action;
    @SerializedName("response_status")
    private String responseStatus;
    @SerializedName("response_code")
    private int responseCode;
    /**
     * The JSON key is spelled "cartPrductId"; changing that spelling would stop Gson from filling
     * this list.
     */
    @SerializedName("cartPrductId")
    private ArrayList<String> cartProductIds;
    @SerializedName("message")
    private String message;

    @Override
    public final int hashCode() {
        // status and cartProductIds are dereferenced without null checks, so hashing needs both to
        // be present in the parsed response. data, pageTypeUrl and message count as 0 when null.
        int result = this.status.hashCode();
        result = result * 31;
        T t = this.data;
        int i = 0;
        int hashCode = (result + ((t == null) ? 0 : t.hashCode())) * 31;
        PageTypeUrl pageTypeUrl = this.pageTypeUrl;
        if (pageTypeUrl != null) {
            i = pageTypeUrl.hashCode();
        }

        // action and then responseStatus are folded in through e.a. responseCode is added as a raw
        // int, followed by the list's hash and then the message's hash.
        return (((e.a(this.responseStatus, e.a(this.action, (hashCode + i) * 31, 31), 31) + this.responseCode) * 31 + this.cartProductIds.hashCode()) * 31) +
                ((this.message == null) ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteResponseV2(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", pageTypeUrl=");
        sb.append(this.pageTypeUrl);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", responseStatus=");
        sb.append(this.responseStatus);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", cartProductId=");
        sb.append(this.cartProductIds);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }

    public final String getAction() {
        return this.action;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final PageTypeUrl getPageTypeUrl() {
        return this.pageTypeUrl;
    }

    public final ResponseStatusInfo getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteResponseV2)) return false;
        RemoteResponseV2<T> remoteResponseV2 = (RemoteResponseV2<T>) other;
        if (!ch.qos.logback.core.net.ssl.b.f(this.status, remoteResponseV2.status)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.data, remoteResponseV2.data)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.pageTypeUrl, remoteResponseV2.pageTypeUrl)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.action, remoteResponseV2.action)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.responseStatus, remoteResponseV2.responseStatus)) return false;
        // responseCode is compared as a primitive int, while every other field goes through the
        // same comparison helper.
        if (this.responseCode != remoteResponseV2.responseCode) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.cartProductIds, remoteResponseV2.cartProductIds)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.message, remoteResponseV2.message)) return false;

        return true;
    }
}
