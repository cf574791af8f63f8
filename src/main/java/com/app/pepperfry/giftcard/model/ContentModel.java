/*
 * Gson-mapped section with a heading and a list of BodyModel entries, compared and hashed by both.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContentModel {
    @SerializedName("heading")
    private String heading;
    /**
     * Gson leaves body null when the key is absent, so callers of getBody must handle null as well
     * as an empty list.
     */
    @SerializedName("body")
    private List<BodyModel> body;

    public String toString() {
        return "ContentModel(heading=" + heading + ", body=" + body + ')';
    }

    public final List<BodyModel> getBody() {
        return body;
    }

    public final String getHeading() {
        return heading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentModel)) {
            return false;
        }
        ContentModel contentModel = (ContentModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(heading, contentModel.heading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(body, contentModel.body)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = heading;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        // The list's hashCode folds in each BodyModel's own hash in sequence, so two lists hash
        // alike only for equal entries in the same order; reordering entries changes the result.
        List<BodyModel> list = body;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }
}
