/*
 * Response to a profile image upload, holding the server's image_path string. Equality and hashing
 * depend on that one value alone.
 */
package com.app.pepperfry.user.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ProfileUploadResponse {

    @SerializedName("image_path")
    private final String imagePath;

    public final String getImagePath() { return imagePath; }

    public ProfileUploadResponse(String imagePath) {
        this.imagePath = imagePath;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileUploadResponseModel(path=");
        return sb.append(this.imagePath).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUploadResponse)) {
            return false;
        }
        return b.f(this.imagePath, ((ProfileUploadResponse) obj).imagePath);
    }

    public int hashCode() {
        String str = this.imagePath;
        // A null path hashes to 0; otherwise the result is the path's String.hashCode.
        return str == null ? 0 : str.hashCode();
    }
}
