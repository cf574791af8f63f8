/*
 * Carries a label and a URL for a timeline milestone's detail, filled from JSON by Gson and passed
 * between components as a Parcelable. Equality, hash and string form use both fields, and the
 * parcel form is the label followed by the URL.
 */
package com.app.pepperfry.trackyourorder.item.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TyoItemStatus implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;

    public static final Creator<TyoItemStatus> CREATOR = new TyoItemStatusCreator();

    /**
     * Both fields start null, so callers of getLabel and getUrl must allow for null.
     */
    public TyoItemStatus() {
        this.label = null;
        this.url = null;
    }

    public TyoItemStatus(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        return "TyoItemStatusModel(label=" + label + ", url=" + url + ')';
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97) with a null url gives 97 * 31 + 0 = 3007.
        int hash = label == null ? 0 : label.hashCode();
        int result = hash * 31;
        hash = result + (url == null ? 0 : url.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true and another type gives false. Otherwise label and url must both pass
        // the pairwise check.
        if (this != o) {
            if (o instanceof TyoItemStatus) {
                TyoItemStatus other = (TyoItemStatus) o;
                if (ch.qos.logback.core.net.ssl.b.f(label, other.label)) {
                    if (ch.qos.logback.core.net.ssl.b.f(url, other.url)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order written here is the order the creator reads, so the two lines must stay in
        // step with it.
        out.writeString(this.label);
        out.writeString(this.url);
    }

    public static final class TyoItemStatusCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, so the first string read becomes the label and the
            // second becomes the url.
            return new TyoItemStatus(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TyoItemStatus[size];
        }
    }
}
