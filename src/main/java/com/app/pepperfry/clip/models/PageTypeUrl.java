/*
 * Gson model describing a link target: url, page type, sub type, brand name and numeric id, each
 * left null when absent. Getters cover every field except url. equals and hashCode use all five
 * fields in declaration order.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class PageTypeUrl {

    @SerializedName("url")
    private final String url = null;

    @SerializedName("page_type")
    private final String pageType = null;

    @SerializedName("sub_type")
    private final String subType = null;

    @SerializedName("brands_name")
    private final String brandsName = null;

    /**
     * Boxed, so a missing id is null rather than 0; code that unboxes it must check for null
     * first.
     */
    @SerializedName("id")
    private final Integer id = null;

    public PageTypeUrl() {

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageTypeUrl(url=");
        sb.append(this.url);
        sb.append(", pageType=");
        sb.append(this.pageType);
        sb.append(", subType=");
        sb.append(this.subType);
        sb.append(", brandsName=");
        sb.append(this.brandsName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    /** The page's type ("MICROSITE" for a microsite), which the listing's answer mapping reads. */
    public final String getPageType() {
        return this.pageType;
    }

    public final String getBrandsName() {
        return this.brandsName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getSubType() {
        return this.subType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTypeUrl)) {
            return false;
        }
        // Fields are compared in declaration order, and the method stops at the first difference.
        PageTypeUrl pageTypeUrl = (PageTypeUrl) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.url, pageTypeUrl.url)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.pageType, pageTypeUrl.pageType)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.subType, pageTypeUrl.subType)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandsName, pageTypeUrl.brandsName)) {
            return false;
        }
        return ch.qos.logback.core.net.ssl.b.f(this.id, pageTypeUrl.id);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int i = 0;
        // Example: with only id = 4 set, the four string steps stay 0 and 4 is returned, since id
        // is added last without a multiply; with only url set, the result is url.hashCode() *
        // 31^4, wrapping on overflow.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String pageType = this.pageType;
        int hashCode2 = (hashCode + (pageType == null ? 0 : pageType.hashCode())) * 31;
        String subType = this.subType;
        int hashCode3 = (hashCode2 + (subType == null ? 0 : subType.hashCode())) * 31;
        String brandsName = this.brandsName;
        int hashCode4 = (hashCode3 + (brandsName == null ? 0 : brandsName.hashCode())) * 31;
        Integer id = this.id;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode4 + i;
    }
}
