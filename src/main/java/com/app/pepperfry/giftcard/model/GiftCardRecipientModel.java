/*
 * Holds a gift card recipient's first name, last name, email, pincode and message, mapped by Gson
 * from the keys fname, lname, email, pincode and message. Only the two name fields have getters.
 */
package com.app.pepperfry.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GiftCardRecipientModel implements Parcelable {
    @SerializedName("fname")
    private String firstName;
    @SerializedName("lname")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("message")
    private String message;

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
    }
}
