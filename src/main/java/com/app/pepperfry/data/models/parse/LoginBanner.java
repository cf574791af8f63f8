/*
 * Carries a login banner's image reference and target url, parsed from JSON by Gson, with value
 * equality over both strings.
 */
package com.app.pepperfry.data.models.parse;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class LoginBanner {
    @SerializedName("image")
    private String image;
    @SerializedName("target_url")
    private String targetUrl;

    public final String getImage() {
        return image;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public final boolean equals(Object loginBanner) {
        if (this == loginBanner)
            return true;
        if (!(loginBanner instanceof LoginBanner))
            return false;
        LoginBanner loginBanner2 = (LoginBanner) loginBanner;
        // image is checked before targetUrl, and a pair rejected by b.f at either step returns
        // false.
        if (!b.f(this.image, loginBanner2.image))
            return false;
        if (!b.f(this.targetUrl, loginBanner2.targetUrl))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.image;
        int i = 0;
        // Gives 31·h(image) + h(targetUrl), with nulls as 0; image "a" with no target gives 3007,
        // while the swapped pair gives 97.
        int hashCode = 31 * (str != null ? str.hashCode() : 0);
        str = this.targetUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginBanner(image=").append(this.image).append(", targetUrl=").append(this.targetUrl).append(')').toString();
    }
}
