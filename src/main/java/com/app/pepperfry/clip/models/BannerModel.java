/*
 * Gson model for a banner holding a single content object read from the contentJSON key, with
 * equals, hashCode and toString built on that object.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;


public final class BannerModel {

    /**
     * Starts as a fresh ContentModel, and a JSON without the key keeps this default; hashCode
     * still returns 0 if the field is null.
     */
    @SerializedName("contentJSON")
    private ContentModel contentJson = new ContentModel();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerModel(contentJSON=");
        sb.append(this.contentJson);
        sb.append(')');
        return sb.toString();
    }

    public final ContentModel getContentJson() {
        return this.contentJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerModel)) {
            return false;
        }
        // Equality rests on contentJson alone, compared through b.f.
        return ch.qos.logback.core.net.ssl.b.f(this.contentJson, ((BannerModel) obj).contentJson);
    }

    @Override
    public final int hashCode() {
        ContentModel contentModel = this.contentJson;
        if (contentModel == null) {
            return 0;
        }
        return contentModel.hashCode();
    }
}
