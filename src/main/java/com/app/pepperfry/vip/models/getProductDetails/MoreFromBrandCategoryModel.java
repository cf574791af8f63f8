/*
 * Holds a label and url pair read from JSON through the keys given in @SerializedName, and passes
 * it between Android components as a Parcelable. writeToParcel and the nested creator's
 * createFromParcel must agree on the field order: label first, then url. equals, hashCode and
 * toString are all built from these same two fields.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class MoreFromBrandCategoryModel implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;
    /**
     * Android finds a public static field named CREATOR to rebuild instances from a Parcel, so
     * this name must not change.
     */
    public final static Creator<MoreFromBrandCategoryModel> CREATOR = new MoreFromBrandCategoryModelCreator();

    public String toString() {

        return "MoreFromBrandCategoryModel(label=" + ((Object) label) + ", url=" + url + ')';
    }

    public MoreFromBrandCategoryModel(String label, String url) {
        this.label = label;
        this.url = url;
    }

    /**
     * The no-arg form leaves both fields null, and hashCode counts a null field as 0.
     */
    public MoreFromBrandCategoryModel() {
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoreFromBrandCategoryModel)) {
            return false;
        } else {
            MoreFromBrandCategoryModel that = (MoreFromBrandCategoryModel) other;
            if (!b.f(label, that.label)) {
                return false;
            } else {
                return b.f(url, that.url);
            }
        }
    }

    /**
     * The hash is label's hash times 31 plus url's hash, with null counted as 0. For label "a" and
     * url "b" this gives 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        String value = label;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = url;
        return result + (value != null ? value.hashCode() : 0);
    }

    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        // This write order must match the read order in createFromParcel, or label and url come
        // back swapped.
        out.writeString(label);
        out.writeString(url);
    }

    public static final class MoreFromBrandCategoryModelCreator implements Creator {

        public Object[] newArray(int size) {
            return new MoreFromBrandCategoryModel[size];
        }

        public Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes label and
            // the second becomes url, matching writeToParcel.
            return new MoreFromBrandCategoryModel(parcel.readString(), parcel.readString());
        }
    }
}
