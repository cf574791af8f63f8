/*
 * Carries cashback display data, two text fields and an image value, each bound to a JSON key
 * through Gson's @SerializedName. It exposes no getters, and toString, equals and hashCode all
 * read the three fields in declaration order.
 */
package com.app.pepperfry.checkoutAddress.model;


import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class CashbackModel {

    @SerializedName("content")
    private String content;

    @SerializedName("growtree_content")
    private String growtreeContent;

    @SerializedName("image")
    private String image;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels follow the JSON keys, for example growtree_content, rather than the Java
        // field names.
        sb.append("Cashback(content=");
        sb.append(this.content);
        sb.append(", growtree_content=");
        sb.append(this.growtreeContent);
        sb.append(", image=");
        return sb.append(this.image).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackModel)) {
            return false;
        }
        CashbackModel cashbackModel = (CashbackModel) other;
        if (!b.f(this.content, cashbackModel.content)) {
            return false;
        }
        if (!b.f(this.growtreeContent, cashbackModel.growtreeContent)) {
            return false;
        }
        return b.f(this.image, cashbackModel.image);
    }

    public int hashCode() {
        // Fields fold in declaration order as (acc + h) * 31, with null as 0 and the last field
        // added without a multiply. Example: only content = "a" gives 97*31 = 3007, then 3007*31 =
        // 93217, then 93217 + 0.
        int hashCode = (this.content == null ? 0 : this.content.hashCode()) * 31;
        String growtreeContent = this.growtreeContent;
        int result = (hashCode + (growtreeContent == null ? 0 : growtreeContent.hashCode())) * 31;
        String image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }
}
