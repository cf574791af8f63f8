/*
 * Gson-mapped link description with text, url, link and button strings. Getters cover text, url
 * and link, while button is read only by toString, equals and hashCode.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class UrlModel {
    @SerializedName("text")
    private String text;
    /**
     * getUrl is what the link spans hand to openWebView as the address; link is a separate key.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("link")
    private String link;
    @SerializedName("button")
    private String button;

    public String toString() {
        return "UrlModel(text=" + text + ", url=" + url + ", link=" + link + ", button=" + button + ')';
    }

    public final String getLink() {
        return link;
    }

    public final String getText() {
        return text;
    }

    public final String getUrl() {
        return url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlModel)) {
            return false;
        }
        // All four fields, button included, must match through the helper for two instances to be
        // equal.
        UrlModel urlModel = (UrlModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(text, urlModel.text)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(url, urlModel.url)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(link, urlModel.link)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(button, urlModel.button)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = text;
        int i2 = 0;
        // Null fields count as 0: only text "a" gives 97 * 31^3 = 2889727, and only button "a"
        // gives 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = url;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = link;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = button;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }
}
