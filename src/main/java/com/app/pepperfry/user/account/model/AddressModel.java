/*
 * Holds a postal address read from JSON through @SerializedName keys and passes it between Android
 * components as a Parcelable. The Parcel constructor reads back the sixteen values that
 * writeToParcel writes, in the same order, and CREATOR simply delegates to it. The UI flags
 * isSelected and isDefault travel with the address, both in the parcel and in clone, which copies
 * every field into a new instance. No equals or hashCode is defined, so instances compare by
 * identity.
 */
package com.app.pepperfry.user.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AddressModel implements Parcelable {
    @SerializedName("entity_id")
    private String entityId;
    @SerializedName("status")
    private String status;
    @SerializedName("fname")
    private String firstName;
    @SerializedName("name")
    private String name;
    @SerializedName("lname")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("postalcode")
    private String postalCode;
    @SerializedName("address")
    private String address;
    @SerializedName("country")
    private String country;
    /**
     * Numeric id, kept apart from the string entityId. It is parcelled and cloned, but the field
     * constructor does not take it and toString does not print it.
     */
    @SerializedName("address_id")
    private int addressId;
    /**
     * Public and without a JSON key annotation; writeToParcel stores it, like isDefault, as a
     * single byte.
     */
    public boolean isSelected;
    public boolean isDefault;

    public AddressModel() {
    }

    /**
     * Some labels differ from the field names (id for entityId, fname, lname, country_id,
     * postcode). Each string is wrapped in single quotes, so null shows as 'null', and addressId
     * is left out.
     */
    @Override
    public final String toString() {
        return "AddressModel{" +
                "id='" + entityId + '\'' +
                ", status='" + status + '\'' +
                ", fname='" + firstName + '\'' +
                ", name='" + name + '\'' +
                ", lname='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country_id='" + countryId + '\'' +
                ", postcode='" + postalCode + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", isSelected=" + isSelected +
                ", isDefault=" + isDefault +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entityId);
        dest.writeString(status);
        dest.writeString(firstName);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(countryId);
        dest.writeString(postalCode);
        dest.writeString(address);
        dest.writeString(country);
        dest.writeInt(addressId);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    /**
     * Sets every field except addressId, which stays 0 unless it is assigned afterwards, as clone
     * does.
     */
    public AddressModel(String entityId, String status, String firstName, String name, String lastName,
                        String email, String mobile, String city, String state, String countryId,
                        String postalCode, String address, String country, boolean isSelected, boolean isDefault) {
        this.entityId = entityId;
        this.status = status;
        this.firstName = firstName;
        this.name = name;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.city = city;
        this.state = state;
        this.countryId = countryId;
        this.postalCode = postalCode;
        this.address = address;
        this.country = country;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
    }

    /**
     * Must read in exactly the order writeToParcel writes: thirteen strings, the addressId int,
     * then the two flag bytes. Any mismatch shifts every later value into the wrong field.
     */
    public AddressModel(Parcel in) {
        entityId = in.readString();
        status = in.readString();
        firstName = in.readString();
        name = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobile = in.readString();
        city = in.readString();
        state = in.readString();
        countryId = in.readString();
        postalCode = in.readString();
        address = in.readString();
        country = in.readString();
        addressId = in.readInt();
        isSelected = in.readByte() != 0;
        isDefault = in.readByte() != 0;
    }

    /**
     * Builds the copy through the field constructor instead of super.clone, so it never actually
     * throws the declared CloneNotSupportedException. addressId is copied on a separate line
     * because that constructor does not take it.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        AddressModel copy = new AddressModel(this.entityId, this.status, this.firstName, this.name, this.lastName, this.email, this.mobile,
                this.city, this.state, this.countryId, this.postalCode, this.address, this.country, this.isSelected, this.isDefault);
        copy.addressId = this.addressId;
        return copy;
    }
}
