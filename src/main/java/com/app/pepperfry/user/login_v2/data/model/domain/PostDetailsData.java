/*
 * Holds the server's answer after login details are posted: a message, flags for registration,
 * login status and whether the email or mobile already exists, a profile status and the nested
 * customer profile. Gson fills it from the keys in @SerializedName, and the nested ProfileStatus
 * and CustomerData are bound the same way. equals and hashCode recurse into both nested objects,
 * so equality compares the whole tree.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class PostDetailsData {
    @SerializedName("message")
    private final String message;
    /**
     * isRegistration has no getter and is read only by equals, hashCode and toString.
     */
    @SerializedName("isRegistration")
    private final Boolean isRegistration;
    @SerializedName("isLoginStatus")
    private final Boolean isLoginStatus;
    @SerializedName("isEmailAlreadyExist")
    private final Boolean isEmailAlreadyExist;
    @SerializedName("isMobileAlreadyExist")
    private final Boolean isMobileAlreadyExist;
    @SerializedName("profileStatus")
    private final ProfileStatus profileStatus;
    @SerializedName("customerData")
    private final CustomerData customerData;

    /**
     * Delegates to the nested objects' toString, so the output also contains the full customer
     * profile.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PostDetailsDomainModelV2(message=");
        sb.append(this.message);
        sb.append(", isRegistration=");
        sb.append(this.isRegistration);
        sb.append(", isLoginStatus=");
        sb.append(this.isLoginStatus);
        sb.append(", isEmailAlreadyExist=");
        sb.append(this.isEmailAlreadyExist);
        sb.append(", isMobileAlreadyExist=");
        sb.append(this.isMobileAlreadyExist);
        sb.append(", profileStatus=");
        sb.append(this.profileStatus);
        sb.append(", customerData=");
        sb.append(this.customerData);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Null when the response has no customerData key; callers must check before reading profile
     * fields.
     */
    public final CustomerData getCustomerData() {
        return this.customerData;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ProfileStatus getProfileStatus() {
        return this.profileStatus;
    }

    public PostDetailsData(String message, Boolean isRegistration, Boolean isLoginStatus, Boolean isEmailAlreadyExist, Boolean isMobileAlreadyExist, ProfileStatus profileStatus, CustomerData customerData) {
        this.message = message;
        this.isRegistration = isRegistration;
        this.isLoginStatus = isLoginStatus;
        this.isEmailAlreadyExist = isEmailAlreadyExist;
        this.isMobileAlreadyExist = isMobileAlreadyExist;
        this.profileStatus = profileStatus;
        this.customerData = customerData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailsData)) {
            return false;
        }
        PostDetailsData postDetailsDomainModelV2 = (PostDetailsData) obj;
        // profileStatus and customerData are compared through their own equals, so a difference
        // deep inside the profile makes two responses unequal.
        return b.f(this.message, postDetailsDomainModelV2.message) && b.f(this.isRegistration, postDetailsDomainModelV2.isRegistration) && b.f(this.isLoginStatus, postDetailsDomainModelV2.isLoginStatus) && b.f(this.isEmailAlreadyExist, postDetailsDomainModelV2.isEmailAlreadyExist) && b.f(this.isMobileAlreadyExist, postDetailsDomainModelV2.isMobileAlreadyExist) && b.f(this.profileStatus, postDetailsDomainModelV2.profileStatus) && b.f(this.customerData, postDetailsDomainModelV2.customerData);
    }

    /**
     * These boolean-style accessors return Boolean, which may be null; using one directly in an if
     * statement would throw on a missing key.
     */
    public final Boolean isEmailAlreadyExist() {
        return this.isEmailAlreadyExist;
    }

    public final Boolean isLoginStatus() {
        return this.isLoginStatus;
    }

    public final Boolean isMobileAlreadyExist() {
        return this.isMobileAlreadyExist;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int i = 0;
        // Same 31-multiplier fold as the nested classes, with null counted as 0. Example: with
        // only isLoginStatus = TRUE (hash 1231), hashCode3 is 38161, and three more *31 steps give
        // 1136854351, the result because customerData is null.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        Boolean isRegistration = this.isRegistration;
        int hashCode2 = (hashCode + (isRegistration == null ? 0 : isRegistration.hashCode())) * 31;
        Boolean isLoginStatus = this.isLoginStatus;
        int hashCode3 = (hashCode2 + (isLoginStatus == null ? 0 : isLoginStatus.hashCode())) * 31;
        Boolean isEmailAlreadyExist = this.isEmailAlreadyExist;
        int hashCode4 = (hashCode3 + (isEmailAlreadyExist == null ? 0 : isEmailAlreadyExist.hashCode())) * 31;
        Boolean isMobileAlreadyExist = this.isMobileAlreadyExist;
        int hashCode5 = (hashCode4 + (isMobileAlreadyExist == null ? 0 : isMobileAlreadyExist.hashCode())) * 31;
        ProfileStatus profileStatus = this.profileStatus;
        int hashCode6 = (hashCode5 + (profileStatus == null ? 0 : profileStatus.hashCode())) * 31;
        CustomerData customerData = this.customerData;
        if (customerData != null) {
            // The whole CustomerData hash is added last without the trailing *31.
            i = customerData.hashCode();
        }
        return hashCode6 + i;
    }
}
