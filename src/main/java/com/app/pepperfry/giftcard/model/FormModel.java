/*
 * Gson-mapped form block with a heading, a note, and two HeadingModel parts read from the keys to
 * and from. equals and hashCode cover all four fields, so the nested to and from values take part
 * through their own equals and hashCode.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class FormModel {
    @SerializedName("heading")
    private String heading;
    @SerializedName("note")
    private String note;
    /**
     * to and from share the HeadingModel type, so both sides of the form carry the same structure.
     */
    @SerializedName("to")
    private HeadingModel to;
    @SerializedName("from")
    private HeadingModel from;

    public String toString() {
        return "FormModel(heading=" + heading + ", note=" + note + ", toModel=" + to + ", fromModel=" + from + ')';
    }

    public final HeadingModel getFrom() {
        return from;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getNote() {
        return note;
    }

    public final HeadingModel getTo() {
        return to;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormModel)) {
            return false;
        }
        // Fields are checked in declaration order through the helper, so a mismatch in heading
        // returns false before the nested parts are looked at.
        FormModel formModel = (FormModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(heading, formModel.heading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(note, formModel.note)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(to, formModel.to)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(from, formModel.from)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = heading;
        int i2 = 0;
        // Null fields count as 0: only heading "a" gives 97 * 31^3 = 2889727, and the from part
        // adds its hash as the last term without a further multiply.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = note;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        HeadingModel headingModel = to;
        int hashCode3 = (hashCode2 + (headingModel == null ? 0 : headingModel.hashCode())) * 31;
        HeadingModel headingModel2 = from;
        if (headingModel2 != null) {
            i2 = headingModel2.hashCode();
        }
        return hashCode3 + i2;
    }
}
