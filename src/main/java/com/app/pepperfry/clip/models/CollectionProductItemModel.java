/*
 * Represents one product in a collection, decoded from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CollectionProductCreator.createFromParcel must
 * stay in step. Both handle the nine mapped fields in the same order, then the nullable count as a
 * presence flag followed by its value. equals, hashCode and toString cover all ten fields,
 * including the unannotated public count.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.google.gson.annotations.SerializedName;


public final class CollectionProductItemModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CollectionProductItemModel> CREATOR = new CollectionProductCreator();

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private float price;

    @SerializedName("product_url")
    private String productUrl;

    @SerializedName("special_price")
    private String specialPrice;

    @SerializedName("tse")
    private String tse;

    @SerializedName("url")
    private String url;

    @SerializedName("you_save")
    private String youSave;
    public Integer count;

    public static final class CollectionProductCreator implements Creator<CollectionProductItemModel> {
        @Override
        public final CollectionProductItemModel createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the constructor's
            // parameter order, which must match the write order in writeToParcel. The last flag
            // read decides whether another int follows: flag 1 then 5 yields count 5, while flag 0
            // yields null and reads nothing more.
            return new CollectionProductItemModel(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final CollectionProductItemModel[] newArray(int i) {
            // Supplies a sized array of nulls when the Parcel framework unmarshals arrays of this
            // type.
            return new CollectionProductItemModel[i];
        }
    }

    /**
     * Leaves every field null, or 0 for price, for Gson to fill from the JSON.
     */
    public CollectionProductItemModel() {}

    public final String getImage() {
        return this.image;
    }

    public final String getProductUrl() {
        return this.productUrl;
    }

    public final String getTse() {
        return this.tse;
    }

    /**
     * The parcel creator calls this constructor, and its parameter order is the parcel's read
     * order. Reordering the parameters without changing writeToParcel would mix up the fields.
     */
    public CollectionProductItemModel(String entityId, String name, float price, String image, String productUrl, String tse, String url, String specialPrice, String youSave, Integer count) {
        this.entityId = entityId;
        this.name = name;
        this.price = price;
        this.image = image;
        this.productUrl = productUrl;
        this.tse = tse;
        this.url = url;
        this.specialPrice = specialPrice;
        this.youSave = youSave;
        this.count = count;
    }

    @Override
    public final int hashCode() {
        String str = this.entityId;
        int i = 0;
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // The float price is folded in through CartHashUtils.floatHash, which receives the running
        // value and the multiplier 31. The string fields use the inline form (h + field) * 31
        // instead.
        int i4 = CartHashUtils.floatHash(this.price, i3, 31);
        String str3 = this.image;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.productUrl;
        int i6 = (i5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.tse;
        int i7 = (i6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.url;
        int i8 = (i7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.specialPrice;
        int i9 = (i8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.youSave;
        int i10 = (i9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num = this.count;
        if (num != null) {
            i = num.hashCode();
        }
        // count is added last with no further multiply, and a null count contributes 0.
        return i10 + i;
    }

    @Override
    public final String toString() {
        // The labels id and product_url differ from the field names entityId and productUrl.
        StringBuilder sb = new StringBuilder("CollectionProductItemModel(id=");
        sb.append(this.entityId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", product_url=");
        sb.append(this.productUrl);
        sb.append(", tse=");
        sb.append(this.tse);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", specialPrice=");
        sb.append(this.specialPrice);
        sb.append(", youSave=");
        sb.append(this.youSave);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionProductItemModel)) {
            return false;
        }
        CollectionProductItemModel collectionProductItemModel = (CollectionProductItemModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, collectionProductItemModel.entityId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.name, collectionProductItemModel.name)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(Float.valueOf(this.price), Float.valueOf(collectionProductItemModel.price))) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.image, collectionProductItemModel.image)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.productUrl, collectionProductItemModel.productUrl)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.tse, collectionProductItemModel.tse)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.url, collectionProductItemModel.url)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.specialPrice, collectionProductItemModel.specialPrice)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.youSave, collectionProductItemModel.youSave)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.count, collectionProductItemModel.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        parcel.writeString(this.entityId);
        parcel.writeString(this.name);
        parcel.writeFloat(this.price);
        parcel.writeString(this.image);
        parcel.writeString(this.productUrl);
        parcel.writeString(this.tse);
        parcel.writeString(this.url);
        parcel.writeString(this.specialPrice);
        parcel.writeString(this.youSave);
        Integer num = this.count;
        // Writing 0 marks an absent count and ends the output. Writing 1 marks a present count and
        // is followed by its int, matching the flag check in createFromParcel. Example: count 7
        // writes 1 then 7.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }
}
