/*
 * Carries five display strings (header, sub header, button text, button URL and image), read from
 * JSON through @SerializedName keys and passed between Android components as a Parcelable. All
 * five fields are final and set once by the constructor; the no-argument form fills them with
 * null. writeToParcel and CREATOR write and read the five strings in one fixed order, and equals,
 * hashCode and toString cover the same five fields.
 */
package com.app.pepperfry.user.account.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class DeleteAccountVerifyOtp implements Parcelable {
    @SerializedName("header")
    private final String header;
    @SerializedName("sub_header")
    private final String subHeader;
    @SerializedName("understand_button_text")
    private final String understandButtonText;
    @SerializedName("understand_button_text_url")
    private final String understandButtonTextUrl;
    @SerializedName("account_delete_image")
    private final String accountDeleteImage;

    /**
     * Parameters follow the parcel order, so createFromParcel can pass its reads straight in;
     * buttonText, buttonUrl and deleteImageUrl fill the two understand fields and
     * accountDeleteImage.
     */
    public DeleteAccountVerifyOtp(String header, String subHeader, String buttonText, String buttonUrl,
                                  String deleteImageUrl) {
        this.header = header;
        this.subHeader = subHeader;
        this.understandButtonText = buttonText;
        this.understandButtonTextUrl = buttonUrl;
        this.accountDeleteImage = deleteImageUrl;
    }

    /**
     * Delegates with five nulls so that every final field is assigned exactly once, as Java
     * requires.
     */
    public DeleteAccountVerifyOtp() {
        this(null, null, null, null, null);
    }

    public static final Creator<DeleteAccountVerifyOtp> CREATOR = new Creator<DeleteAccountVerifyOtp>() {
        @Override
        public DeleteAccountVerifyOtp createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so the five reads follow the write order in
            // writeToParcel. Swapping two writes without matching the constructor order would put
            // each string in the wrong field.
            return new DeleteAccountVerifyOtp(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public DeleteAccountVerifyOtp[] newArray(int size) {
            return new DeleteAccountVerifyOtp[size];
        }
    };

    public final String getUnderstandButtonText() {
        return this.understandButtonText;
    }

    public final String getAccountDeleteImage() {
        return this.accountDeleteImage;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the five fields with b.f in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountVerifyOtp)) {
            return false;
        }
        DeleteAccountVerifyOtp accountDelete = (DeleteAccountVerifyOtp) obj;
        if (!(b.f(this.header, accountDelete.header))) {
            return false;
        }
        if (!(b.f(this.subHeader, accountDelete.subHeader))) {
            return false;
        }
        if (!(b.f(this.understandButtonText, accountDelete.understandButtonText))) {
            return false;
        }
        if (!(b.f(this.understandButtonTextUrl, accountDelete.understandButtonTextUrl))) {
            return false;
        }
        return b.f(this.accountDeleteImage, accountDelete.accountDeleteImage);
    }

    /**
     * Folds the fields as h = (h + fieldHash) * 31 in declaration order, with null counting as 0
     * and no multiply after the last field. With only header set to a string whose hash is 1 and
     * the rest null, the result is 1 * 31 * 31 * 31 * 31 = 923521.
     */
    @Override
    public final int hashCode() {
        String header = this.header;
        int hashCode = ((header == null ? 0 : header.hashCode()) * 31);
        String subHeader = this.subHeader;
        int hashCode2 = (((subHeader == null ? 0 : subHeader.hashCode()) + hashCode) * 31);
        String understandButtonText = this.understandButtonText;
        int hashCode3 = (((understandButtonText == null ? 0 : understandButtonText.hashCode()) + hashCode2) * 31);
        String understandButtonTextUrl = this.understandButtonTextUrl;
        int hashCode4 = (((understandButtonTextUrl == null ? 0 : understandButtonTextUrl.hashCode()) + hashCode3) * 31);
        String accountDeleteImage = this.accountDeleteImage;
        return (accountDeleteImage == null ? 0 : accountDeleteImage.hashCode()) + hashCode4;
    }

    /**
     * The last three values are labelled with the constructor's parameter names (buttonText,
     * buttonUrl, deleteImageUrl) instead of the field names, so searches of printed output must
     * use those labels.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountVerifyOtp(header=");
        sb.append((Object) this.header);
        sb.append(", subHeader=");
        sb.append((Object) this.subHeader);
        sb.append(", buttonText=");
        sb.append((Object) this.understandButtonText);
        sb.append(", buttonUrl=");
        sb.append((Object) this.understandButtonTextUrl);
        sb.append(", deleteImageUrl=");
        return sb.append(this.accountDeleteImage).append(')').toString();
    }

    /**
     * The write order here is the read order in CREATOR; any field added to one must be added to
     * the other at the same position.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(header);
        out.writeString(subHeader);
        out.writeString(understandButtonText);
        out.writeString(understandButtonTextUrl);
        out.writeString(accountDeleteImage);
    }
}
