/*
 * Holds the label and URL of a learn-more link, read by Gson from the JSON keys label and url. No
 * code here assigns the fields, so missing keys leave them null and the getters return null.
 * Equality and hashing use both fields.
 */
package com.app.pepperfry.home.main.model;


import com.google.gson.annotations.SerializedName;


public final class ReturnLearnMoreModel {

    @SerializedName("label")
    private String learnMoreLabel;

    @SerializedName("url")
    private String learnMoreUrl;

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReturnLearnMoreModel(learnMoreLabel=");
        sb.append((Object) this.learnMoreLabel);
        sb.append(", learnMoreUrl=");
        return sb.append(this.learnMoreUrl).append(')').toString();
    }

    public final String getLearnMoreLabel() {
        return this.learnMoreLabel;
    }

    public final String getLearnMoreUrl() {
        return this.learnMoreUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnLearnMoreModel)) {
            return false;
        }
        ReturnLearnMoreModel returnLearnMoreModel = (ReturnLearnMoreModel) obj;
        // True only when b.f returns true for the label pair and then for the URL pair.
        return ch.qos.logback.core.net.ssl.b.f(this.learnMoreLabel, returnLearnMoreModel.learnMoreLabel) && ch.qos.logback.core.net.ssl.b.f(this.learnMoreUrl, returnLearnMoreModel.learnMoreUrl);
    }

    /**
     * Example: learnMoreLabel "a" and learnMoreUrl null give 97 * 31 + 0 = 3007; when both are
     * null the result is 0.
     */
    public final int hashCode() {
        String str = this.learnMoreLabel;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.learnMoreUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
