/*
 * Models the reply to a social sign-in or sign-up in the login flow. It adds to the
 * PostDetailsResponseModelV2 shape two numeric flags (is_last_try, is_resend_hide) and a
 * login_mode string. Gson fills the private fields, and the nested customer_data and profileCheck
 * objects become CustomerDataResponseModelV2 and ProfileStatusResponseModelV2. All fields are
 * boxed, so any key absent from the JSON yields null. toString, equals and hashCode walk the same
 * ten fields in one shared order, starting with message.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class SocialSignInSignupResponseModelV2 {

    /**
     * Shares CustomerDataResponseModelV2 with PostDetailsResponseModelV2, so profile-handling code
     * can read customer data the same way from either response.
     */
    @SerializedName("customer_data")
    private CustomerDataResponseModelV2 customerData;

    @SerializedName("is_email_already_exist")
    private Boolean isEmailAlreadyExist;

    /**
     * Kept as Integer, not Boolean, because the JSON sends a number. A null value means the key
     * was absent, and unboxing it throws NullPointerException.
     */
    @SerializedName("is_last_try")
    private Integer isLastTry;

    @SerializedName("is_login_status")
    private Boolean isLoginStatus;

    @SerializedName("is_mobile_already_exist")
    private Boolean isMobileAlreadyExist;

    @SerializedName("is_registration")
    private Boolean isRegistration;

    @SerializedName("is_resend_hide")
    private Integer isResendHide;

    /**
     * A free-form String with no set of allowed values enforced here. Callers that branch on it
     * must handle null and any value they do not expect.
     */
    @SerializedName("login_mode")
    private String loginMode;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key here is profileCheck, unlike the profile_status key that
     * PostDetailsResponseModelV2 reads into the same type. Renaming the annotation would leave
     * this field null on every parse.
     */
    @SerializedName("profileCheck")
    private ProfileStatusResponseModelV2 profileCheck;

    public final CustomerDataResponseModelV2 getCustomerData() {
        return customerData;
    }

    public final Boolean getIsEmailAlreadyExist() {
        return isEmailAlreadyExist;
    }

    public final Boolean getIsRegistration() {
        return isRegistration;
    }

    public final String getMessage() {
        return message;
    }

    public final String getLoginMode() {
        return loginMode;
    }

    public final ProfileStatusResponseModelV2 getProfileCheck() {
        return profileCheck;
    }

    public final Boolean getIsLoginStatus() {
        return isLoginStatus;
    }

    public final Boolean getIsMobileAlreadyExist() {
        return isMobileAlreadyExist;
    }

    public final Integer getIsLastTry() {
        return isLastTry;
    }

    public final Integer getIsResendHide() {
        return isResendHide;
    }

    /**
     * The output labels the profileCheck field as profileStatus=, so a log search for profileCheck
     * will not find it.
     */
    @Override
    public final String toString() {
        return "SocialSignInSignupResponseModelV2(message=" + message + ", isResendHide=" + isResendHide + ", isLastTry=" + isLastTry + ", isRegistration=" + isRegistration + ", isLoginStatus=" + isLoginStatus + ", isEmailAlreadyExist=" + isEmailAlreadyExist + ", isMobileAlreadyExist=" + isMobileAlreadyExist + ", profileStatus=" + profileCheck + ", loginMode=" + loginMode + ", customerData=" + customerData + ')';
    }

    /**
     * Returns true only when o is this final type and b.f returns true for all ten field pairs.
     * The fields are checked in the order message, isResendHide, isLastTry, the three Boolean
     * flags, profileCheck, loginMode and customerData, and the method stops at the first false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialSignInSignupResponseModelV2)) {
            return false;
        }
        SocialSignInSignupResponseModelV2 socialSignInSignupResponseModelV2 = (SocialSignInSignupResponseModelV2) o;
        if (!b.f(message, socialSignInSignupResponseModelV2.message)) {
            return false;
        }
        if (!b.f(isResendHide, socialSignInSignupResponseModelV2.isResendHide)) {
            return false;
        }
        if (!b.f(isLastTry, socialSignInSignupResponseModelV2.isLastTry)) {
            return false;
        }
        if (!b.f(isRegistration, socialSignInSignupResponseModelV2.isRegistration)) {
            return false;
        }
        if (!b.f(isLoginStatus, socialSignInSignupResponseModelV2.isLoginStatus)) {
            return false;
        }
        if (!b.f(isEmailAlreadyExist, socialSignInSignupResponseModelV2.isEmailAlreadyExist)) {
            return false;
        }
        if (!b.f(isMobileAlreadyExist, socialSignInSignupResponseModelV2.isMobileAlreadyExist)) {
            return false;
        }
        if (!b.f(profileCheck, socialSignInSignupResponseModelV2.profileCheck)) {
            return false;
        }
        if (!b.f(loginMode, socialSignInSignupResponseModelV2.loginMode)) {
            return false;
        }
        if (!b.f(customerData, socialSignInSignupResponseModelV2.customerData)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same ten fields as equals, in the same order. The nested customerData adds its
     * own twenty-one-field hash, so a change deep in the profile changes this value.
     */
    @Override
    public final int hashCode() {
        int result = (message == null ? 0 : message.hashCode());
        result = result * 31 + (isResendHide == null ? 0 : isResendHide.hashCode());
        result = result * 31 + (isLastTry == null ? 0 : isLastTry.hashCode());
        result = result * 31 + (isRegistration == null ? 0 : isRegistration.hashCode());
        result = result * 31 + (isLoginStatus == null ? 0 : isLoginStatus.hashCode());
        result = result * 31 + (isEmailAlreadyExist == null ? 0 : isEmailAlreadyExist.hashCode());
        result = result * 31 + (isMobileAlreadyExist == null ? 0 : isMobileAlreadyExist.hashCode());
        result = result * 31 + (profileCheck == null ? 0 : profileCheck.hashCode());
        result = result * 31 + (loginMode == null ? 0 : loginMode.hashCode());
        result = result * 31 + (customerData == null ? 0 : customerData.hashCode());
        return result;
    }
}
