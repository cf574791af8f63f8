/*
 * Holds the image and message returned after a return is submitted, filled by Gson and passed as a
 * Parcelable. The two strings are parcelled as image then message, and ReturnSubmitResponseCreator
 * reads them back in that order through the two-argument constructor. equals and hashCode use both
 * fields.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ReturnSubmitResponse implements Parcelable {

    public static final Creator<ReturnSubmitResponse> CREATOR = new ReturnSubmitResponseCreator();
    @SerializedName("return_submit_image")
    private final String returnSubmitImage;
    @SerializedName("return_submit_message")
    private final String returnSubmitMessage;

    /**
     * Leaves both strings null.
     */
    public ReturnSubmitResponse() {
        this.returnSubmitImage = null;
        this.returnSubmitMessage = null;
    }

    public final String getReturnSubmitImage() {
        return this.returnSubmitImage;
    }

    public final String getReturnSubmitMessage() {
        return this.returnSubmitMessage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnSubmitResponse)) {
            return false;
        }
        ReturnSubmitResponse returnSubmitResponse = (ReturnSubmitResponse) obj;
        if (!b.f(this.returnSubmitImage, returnSubmitResponse.returnSubmitImage)) {
            return false;
        }
        if (!b.f(this.returnSubmitMessage, returnSubmitResponse.returnSubmitMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.returnSubmitImage;
        int i2 = 0;
        // A null string counts as 0, so an instance with both strings null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.returnSubmitMessage;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReturnSubmitResponse(returnSubmitImage=");
        sb.append(this.returnSubmitImage);
        sb.append(", returnSubmitMessage=");
        return sb.append(this.returnSubmitMessage).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        b.j(parcel, "out");
        // Writes image then message. Swapping these lines without changing the creator would swap
        // the two fields on read.
        parcel.writeString(this.returnSubmitImage);
        parcel.writeString(this.returnSubmitMessage);
    }

    /**
     * The creator builds instances through this constructor after reading the two strings.
     */
    public ReturnSubmitResponse(String returnSubmitImage, String returnSubmitMessage) {
        this.returnSubmitImage = returnSubmitImage;
        this.returnSubmitMessage = returnSubmitMessage;
    }
}
