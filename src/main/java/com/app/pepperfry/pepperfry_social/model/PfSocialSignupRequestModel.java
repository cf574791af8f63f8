/*
 * Immutable holder for the twelve social sign-up values, each with its Gson key in snake_case. All
 * values arrive through the single constructor and are stored as given, with no checks or
 * defaults. equals, hashCode and toString walk the fields in the constructor's parameter order,
 * from instagramFollowers to instagramId.
 */
package com.app.pepperfry.pepperfry_social.model;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class PfSocialSignupRequestModel {
    @SerializedName("city")
    private final String city;
    @SerializedName("content_category")
    private final String contentCategory;
    @SerializedName("dob")
    private final String dob;
    @SerializedName("email")
    private final String email;
    @SerializedName("gender")
    private final String gender;
    @SerializedName("instagram_followers")
    private final String instagramFollowers;
    @SerializedName("instagram_id")
    private final String instagramId;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("name")
    private final String name;
    @SerializedName("otp")
    private final String otp;
    @SerializedName("pincode")
    private final String pincode;
    @SerializedName("state")
    private final String state;

    /**
     * Every parameter is a String and they are positional, so two swapped arguments still compile.
     * The order is followers, pincode, gender, category, city, name, mobile, dob, otp, state,
     * email, Instagram id.
     */
    public PfSocialSignupRequestModel(String instagramFollowers, String pincode, String gender, String contentCategory, String city, String name, String mobile, String dob, String otp, String state, String email, String instagramId) {
        this.instagramFollowers = instagramFollowers;
        this.pincode = pincode;
        this.gender = gender;
        this.contentCategory = contentCategory;
        this.city = city;
        this.name = name;
        this.mobile = mobile;
        this.dob = dob;
        this.otp = otp;
        this.state = state;
        this.email = email;
        this.instagramId = instagramId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfSocialSignupRequestModel)) {
            return false;
        }
        PfSocialSignupRequestModel pfSocialSignupRequestModel = (PfSocialSignupRequestModel) obj;
        // All twelve fields take part, so two requests that differ only in otp are unequal.
        return b.f(this.instagramFollowers, pfSocialSignupRequestModel.instagramFollowers) && b.f(this.pincode, pfSocialSignupRequestModel.pincode) && b.f(this.gender, pfSocialSignupRequestModel.gender) && b.f(this.contentCategory, pfSocialSignupRequestModel.contentCategory) && b.f(this.city, pfSocialSignupRequestModel.city) && b.f(this.name, pfSocialSignupRequestModel.name) && b.f(this.mobile, pfSocialSignupRequestModel.mobile) && b.f(this.dob, pfSocialSignupRequestModel.dob) && b.f(this.otp, pfSocialSignupRequestModel.otp) && b.f(this.state, pfSocialSignupRequestModel.state) && b.f(this.email, pfSocialSignupRequestModel.email) && b.f(this.instagramId, pfSocialSignupRequestModel.instagramId);
    }

    @Override
    public int hashCode() {
        // instagramFollowers and instagramId have hashCode called directly, so a null passed for
        // either makes this throw NullPointerException; the other ten pass through e.a. The
        // nesting runs from instagramFollowers outward to email, and instagramId is added last.
        return this.instagramId.hashCode() + e.a(this.email, e.a(this.state, e.a(this.otp, e.a(this.dob, e.a(this.mobile, e.a(this.name, e.a(this.city, e.a(this.contentCategory, e.a(this.gender, e.a(this.pincode, this.instagramFollowers.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Prints every field as stored, otp, mobile and email included, in the constructor's
        // order.
        StringBuilder builder = new StringBuilder("PfSocialSignupRequestModel(instagramFollowers=");
        builder.append(this.instagramFollowers);
        builder.append(", pincode=");
        builder.append(this.pincode);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", contentCategory=");
        builder.append(this.contentCategory);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", dob=");
        builder.append(this.dob);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", instagramId=");
        return builder.append(this.instagramId).append(')').toString();
    }
}
