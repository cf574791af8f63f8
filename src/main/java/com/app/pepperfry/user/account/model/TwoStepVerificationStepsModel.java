/*
 * Holds one text and image pair, read from the JSON keys "text" and "image" and carried in
 * TwoStepVerificationChildModel's steps list, and it can also travel through a Parcel.
 * writeToParcel and CREATOR's createFromParcel use the same two-string order, so the fields come
 * back in their right places.
 */
package com.app.pepperfry.user.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TwoStepVerificationStepsModel implements Parcelable {
    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    /**
     * The framework finds this by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<TwoStepVerificationStepsModel> CREATOR = new CreateTwoStepVerificationStepsModel();

    public TwoStepVerificationStepsModel(String text, String image) {
        this.text = text;
        this.image = image;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return "TwoStepVerificationStepsModel(text=" + this.text + ", image=" + this.image + ')';
    }

    /**
     * Leaves text and image null; hashCode counts each null as 0.
     */
    public TwoStepVerificationStepsModel() {
    }

    public final String getImage() {
        return this.image;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoStepVerificationStepsModel)) {
            return false;
        }
        TwoStepVerificationStepsModel twoStepVerificationStepsModel = (TwoStepVerificationStepsModel) obj;
        // Both text and image must match; the first mismatch returns false.
        if (!ch.qos.logback.core.net.ssl.b.f(this.text, twoStepVerificationStepsModel.text) || !ch.qos.logback.core.net.ssl.b.f(this.image, twoStepVerificationStepsModel.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int imageHash = 0;
        // Text's hash (0 if null) is multiplied by 31 before image's hash is added. For example,
        // text "a" (97) with image null gives 97·31 + 0 = 3007.
        int withText = (text == null ? 0 : text.hashCode()) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return withText + imageHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        // Text is written before image; swapping the order here or in createFromParcel alone would
        // swap the two values on the way back.
        parcel.writeString(this.text);
        parcel.writeString(this.image);
    }

    public static final class CreateTwoStepVerificationStepsModel implements Creator<TwoStepVerificationStepsModel> {

        @Override
        public final TwoStepVerificationStepsModel createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString gets the text and the
            // second gets the image.
            return new TwoStepVerificationStepsModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final TwoStepVerificationStepsModel[] newArray(int i) {
            // Returns a null-filled array of the given length for the framework's array
            // unparcelling.
            return new TwoStepVerificationStepsModel[i];
        }
    }
}
