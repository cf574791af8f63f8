/*
 * Holds a shipping address, filled by Gson from the JSON keys and passed as a Parcelable.
 * writeToParcel writes the eleven strings in constructor-parameter order, which differs from the
 * declaration order, and ShippingAddressCreator reads them back by position into that constructor.
 * equals and hashCode walk the fields in the same parcel order. Only seven fields have getters.
 * countryId, email, firstname and lastname are reached only through parcelling, toString, equals
 * and hashCode.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ShippingAddress implements Parcelable {

    public static final Creator<ShippingAddress> CREATOR = new ShippingAddressCreator();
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
     * Leaves all eleven fields null until something such as Gson assigns them.
     */
    public ShippingAddress() {
    }

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getAddressTag() {
        return this.addressTag;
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

    public final String getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        b.j(out, "out");
        // The order is addressId, addressTag, firstname, city, street, postcode, telephone,
        // region, email, countryId, lastname. It must match the constructor's parameters because
        // the creator passes its reads straight into them.
        out.writeString(addressId);
        out.writeString(addressTag);
        out.writeString(firstname);
        out.writeString(city);
        out.writeString(street);
        out.writeString(postcode);
        out.writeString(telephone);
        out.writeString(region);
        out.writeString(email);
        out.writeString(countryId);
        out.writeString(lastname);
    }

    /**
     * Parameters follow the parcel order, not the field declaration order. For example, lastname
     * comes last here but is declared seventh.
     */
    public ShippingAddress(String addressId, String addressTag, String firstname, String city,
        String street, String postcode, String telephone, String region, String email,
        String countryId, String lastname) {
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

    public String toString() {
        StringBuilder sb = new StringBuilder("ShippingAddress(addressId=");
        sb.append(addressId);
        sb.append(", addressTag=");
        sb.append(addressTag);
        sb.append(", firstname=");
        sb.append(firstname);
        sb.append(", city=");
        sb.append(city);
        sb.append(", street=");
        sb.append(street);
        sb.append(", postcode=");
        sb.append(postcode);
        sb.append(", telephone=");
        sb.append(telephone);
        sb.append(", region=");
        sb.append(region);
        sb.append(", email=");
        sb.append(email);
        sb.append(", countryId=");
        sb.append(countryId);
        sb.append(", lastname=");
        return sb.append(lastname).append(')').toString();
    }

    public int hashCode() {
        String str = addressId;
        // Folds each field in with the 31 scheme in parcel order, and null counts as 0. With only
        // lastname set to "a", the result is 97, because lastname is added last without a further
        // multiply.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = addressTag;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = firstname;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = city;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = street;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = postcode;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = telephone;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = region;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = email;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = countryId;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = lastname;
        return hashCode10 + (str11 != null ? str11.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also fails for null, so equals(null) returns false.
        if (!(obj instanceof ShippingAddress)) {
            return false;
        }
        ShippingAddress shippingAddress = (ShippingAddress) obj;
        // Comparisons run in the same order as hashCode, and the first differing field returns
        // false.
        if (!b.f(addressId, shippingAddress.addressId)) {
            return false;
        }
        if (!b.f(addressTag, shippingAddress.addressTag)) {
            return false;
        }
        if (!b.f(firstname, shippingAddress.firstname)) {
            return false;
        }
        if (!b.f(city, shippingAddress.city)) {
            return false;
        }
        if (!b.f(street, shippingAddress.street)) {
            return false;
        }
        if (!b.f(postcode, shippingAddress.postcode)) {
            return false;
        }
        if (!b.f(telephone, shippingAddress.telephone)) {
            return false;
        }
        if (!b.f(region, shippingAddress.region)) {
            return false;
        }
        if (!b.f(email, shippingAddress.email)) {
            return false;
        }
        if (!b.f(countryId, shippingAddress.countryId)) {
            return false;
        }
        if (!b.f(lastname, shippingAddress.lastname)) {
            return false;
        }
        return true;
    }
}
