/*
 * Carries a gift card buyer's first name, last name, email and mobile, which Gson maps from the
 * keys firstname, lastname, email and mobile. The same values can also travel as a Parcelable.
 * Field order is a shared contract: writeToParcel writes the four strings in constructor order,
 * the creator reads them back in that order, and equals and hashCode walk the same sequence.
 */
package com.app.pepperfry.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BuyGiftCardUserModel implements Parcelable {
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;

    public BuyGiftCardUserModel(String firstName, String lastName, String email, String mobile) {
        super();

        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
    }

    public String toString() {
        return "BuyGiftCardUserModel(firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", mobile=" + mobile + ')';
    }

    /**
     * Leaves every field null until Gson fills them from JSON; the class declares no setters, so
     * the four-argument constructor is the other way to set values.
     */
    public BuyGiftCardUserModel() {
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMobile() {
        return mobile;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when the other object is a BuyGiftCardUserModel and all four fields match through
     * the helper, checked in field order and stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyGiftCardUserModel)) {
            return false;
        }
        BuyGiftCardUserModel buyGiftCardUserModel = (BuyGiftCardUserModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(firstName, buyGiftCardUserModel.firstName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(lastName, buyGiftCardUserModel.lastName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(email, buyGiftCardUserModel.email)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(mobile, buyGiftCardUserModel.mobile)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = firstName;
        int i2 = 0;
        // Polynomial hash with multiplier 31 and null fields as 0: only firstName "a" set gives 97
        // * 31^3 = 2889727, while only mobile "a" gives 97. Large values wrap silently in int
        // arithmetic.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = email;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = mobile;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }

    /**
     * The flags argument is ignored, and the strings are written in the exact order
     * createFromParcel reads them, so adding or reordering a field must change both places.
     */
    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(mobile);
    }

    public static final class BuyGiftCardUserCreator implements Parcelable.Creator<BuyGiftCardUserModel> {
        @Override
        public BuyGiftCardUserModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads land in firstName,
            // lastName, email and mobile, matching the write order.
            return new BuyGiftCardUserModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BuyGiftCardUserModel[] newArray(int i2) {
            return new BuyGiftCardUserModel[i2];
        }
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must keep
     * that name and stay public and static.
     */
    public static final Parcelable.Creator<BuyGiftCardUserModel> CREATOR = new BuyGiftCardUserCreator();
}
