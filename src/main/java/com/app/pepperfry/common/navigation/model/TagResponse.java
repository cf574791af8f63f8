/*
 * Holds the backend's answer to a screen lookup, a single url under the JSON name "targetUrl",
 * which is also all that equality, hashing and printing use.
 */
package com.app.pepperfry.common.navigation.model;



import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson. targetUrl stays null when the response lacks it.
 */
public final class TagResponse  {

    @SerializedName("targetUrl")
    private String targetUrl;

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public String toString() {
        return new StringBuilder("TagResponse(targetUrl=").append(this.targetUrl).append(')').toString();
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof TagResponse)) {
            return false;
        }
        if(ch.qos.logback.core.net.ssl.b.f(this.targetUrl, ((TagResponse)obj).targetUrl)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A url missing from the response hashes to 0, matching the null that Gson leaves in the
        // field.
        return this.targetUrl == null ? 0 : this.targetUrl.hashCode();
    }
}
