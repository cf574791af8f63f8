/*
 * Carries one address record that can arrive from JSON through Gson's @SerializedName keys or be
 * rebuilt from an Android Parcel. writeToParcel writes the eighteen fields as seventeen strings
 * and one int. ShippingBillingAddressCreator reads them back in that exact order and passes them
 * straight into the full constructor, so the field order in those three places must stay aligned.
 * Only entityId can change after construction, through setEntityId. equals and hashCode cover all
 * eighteen fields in declaration order.
 */
package com.app.pepperfry.checkoutAddress.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ShippingBillingAddress implements Parcelable {

    /**
     * Android's Parcelable machinery looks up a public static field named CREATOR to rebuild
     * instances, so this field's name and modifiers must not change.
     */
    public static final Creator<ShippingBillingAddress> CREATOR = new ShippingBillingAddressCreator();

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("address_tag")
    private String addressTag;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("region")
    private String region;

    @SerializedName("status")
    private String status;

    @SerializedName("street")
    private String street;

    @SerializedName("state")
    private String state;

    @SerializedName("address")
    private String address;

    /**
     * This field is separate from postcode. Each has its own JSON key, parcel slot and equality
     * check, and nothing here copies one into the other.
     */
    @SerializedName("postalcode")
    private String postalcode;

    @SerializedName("area")
    private String area;

    /**
     * The only non-string field. It is written to the parcel as an int, and a missing JSON key
     * leaves it false.
     */
    @SerializedName("transactional_optin")
    private boolean transactionalOptin;

    /**
     * Uses the labels addressId, fname and lname for entityId, firstname and lastname, which match
     * neither the field names nor the JSON keys.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShippingBillingAddress(addressId=");
        sb.append(this.entityId);
        sb.append(", address_tag=");
        sb.append(this.addressTag);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", country_id=");
        sb.append(this.countryId);
        sb.append(", fname=");
        sb.append(this.firstname);
        sb.append(", lname=");
        sb.append(this.lastname);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", postcode=");
        sb.append(this.postcode);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", postalcode=");
        sb.append(this.postalcode);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(", transactional_optin=");
        sb.append(this.transactionalOptin);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Parameter order is the order in which createFromParcel reads the parcel. Inserting or
     * reordering a parameter without the same change in writeToParcel shifts every later value
     * into the wrong field.
     */
    public ShippingBillingAddress(
        String entityId,
        String addressTag,
        String city,
        String country,
        String countryId,
        String firstname,
        String lastname,
        String mobile,
        String name,
        String postcode,
        String region,
        String status,
        String street,
        String state,
        String address,
        String postalcode,
        String area,
        boolean transactionalOptin) {
        this.entityId = entityId;
        this.addressTag = addressTag;
        this.city = city;
        this.country = country;
        this.countryId = countryId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.mobile = mobile;
        this.name = name;
        this.postcode = postcode;
        this.region = region;
        this.status = status;
        this.street = street;
        this.state = state;
        this.address = address;
        this.postalcode = postalcode;
        this.area = area;
        this.transactionalOptin = transactionalOptin;
    }

    /**
     * Leaves every string null and transactionalOptin false. This is the starting state before
     * Gson assigns the fields it finds in the JSON.
     */
    public ShippingBillingAddress() {
    }

    public final String getStreet() {
        return this.street;
    }

    public final boolean isTransactionalOptin() {
        return this.transactionalOptin;
    }

    /**
     * The only mutator. Because entityId feeds equals and hashCode, changing it on an instance
     * held in a HashSet, or used as a HashMap key, makes that entry unreachable by lookup.
     */
    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getAddressTag() {
        return this.addressTag;
    }

    public final String getArea() {
        return this.area;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the case Parcelable flags with
     * CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the seventeen strings in declaration order and returns false at the first mismatch,
     * then compares the boolean with !=. A difference in any single field, such as postcode alone,
     * makes two addresses unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ShippingBillingAddress))
            return false;
        ShippingBillingAddress shippingBillingAddress = (ShippingBillingAddress) obj;
        // Null-safe comparison of each field
        if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, shippingBillingAddress.entityId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.addressTag, shippingBillingAddress.addressTag))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.city, shippingBillingAddress.city))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.country, shippingBillingAddress.country))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.countryId, shippingBillingAddress.countryId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.firstname, shippingBillingAddress.firstname))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.lastname, shippingBillingAddress.lastname))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.mobile, shippingBillingAddress.mobile))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.name, shippingBillingAddress.name))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.postcode, shippingBillingAddress.postcode))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.region, shippingBillingAddress.region))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.status, shippingBillingAddress.status))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.street, shippingBillingAddress.street))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.state, shippingBillingAddress.state))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.address,shippingBillingAddress.address))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.postalcode, shippingBillingAddress.postalcode))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(this.area, shippingBillingAddress.area))
            return false;
        if (this.transactionalOptin != shippingBillingAddress.transactionalOptin)
            return false;
        return true;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    /**
     * Uses the same 31-multiplier fold and field order as equals, with null as 0 and true as 1;
     * overflow wraps. Example: when every string is null, the hash is 0 through hashCode16 and i,
     * so the result is just the optin bit, 1 when true and 0 when false.
     */
    @Override
    public int hashCode() {
        String str = this.entityId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.addressTag;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.city;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.countryId;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.firstname;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.lastname;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.mobile;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.name;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.postcode;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.region;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.status;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.street;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.state;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.address;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.postalcode;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.area;
        // i doubles as area's hash here and stays 0 when area is null.
        if (str17 != null) {
            i = str17.hashCode();
        }
        int i2 = (hashCode16 + i) * 31;
        boolean z = this.transactionalOptin;
        return i2 + (z ? 1 : 0);
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPostalcode() {
        return this.postalcode;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.entityId);
        parcel.writeString(this.addressTag);
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.countryId);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.mobile);
        parcel.writeString(this.name);
        parcel.writeString(this.postcode);
        parcel.writeString(this.region);
        parcel.writeString(this.status);
        parcel.writeString(this.street);
        parcel.writeString(this.state);
        parcel.writeString(this.address);
        parcel.writeString(this.postalcode);
        parcel.writeString(this.area);
        // Written as 1 or 0 and read back as != 0, so any nonzero int restores true.
        parcel.writeInt(this.transactionalOptin ? 1 : 0);
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Rebuilds instances for CREATOR from the values writeToParcel produced.
     */
    public static final class ShippingBillingAddressCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ShippingBillingAddress result;
            // Java evaluates arguments left to right, so the seventeen readString calls consume
            // the parcel in writeToParcel's order. The first call fills entityId, the seventeenth
            // fills area, and the final readInt becomes transactionalOptin.
            result = new ShippingBillingAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            );
            return result;
        }

        /**
         * Returns an array of length i with every slot null, for callers that unparcel arrays of
         * addresses.
         */
        @Override
        public final Object[] newArray(int i) {
            return new ShippingBillingAddress[i];
        }
    }
}
