/*
 * Represents one named entry with a url and an entity id, parsed by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the nested creator must agree on a
 * single order, name then url then entityId, which is also the constructor's parameter order; the
 * order in which the fields are declared does not matter. The fields are final, so an instance
 * never changes after construction.
 */
package com.app.pepperfry.data.models.parse;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class CatDescentModel implements Parcelable {
    @SerializedName("entity_id")
    private final String entityId;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<CatDescentModel> CREATOR = new CatDescentModelCreator();

    public static final class CatDescentModelCreator implements Creator<CatDescentModel> {
        @Override
        public final CatDescentModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // The three readString calls run left to right, so they yield name, url and entityId
            // exactly as writeToParcel wrote them; reordering either side swaps values silently.
            return new CatDescentModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CatDescentModel[] newArray(int i) {
            return new CatDescentModel[i];
        }
    }

    public CatDescentModel() {
        this(null, null, null);
    }

    /**
     * Parameters come in name, url, entityId order, unlike the fields, which list entityId first.
     */
    public CatDescentModel(String name, String url, String entityId) {
        this.entityId = entityId;
        this.name = name;
        this.url = url;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CatDescentModel))
            return false;
        CatDescentModel catDescentModel = (CatDescentModel) obj;
        if (!b.f(this.name, catDescentModel.name))
            return false;
        if (!b.f(this.url, catDescentModel.url))
            return false;
        if (!b.f(this.entityId, catDescentModel.entityId))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Gives 31·31·h(name) + 31·h(url) + h(entityId), with nulls as 0; name "a" alone gives
        // 93217.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        str = this.url;
        hashCode = 31 * (hashCode + (str != null ? str.hashCode() : 0));
        str = this.entityId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CatDescentModel(name=").append(this.name).append(", url=")
                .append(this.url).append(", entityId=").append(this.entityId).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeString(this.entityId);
    }
}
