/*
 * Holds one billing address as eleven string fields, filled by Gson from the SerializedName keys
 * or by the eleven-argument constructor, and passed between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel work as a pair. The writer emits the strings in
 * constructor-parameter order, and the creator reads them back in that same order straight into
 * the constructor, so the two must change together. equals, hashCode and toString cover all eleven
 * fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


public final class BillingAddress implements Parcelable {

    /**
     * The JSON keys come from the SerializedName values, not the Java names, so a field can be
     * renamed freely but each key string must stay as the payload spells it.
     */
    @SerializedName("address_id")
    private String addressId;

    @SerializedName("address_tag")
    private String addressTag;

    @SerializedName("city")
    private String city;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("region")
    private String region;

    @SerializedName("street")
    private String street;

    @SerializedName("telephone")
    private String telephone;

    /**
     * The Android Parcelable contract looks up this static CREATOR to rebuild instances, and its
     * read order is tied to writeToParcel below.
     */
    public static final Parcelable.Creator<BillingAddress> CREATOR = new ParcelCreator();

    /**
     * Leaves every field null. Gson can use this constructor before filling fields, and the full
     * constructor calls it first.
     */
    public BillingAddress() {
    }

    @Override
    public String toString() {
        // Fields print in constructor order (addressId, addressTag, firstname, city and so on),
        // not declaration order, and a null field prints as "null".
        StringBuilder builder = new StringBuilder("BillingAddress(addressId=");
        builder.append(this.addressId);
        builder.append(", ");
        builder.append("addressTag=");
        builder.append(this.addressTag);
        builder.append(", ");
        builder.append("firstname=");
        builder.append(this.firstname);
        builder.append(", ");
        builder.append("city=");
        builder.append(this.city);
        builder.append(", ");
        builder.append("street=");
        builder.append(this.street);
        builder.append(", ");
        builder.append("postcode=");
        builder.append(this.postcode);
        builder.append(", ");
        builder.append("telephone=");
        builder.append(this.telephone);
        builder.append(", ");
        builder.append("region=");
        builder.append(this.region);
        builder.append(", ");
        builder.append("email=");
        builder.append(this.email);
        builder.append(", ");
        builder.append("countryId=");
        builder.append(this.countryId);
        builder.append(", ");
        builder.append("lastname=");
        return builder.append(this.lastname).append(')').toString();
    }

    /**
     * Only seven fields have getters. email, firstname, lastname and countryId leave this class
     * only through toString, equals, hashCode and the parcel.
     */
    public final String getAddressId() {
        return this.addressId;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final String getAddressTag() {
        return this.addressTag;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * This parameter order defines the parcel layout. createFromParcel passes eleven readString
     * results by position, and Java evaluates them left to right, so the i-th string written
     * becomes the i-th argument.
     */
    public BillingAddress(String addressId, String addressTag, String firstname, String city, String street, String postcode, String telephone, String region, String email, String countryId, String lastname) {
        this();
        this.addressId = addressId;
        this.addressTag = addressTag;
        this.firstname = firstname;
        this.city = city;
        this.street = street;
        this.postcode = postcode;
        this.telephone = telephone;
        this.region = region;
        this.email = email;
        this.countryId = countryId;
        this.lastname = lastname;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero tells the framework the parcel holds no special objects such as file descriptors;
        // only strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingAddress)) {
            return false;
        }
        BillingAddress other = (BillingAddress) obj;
        // Each `!(x ^ true)` term equals x, so the chain is true only when the helper f returns
        // true for all eleven field pairs, and it stops at the first false.
        return !(ch.qos.logback.core.net.ssl.b.f(this.addressId, other.addressId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.addressTag, other.addressTag) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.firstname, other.firstname) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.city, other.city) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.street, other.street) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.postcode, other.postcode) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.telephone, other.telephone) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.region, other.region) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.email, other.email) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.countryId, other.countryId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.lastname, other.lastname) ^ true);
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields with a multiplier of 31, with null adding 0. With every field
        // null the result is 0; with only lastname set to "a" (hash 97) it is 97, because the last
        // field is added without a further multiply.
        int result = (this.addressId != null ? this.addressId.hashCode() : 0) * 31;
        result = (result + (this.addressTag != null ? this.addressTag.hashCode() : 0)) * 31;
        result = (result + (this.firstname != null ? this.firstname.hashCode() : 0)) * 31;
        result = (result + (this.city != null ? this.city.hashCode() : 0)) * 31;
        result = (result + (this.street != null ? this.street.hashCode() : 0)) * 31;
        result = (result + (this.postcode != null ? this.postcode.hashCode() : 0)) * 31;
        result = (result + (this.telephone != null ? this.telephone.hashCode() : 0)) * 31;
        result = (result + (this.region != null ? this.region.hashCode() : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (result + (this.countryId != null ? this.countryId.hashCode() : 0)) * 31;
        return result + (this.lastname != null ? this.lastname.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        // The write order must match the constructor parameter order exactly. All values are
        // untagged strings, so swapping two writes silently swaps the fields after a round trip.
        out.writeString(this.addressId);
        out.writeString(this.addressTag);
        out.writeString(this.firstname);
        out.writeString(this.city);
        out.writeString(this.street);
        out.writeString(this.postcode);
        out.writeString(this.telephone);
        out.writeString(this.region);
        out.writeString(this.email);
        out.writeString(this.countryId);
        out.writeString(this.lastname);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Each readString consumes the next string, so argument position i receives the i-th
            // field written.
            return new BillingAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new BillingAddress[size];
        }
    }
}
