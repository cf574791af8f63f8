/*
 * Maps six string fields of a JSON user record (entity id, first name, last name, mobile, email
 * and full name), with field-wise equality. Only first name, last name and mobile have getters;
 * entityId, email and fullName are read here only by equals, hashCode and toString.
 */
package com.app.pepperfry.user.account.model;

import com.google.gson.annotations.SerializedName;

public final class UserUpdateResponseModel {
    @SerializedName("entity_id")
    private String entityId;
    /**
     * The JSON keys are lowercase "firstname" and "lastname", without an underscore.
     */
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    /**
     * The JSON key "name" fills fullName, not firstName, so a record with only "name" leaves both
     * firstName and lastName null.
     */
    @SerializedName("name")
    private String fullName;

    @Override
    public final String toString() {
        return "UserUpdateResponseModel(entityId=" + this.entityId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobile=" + this.mobile + ", email=" + this.email + ", fullName=" + this.fullName + ')';
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdateResponseModel)) {
            return false;
        }
        UserUpdateResponseModel userUpdateResponseModel = (UserUpdateResponseModel) obj;
        // All six fields are compared in declaration order, and the first mismatch returns false.
        if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, userUpdateResponseModel.entityId) || !ch.qos.logback.core.net.ssl.b.f(this.firstName, userUpdateResponseModel.firstName) || !ch.qos.logback.core.net.ssl.b.f(this.lastName, userUpdateResponseModel.lastName) || !ch.qos.logback.core.net.ssl.b.f(this.mobile, userUpdateResponseModel.mobile) || !ch.qos.logback.core.net.ssl.b.f(this.email, userUpdateResponseModel.email) || !ch.qos.logback.core.net.ssl.b.f(this.fullName, userUpdateResponseModel.fullName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String entityId = this.entityId;
        int fullNameHash = 0;
        // Each field adds its hash, or 0 for null, then the total is multiplied by 31, except for
        // fullName, which is added last. For example, with only mobile set to "a": withMobile =
        // 97·31 = 3007, withEmail = 3007·31 = 93,217, and the result is 93,217.
        int withEntityId = (entityId == null ? 0 : entityId.hashCode()) * 31;
        String firstName = this.firstName;
        int withFirstName = (withEntityId + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int withLastName = (withFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String mobile = this.mobile;
        int withMobile = (withLastName + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String email = this.email;
        int withEmail = (withMobile + (email == null ? 0 : email.hashCode())) * 31;
        String fullName = this.fullName;
        if (fullName != null) {
            fullNameHash = fullName.hashCode();
        }
        return withEmail + fullNameHash;
    }
}
