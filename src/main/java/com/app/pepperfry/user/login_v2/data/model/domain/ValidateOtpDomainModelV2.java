/*
 * Holds the outcome of an OTP validation call as an immutable value with twelve final fields,
 * mapped from JSON through Gson's @SerializedName keys. It carries the same ten fields as the
 * social sign-in result plus emailList and title. equals, hashCode and toString all walk the
 * twelve fields in declaration order, so a new field must be added to each of them and to the
 * constructor. Getters return the stored references unchanged, including the boxed Boolean flags,
 * which may be null.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ValidateOtpDomainModelV2 {

    @SerializedName("message")
    private final String message;

    @SerializedName("isResendHide")
    private final Boolean resendHide;

    @SerializedName("isLastTry")
    private final Boolean lastTry;

    @SerializedName("isRegistration")
    private final Boolean registration;

    @SerializedName("isLoginStatus")
    private final Boolean loginStatus;

    @SerializedName("isEmailAlreadyExist")
    private final Boolean emailAlreadyExist;

    @SerializedName("isMobileAlreadyExist")
    private final Boolean mobileAlreadyExist;

    @SerializedName("profileStatus")
    private final ProfileStatus profileStatus;

    @SerializedName("loginMode")
    private final String loginMode;

    @SerializedName("customerData")
    private final CustomerData customerData;

    /**
     * Holds the list passed to the constructor, not a copy. Later changes to that list show
     * through getEmailList and change the results of equals and hashCode, so mutating it while the
     * object sits in a hash-based set or map can lose the entry.
     */
    @SerializedName("emailList")
    private final List<MultipleEmailData> emailList;

    @SerializedName("title")
    private final String title;

    /**
     * Assigns each argument straight to its field and accepts null for any of them.
     */
    public ValidateOtpDomainModelV2(String message, Boolean resendHide, Boolean lastTry, Boolean registration, Boolean loginStatus, Boolean emailAlreadyExist, Boolean mobileAlreadyExist, ProfileStatus profileStatus, String loginMode, CustomerData customerData, List<MultipleEmailData> emailList, String title) {
        this.message = message;
        this.resendHide = resendHide;
        this.lastTry = lastTry;
        this.registration = registration;
        this.loginStatus = loginStatus;
        this.emailAlreadyExist = emailAlreadyExist;
        this.mobileAlreadyExist = mobileAlreadyExist;
        this.profileStatus = profileStatus;
        this.loginMode = loginMode;
        this.customerData = customerData;
        this.emailList = emailList;
        this.title = title;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ValidateOtpDomainModelV2(message=").append(this.message).append(", isResendHide=").append(this.resendHide)
                .append(", isLastTry=").append(this.lastTry).append(", isRegistration=").append(this.registration).append(", isLoginStatus=")
                .append(this.loginStatus).append(", isEmailAlreadyExist=").append(this.emailAlreadyExist).append(", isMobileAlreadyExist=").append(this.mobileAlreadyExist)
                .append(", profileStatus=").append(this.profileStatus).append(", loginMode=").append(this.loginMode)
                .append(", customerData=").append(this.customerData).append(", emailList=").append(this.emailList).append(", title=").append(this.title).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateOtpDomainModelV2)) {
            return false;
        }
        ValidateOtpDomainModelV2 validateOtpDomainModelV2 = (ValidateOtpDomainModelV2) obj;
        // Returns false at the first of the twelve field pairs, taken in declaration order, for
        // which b.f returns false. The instanceof check above guarantees the cast is valid.
        if (!b.f(this.message, validateOtpDomainModelV2.message) || !b.f(this.resendHide, validateOtpDomainModelV2.resendHide) || !b.f(this.lastTry, validateOtpDomainModelV2.lastTry) || !b.f(this.registration, validateOtpDomainModelV2.registration) || !b.f(this.loginStatus, validateOtpDomainModelV2.loginStatus) || !b.f(this.emailAlreadyExist, validateOtpDomainModelV2.emailAlreadyExist) || !b.f(this.mobileAlreadyExist, validateOtpDomainModelV2.mobileAlreadyExist) || !b.f(this.profileStatus, validateOtpDomainModelV2.profileStatus) || !b.f(this.loginMode, validateOtpDomainModelV2.loginMode) || !b.f(this.customerData, validateOtpDomainModelV2.customerData) || !b.f(this.emailList, validateOtpDomainModelV2.emailList) || !b.f(this.title, validateOtpDomainModelV2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as the sibling models: for the first eleven fields, total =
        // (total + hash of field) * 31, with nulls counting as 0, and then title's hash is added
        // without a final multiply. For example, message with hash 1 and title with hash 2 give 1
        // * 31^11 + 2, reduced by int overflow.
        String str = this.message;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.resendHide;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.lastTry;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.registration;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.loginStatus;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.emailAlreadyExist;
        int hashCode6 = (hashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.mobileAlreadyExist;
        int hashCode7 = (hashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        ProfileStatus profileStatus2 = this.profileStatus;
        int hashCode8 = (hashCode7 + (profileStatus2 == null ? 0 : profileStatus2.hashCode())) * 31;
        String str2 = this.loginMode;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        CustomerData customerData2 = this.customerData;
        int hashCode10 = (hashCode9 + (customerData2 == null ? 0 : customerData2.hashCode())) * 31;
        // List.hashCode depends on the elements and their order, so two lists holding equal
        // elements in a different order usually hash differently.
        List<MultipleEmailData> list = this.emailList;
        int hashCode11 = (hashCode10 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.title;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode11 + i;
    }

    public final CustomerData getCustomerData() {
        return this.customerData;
    }

    public final List<MultipleEmailData> getEmailList() {
        return this.emailList;
    }

    public final String getLoginMode() {
        return this.loginMode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ProfileStatus getProfileStatus() {
        return this.profileStatus;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the boxed value. Assigning a null result to a boolean unboxes it and throws
     * NullPointerException, so callers should test for null first; the same holds for the three
     * Boolean getters below.
     */
    public final Boolean getLastTry() {
        return this.lastTry;
    }

    public final Boolean getLoginStatus() {
        return this.loginStatus;
    }

    public final Boolean getMobileAlreadyExist() {
        return this.mobileAlreadyExist;
    }

    public final Boolean getResendHide() {
        return this.resendHide;
    }
}
