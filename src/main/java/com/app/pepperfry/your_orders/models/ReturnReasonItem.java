/*
 * A Gson target with the same JSON keys as ReturnReasonData, but its fields are mutable and it has
 * no equals, hashCode or toString, so instances compare by identity. An absent key leaves null or
 * false.
 */
package com.app.pepperfry.your_orders.models;

import com.google.gson.annotations.SerializedName;

public final class ReturnReasonItem {
    @SerializedName("is_comment")
    private boolean isComment;
    @SerializedName("is_image")
    private boolean isImage;
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isComment() {
        return this.isComment;
    }

    public final boolean isImage() {
        return this.isImage;
    }
}
