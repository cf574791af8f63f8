/*
 * Gson model for a buying-guide link, holding a title, url, content heading and entity id as
 * nullable strings. Only url has a getter. All four fields together drive equals, hashCode and
 * toString.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class BuyingGuideModel {

    @SerializedName("title")
    private final String title = null;

    @SerializedName("url")
    private final String url = null;

    @SerializedName("content_heading")
    private final String contentHeading = null;

    @SerializedName("entity_id")
    private final String entityId = null;

    public BuyingGuideModel() {

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuyingGuideModel(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        // These labels use the JSON key spelling for content_heading and entity_id.
        sb.append(", content_heading=");
        sb.append(this.contentHeading);
        sb.append(", entity_id=");
        return sb.append(this.entityId).append(')').toString();
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyingGuideModel)) {
            return false;
        }
        // The four strings are compared in declaration order through b.f, and the method stops at
        // the first mismatch.
        BuyingGuideModel buyingGuideModel = (BuyingGuideModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.title, buyingGuideModel.title)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.url, buyingGuideModel.url)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.contentHeading, buyingGuideModel.contentHeading)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.entityId, buyingGuideModel.entityId);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int i = 0;
        // Example: title "a" (hash 97) with the rest null gives 97 * 31 = 3007, then 3007 * 31 =
        // 93217, then 93217 * 31 = 2889727, plus 0 for entityId.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String contentHeading = this.contentHeading;
        int hashCode3 = (hashCode2 + (contentHeading == null ? 0 : contentHeading.hashCode())) * 31;
        String entityId = this.entityId;
        if (entityId != null) {
            i = entityId.hashCode();
        }
        return hashCode3 + i;
    }
}
