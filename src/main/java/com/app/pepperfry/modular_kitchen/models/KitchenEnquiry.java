/*
 * Builds an enquiry request body through setters only, each field mapped to a snake_case JSON key
 * such as first_name or studio_id. Setters can run in any order, and any left uncalled keep null;
 * with a default Gson instance null fields are left out of the JSON.
 */
package com.app.pepperfry.modular_kitchen.models;

import com.google.gson.annotations.SerializedName;

public final class KitchenEnquiry {
    @SerializedName("type")
    private String type;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("city")
    private String city;
    /**
     * studioId and studioName are set separately, so nothing here keeps them naming the same
     * studio.
     */
    @SerializedName("studio_id")
    private String studioId;
    @SerializedName("studio_name")
    private String studioName;
    @SerializedName("comment")
    private String comment;
    @SerializedName("pincode")
    private String pincode;

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public final void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
