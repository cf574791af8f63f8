/*
 * Holds one category entry, its id, name and URL, as an immutable value filled from JSON by Gson.
 * Equality and hash cover all three fields. The Parcelable form writes them in the order id, name,
 * url, and CREATOR reads them back in that order through the constructor.
 */
package com.app.pepperfry.brands.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A category that a brand's listing can be narrowed to: its id, name and listing URL. */
public final class BrandClipMetaListModel implements Parcelable {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public BrandClipMetaListModel(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false without a cast.
        if (!(o instanceof BrandClipMetaListModel)) {
            return false;
        }
        BrandClipMetaListModel that = (BrandClipMetaListModel) o;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models hash alike; a null name or url is
        // allowed.
        return Objects.hash(id, name, url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in createFromParcel, so a new field has to go in
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeString(url);
    }

    public static final Creator<BrandClipMetaListModel> CREATOR = new Creator<BrandClipMetaListModel>() {
        @Override
        public BrandClipMetaListModel createFromParcel(Parcel in) {
            return new BrandClipMetaListModel(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public BrandClipMetaListModel[] newArray(int size) {
            return new BrandClipMetaListModel[size];
        }
    };
}
