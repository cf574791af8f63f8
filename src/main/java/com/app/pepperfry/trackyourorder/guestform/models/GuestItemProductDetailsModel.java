/*
 * Describes one ordered product by its delivery status, name, image URL and item id, as read from
 * JSON and carried in a Parcel. The four strings travel in a fixed order (deliveryStatus, name,
 * imageUrl, itemId), and writeToParcel and the creator's createFromParcel must both keep it.
 * equals and hashCode cover all four fields. ProductDetailsAdapter relies on hashCode to detect
 * content changes and on itemId for row identity.
 */
package com.app.pepperfry.trackyourorder.guestform.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class GuestItemProductDetailsModel implements Parcelable {
    public static final Parcelable.Creator<GuestItemProductDetailsModel> CREATOR = new GuestItemProductDetailsModelCreator();

    @SerializedName("delivery_status")
    private String deliveryStatus;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("item_id")
    private String itemId;

    public static final class GuestItemProductDetailsModelCreator implements Parcelable.Creator<GuestItemProductDetailsModel> {
        @Override
        public GuestItemProductDetailsModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls fill
            // deliveryStatus, name, imageUrl and itemId in that order, matching writeToParcel; a
            // string written as null is read back as null.
            return new GuestItemProductDetailsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public GuestItemProductDetailsModel[] newArray(int i) {
            return new GuestItemProductDetailsModel[i];
        }
    }

    public GuestItemProductDetailsModel() {
        // All fields start null, which gives Gson an instance to populate from the annotated keys.
        this(null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestItemProductDetailsModel)) {
            return false;
        }
        GuestItemProductDetailsModel guestItemProductDetailsModel = (GuestItemProductDetailsModel) obj;
        // Any single mismatched field returns false straight away, so every one of the four must
        // match for equality.
        if (!b.f(this.deliveryStatus, guestItemProductDetailsModel.deliveryStatus)) {
            return false;
        }
        if (!b.f(this.name, guestItemProductDetailsModel.name)) {
            return false;
        }
        if (!b.f(this.imageUrl, guestItemProductDetailsModel.imageUrl)) {
            return false;
        }
        return b.f(this.itemId, guestItemProductDetailsModel.itemId);
    }

    public final String getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String str = this.deliveryStatus;
        int i = 0;
        // Uses the same 31-based fold over the four fields in declaration order, with nulls as 0;
        // an itemId of "a" alone gives 97, and an imageUrl of "a" alone gives 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.itemId;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GuestTyoItemProductDetailsModel(deliveryStatus=");
        builder.append((Object) this.deliveryStatus);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", imageUrl=");
        builder.append((Object) this.imageUrl);
        builder.append(", itemId=");
        return builder.append(this.itemId).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        // The write order here must match the argument order of the constructor call in
        // createFromParcel.
        parcel.writeString(this.deliveryStatus);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.itemId);
    }

    public GuestItemProductDetailsModel(String deliveryStatus, String name, String imageUrl, String itemId) {
        this.deliveryStatus = deliveryStatus;
        this.name = name;
        this.imageUrl = imageUrl;
        this.itemId = itemId;
    }
}
