/*
 * A response envelope filled by Gson from the JSON keys "status", "message" and "data", with an
 * integer code, a message and a typed payload. It offers only getters. Equality and hashing are
 * value-based over all three fields.
 */
package com.app.pepperfry.kbase.networking;

import com.google.gson.annotations.SerializedName;


public final class RemoteResponse<T> {
    /**
     * If the "status" key is missing, code stays 0.
     */
    @SerializedName("status")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    @Override
    public final String toString() {
        return new StringBuilder("RemoteResponse(code=").append(this.code).append(", message=").append((Object) this.message).append(", data=")
                .append(this.data).append(')').toString();
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteResponse)) return false;
        RemoteResponse<T> remoteResponse = (RemoteResponse<T>) other;
        if (this.code != remoteResponse.code) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.message, remoteResponse.message)) return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.data, remoteResponse.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (code*31 + hash(message))*31 + hash(data), with a null field counting as 0.
        // For example, code 200 with a null message and null data gives 200*31*31 = 192200.
        int result = this.code;
        result = result * 31;
        String str = this.message;
        int hashCode = (result + ((str == null) ? 0 : str.hashCode())) * 31;
        T t = this.data;
        return hashCode + (t != null ? t.hashCode() : 0);
    }
}
