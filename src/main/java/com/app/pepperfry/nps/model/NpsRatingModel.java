/*
 * Holds a label, an image and a list of integer values whose fields carry Gson @SerializedName
 * keys. No constructor or setter here assigns them, and equals, hashCode and toString each cover
 * all three fields.
 */
package com.app.pepperfry.nps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class NpsRatingModel {
    @SerializedName("label")
    private String label;
    @SerializedName("image")
    private String image;
    @SerializedName("values")
    private List<Integer> values;

    public final String getLabel() {
        return this.label;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's edits change this model; the
     * result may be null.
     */
    public final List<Integer> getValues() {
        return this.values;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NpsRatingModel(label=");
        builder.append(this.label);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", values=");
        return builder.append(this.values).append(')').toString();
    }

    /**
     * Only another NpsRatingModel can match; the three field pairs go to b.f in declaration order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsRatingModel)) {
            return false;
        }
        NpsRatingModel npsRatingModel = (NpsRatingModel) obj;
        if (!b.f(this.label, npsRatingModel.label)) {
            return false;
        }
        if (!b.f(this.image, npsRatingModel.image)) {
            return false;
        }
        if (!b.f(this.values, npsRatingModel.values)) {
            return false;
        }
        return true;
    }

    /**
     * A null field counts as 0. For example, label "a" with image and values null gives (97 * 31 +
     * 0) * 31 + 0 = 93217.
     */
    public final int hashCode() {
        String str = this.label;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<Integer> list = this.values;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }
}
