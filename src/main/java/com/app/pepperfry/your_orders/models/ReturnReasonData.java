/*
 * Holds one return reason, a key with its display value and two flags named isImage and isComment,
 * in a shape Gson can fill. All fields are final and the only constructor sets defaults, so
 * non-default values can arrive only by reflection such as Gson's. equals, hashCode and toString
 * use all four fields.
 */
package com.app.pepperfry.your_orders.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ReturnReasonData {
    @SerializedName("is_comment")
    private final boolean isComment;
    @SerializedName("is_image")
    private final boolean isImage;
    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;

    /**
     * The defaults are null strings and false flags.
     */
    public ReturnReasonData() {
        this.key = null;
        this.value = null;
        this.isImage = false;
        this.isComment = false;
    }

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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnReasonData)) {
            return false;
        }
        ReturnReasonData returnReasonData = (ReturnReasonData) obj;
        if (!b.f(this.key, returnReasonData.key)) {
            return false;
        }
        if (!b.f(this.value, returnReasonData.value)) {
            return false;
        }
        if (this.isImage != returnReasonData.isImage) {
            return false;
        }
        if (this.isComment != returnReasonData.isComment) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.key;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // The strings fold in first with the 31 scheme, and null counts as 0.
        int i3 = (hashCode + i2) * 31;
        boolean z = this.isImage;
        int i4 = 1;
        // isImage adds 1 when true and 0 when false. With both strings null, isImage true and
        // isComment false, the result is (0 + 1) * 31 + 0 = 31.
        int i5 = z ? 1 : 0;
        int i7 = (i3 + i5) * 31;
        boolean z2 = this.isComment;
        // i4 starts at 1 and is reset to 0 only when isComment is false, so isComment also adds 1
        // or 0.
        if (!z2) {
            i4 = z2 ? 1 : 0;
        }
        return i7 + i4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReturnReasonData(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", isImage=");
        sb.append(this.isImage);
        sb.append(", isComment=");
        return sb.append(this.isComment).append(')').toString();
    }
}
