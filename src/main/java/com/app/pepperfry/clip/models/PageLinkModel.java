/*
 * Gson model for one pagination link, pairing a page number read from the JSON key p with its URL,
 * with equals, hashCode and toString built on both.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class PageLinkModel {

    @SerializedName("p")
    private final int pageNumber;

    @SerializedName("link")
    private final String url;

    public PageLinkModel() {
        this.pageNumber = 0;
        this.url = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageLinkModel(pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", url=");
        return sb.append(this.url).append(')').toString();
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLinkModel)) {
            return false;
        }
        PageLinkModel pageLinkModel = (PageLinkModel) obj;
        // The int is compared first, before the url goes through b.f.
        if (this.pageNumber != pageLinkModel.pageNumber) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.url, pageLinkModel.url);
    }

    @Override
    public final int hashCode() {
        // Example: page 3 with a null url gives 3 * 31 + 0 = 93.
        int i = this.pageNumber * 31;
        String url = this.url;
        return i + (url == null ? 0 : url.hashCode());
    }
}
