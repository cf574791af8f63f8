/*
 * Value model for a design-program banner, holding an image address and the URL it opens, read
 * from JSON by Gson. equals and hashCode compare both fields null-safely, so two instances holding
 * the same pair count as one key in sets and maps.
 */
package com.app.pepperfry.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DesignProgram {
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("target_url")
    private String targetUrl;
    
    @Override
    public String toString() {
        return "StudioDesignProgramModel(bannerImage=" + this.bannerImage + ", targetUrl=" + this.targetUrl + ')';
    }
    
    public final String getBannerImage() {
        return this.bannerImage;
    }
    
    public final String getTargetUrl() {
        return this.targetUrl;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesignProgram)) {
            return false;
        }
        DesignProgram other = (DesignProgram) obj;
        if (!Objects.equals(this.bannerImage, other.bannerImage)) {
            return false;
        }
        if (!Objects.equals(this.targetUrl, other.targetUrl)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * h(bannerImage) + h(targetUrl). With both fields
        // null the result is 0, because Objects.hashCode returns 0 for null.
        int result = Objects.hashCode(this.bannerImage) * 31;
        return Objects.hashCode(this.targetUrl) + result;
    }
}
