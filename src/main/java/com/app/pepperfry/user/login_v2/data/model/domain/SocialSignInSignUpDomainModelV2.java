/*
 * Holds the result of a social sign-in or sign-up call as an immutable value: ten final fields are
 * set once by the constructor, and Gson's @SerializedName annotations tie each field to a JSON
 * key. Value semantics come from equals and hashCode, which walk the same ten fields in the same
 * declaration order. Any new field must be added to both, to toString and to the constructor.
 * Getters are declared only for message, profileStatus, loginMode and customerData; the six
 * Boolean flags have no getter in this class.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SocialSignInSignUpDomainModelV2 {

    @SerializedName("message")
    private final String message;

    /**
     * The JSON keys carry an "is" prefix that the Java field names drop, so the key "isResendHide"
     * fills resendHide, and toString prints the key-style names. Boxed Booleans allow null, so
     * each flag can be true, false or unset.
     */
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
     * Stores every argument as given, with no null checks and no copying. The argument order
     * matches the field order, which is also the order used by equals, hashCode and toString.
     */
    public SocialSignInSignUpDomainModelV2(String message, Boolean resendHide, Boolean lastTry, Boolean registration, Boolean loginStatus, Boolean emailAlreadyExist, Boolean mobileAlreadyExist, ProfileStatus profileStatus, String loginMode, CustomerData customerData) {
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
    }

    @Override
    public final String toString() {
        return new StringBuilder("SocialSignInSignUpDomainModelV2(message=").append(this.message).append(", isResendHide=")
                .append(this.resendHide).append(", isLastTry=").append(this.lastTry).append(", isRegistration=").append(this.registration)
                .append(", isLoginStatus=").append(this.loginStatus).append(", isEmailAlreadyExist=").append(this.emailAlreadyExist)
                .append(", isMobileAlreadyExist=").append(this.mobileAlreadyExist).append(", profileStatus=").append(this.profileStatus).append(", loginMode=")
                .append(this.loginMode).append(", customerData=").append(this.customerData).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialSignInSignUpDomainModelV2)) {
            return false;
        }
        SocialSignInSignUpDomainModelV2 socialSignInSignUpDomainModelV2 = (SocialSignInSignUpDomainModelV2) obj;
        // Compares all ten fields pairwise in declaration order with b.f and returns false at the
        // first pair for which it returns false. The instanceof check above keeps the cast from
        // failing, and because the class is final no subclass can make the comparison asymmetric.
        if (!b.f(this.message, socialSignInSignUpDomainModelV2.message) || !b.f(this.resendHide, socialSignInSignUpDomainModelV2.resendHide) || !b.f(this.lastTry, socialSignInSignUpDomainModelV2.lastTry) || !b.f(this.registration, socialSignInSignUpDomainModelV2.registration) || !b.f(this.loginStatus, socialSignInSignUpDomainModelV2.loginStatus) || !b.f(this.emailAlreadyExist, socialSignInSignUpDomainModelV2.emailAlreadyExist) || !b.f(this.mobileAlreadyExist, socialSignInSignUpDomainModelV2.mobileAlreadyExist) || !b.f(this.profileStatus, socialSignInSignUpDomainModelV2.profileStatus) || !b.f(this.loginMode, socialSignInSignUpDomainModelV2.loginMode) || !b.f(this.customerData, socialSignInSignUpDomainModelV2.customerData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial: each running total is multiplied by 31 before the next
        // field's hash is added, and a null field adds 0. With only message set, to hash h, the
        // result is h times 31 to the ninth power, wrapping silently on int overflow. With every
        // field null the result is 0.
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
        // The last field is added without a further multiply by 31, which is why it is handled
        // apart from the ternaries above.
        if (customerData2 != null) {
            i = customerData2.hashCode();
        }
        return hashCode9 + i;
    }

    public final CustomerData getCustomerData() {
        return this.customerData;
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
}
