/*
 * Holds five string values (image URL, heading, subheading, continue text and continue URL) as
 * public mutable fields, with field-by-field equality and a Parcelable form so an instance can be
 * passed through a Parcel. writeToParcel and the nested creator must agree on field order, because
 * a Parcel stores values by position only, not by name.
 */
package com.app.pepperfry.user.account.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferFriendModel implements Parcelable {

    public String imageUrl;
    public String heading;
    public String subheading;
    public String continueText;
    public String continueURL;

    /**
     * The Android framework finds this field by name when rebuilding the object from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<ReferFriendModel> CREATOR = new CreateReferFriendModel();

    public ReferFriendModel(String imageUrl, String heading, String subheading, String continueText, String continueURL) {
        this.imageUrl = imageUrl;
        this.heading = heading;
        this.subheading = subheading;
        this.continueText = continueText;
        this.continueURL = continueURL;
    }

    @Override
    public final int describeContents() {
        // Zero tells the framework that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return "ReferFriendModel(imageUrl=" + this.imageUrl + ", heading=" + this.heading + ", subheading=" + this.subheading + ", continueText=" + this.continueText + ", continueURL=" + this.continueURL + ')';
    }

    /**
     * Leaves every field null; hashCode counts each null field as 0.
     */
    public ReferFriendModel() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferFriendModel)) {
            return false;
        }
        ReferFriendModel referFriendModel = (ReferFriendModel) obj;
        // Fields are compared in declaration order, and the method returns false at the first pair
        // that differs; keep this list and the fields used in hashCode in step, so equal objects
        // always hash alike.
        if (!ch.qos.logback.core.net.ssl.b.f(this.imageUrl, referFriendModel.imageUrl) || !ch.qos.logback.core.net.ssl.b.f(this.heading, referFriendModel.heading) || !ch.qos.logback.core.net.ssl.b.f(this.subheading, referFriendModel.subheading) || !ch.qos.logback.core.net.ssl.b.f(this.continueText, referFriendModel.continueText) || !ch.qos.logback.core.net.ssl.b.f(this.continueURL, referFriendModel.continueURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String imageUrl = this.imageUrl;
        int continueUrlHash = 0;
        // Each step adds one field's hash, using 0 for null, then multiplies by 31. For example,
        // imageUrl "a" (hash 97) with all other fields null gives 97·31⁴ = 89,581,537; long
        // strings make the products overflow and wrap, which hashing tolerates.
        int withImageUrl = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String heading = this.heading;
        int withHeading = (withImageUrl + (heading == null ? 0 : heading.hashCode())) * 31;
        String subheading = this.subheading;
        int withSubheading = (withHeading + (subheading == null ? 0 : subheading.hashCode())) * 31;
        String continueText = this.continueText;
        int withContinueText = (withSubheading + (continueText == null ? 0 : continueText.hashCode())) * 31;
        String continueURL = this.continueURL;
        if (continueURL != null) {
            continueUrlHash = continueURL.hashCode();
        }
        return withContinueText + continueUrlHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        // The strings are written in this fixed order and read back in the same order by
        // createFromParcel; reordering only one side would swap values between fields.
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.heading);
        parcel.writeString(this.subheading);
        parcel.writeString(this.continueText);
        parcel.writeString(this.continueURL);
    }

    public static final class CreateReferFriendModel implements Creator<ReferFriendModel> {

        @Override
        public final ReferFriendModel createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the five readString calls use up the
            // parcel in the order writeToParcel wrote it.
            return new ReferFriendModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ReferFriendModel[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, as the framework needs
            // when it unparcels arrays.
            return new ReferFriendModel[i];
        }
    }
}
