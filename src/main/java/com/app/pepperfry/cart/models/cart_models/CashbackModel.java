/*
 * Holds an image, a content string and a growtree_content string parsed from JSON. With no
 * constructor or setter, only Gson reflection sets these fields, and each otherwise stays null.
 * There are no getters, so the values surface only through toString, equals and hashCode.
 */
package com.app.pepperfry.cart.models.cart_models;


import com.google.gson.annotations.SerializedName;


public final class CashbackModel {

    @SerializedName("image")
    private final String image = null;

    @SerializedName("content")
    private final String content = null;

    @SerializedName("growtree_content")
    private final String growtreeContent = null;

    public final String toString() {
        StringBuilder v = new StringBuilder("CashbackModel(image=");
        v.append(this.image);
        v.append(", content=");
        v.append(this.content);
        v.append(", growtreeContent=");
        return v.append(this.growtreeContent).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CashbackModel) {
            CashbackModel cashbackModel = (CashbackModel) obj;
            if (!ch.qos.logback.core.net.ssl.b.f(this.image, cashbackModel.image)) {
                return false;
            }
            if (!ch.qos.logback.core.net.ssl.b.f(this.content, cashbackModel.content)) {
                return false;
            }
            return ch.qos.logback.core.net.ssl.b.f(this.growtreeContent, cashbackModel.growtreeContent);
        }
        return false;
    }

    /**
     * 31-based fold over the three fields with 0 for null: content "a" alone gives (0*31+97)*31+0
     * = 3007.
     */
    public final int hashCode() {
        String str = this.image;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.content;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.growtreeContent;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
