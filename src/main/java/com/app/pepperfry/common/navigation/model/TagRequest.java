/*
 * Request body for the backend screen lookup that navigate sends when a url has no tag parameter;
 * Gson writes the single field under the JSON name "targetUrl".
 */
package com.app.pepperfry.common.navigation.model;



import com.google.gson.annotations.SerializedName;

public final class TagRequest {

    @SerializedName("targetUrl")
    private final String targetUrl;

    /**
     * targetUrl is set once here and never changed.
     */
    public TagRequest(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public String toString() {
        return new StringBuilder("TagRequest(targetUrl=").append(this.targetUrl).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagRequest)) {
            return false;
        }
        if (ch.qos.logback.core.net.ssl.b.f(this.targetUrl, ((TagRequest) obj).targetUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Equality and hash both depend only on targetUrl.
     */
    public int hashCode() {
        return this.targetUrl.hashCode();
    }
}
