/*
 * Models a login-flow response that carries a message, four Boolean status flags, a profile status
 * code/value pair and the full customer profile. Gson fills the private fields from snake_case
 * keys and turns the nested objects into ProfileStatusResponseModelV2 and
 * CustomerDataResponseModelV2 instances. The Boolean flags are boxed, so a missing flag reads as
 * null and must be checked before unboxing. toString, equals and hashCode all list the fields
 * starting from message rather than in declaration order, and all three use that same order.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class PostDetailsResponseModelV2 {
    /**
     * Uses the same type as SocialSignInSignupResponseModelV2, so both responses expose one
     * customer profile shape. It is null when the key is absent.
     */
    @SerializedName("customer_data")
    private CustomerDataResponseModelV2 customerData;

    @SerializedName("is_email_already_exist")
    private Boolean isEmailAlreadyExist;

    @SerializedName("is_login_status")
    private Boolean isLoginStatus;

    @SerializedName("is_mobile_already_exist")
    private Boolean isMobileAlreadyExist;

    @SerializedName("is_registration")
    private Boolean isRegistration;

    @SerializedName("message")
    private String message;

    /**
     * Here the profile_status key maps to ProfileStatusResponseModelV2, while the social sign-in
     * response reads a profileCheck key into the same type.
     */
    @SerializedName("profile_status")
    private ProfileStatusResponseModelV2 profileStatus;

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

    public final ProfileStatusResponseModelV2 getProfileStatus() {
        return profileStatus;
    }

    public final Boolean getIsLoginStatus() {
        return isLoginStatus;
    }

    public final Boolean getIsMobileAlreadyExist() {
        return isMobileAlreadyExist;
    }

    @Override
    public final String toString() {
        return "PostDetailsResponseModelV2(message=" + message + ", isRegistration=" + isRegistration + ", isLoginStatus=" + isLoginStatus + ", isEmailAlreadyExist=" + isEmailAlreadyExist + ", isMobileAlreadyExist=" + isMobileAlreadyExist + ", profileStatus=" + profileStatus + ", customerData=" + customerData + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostDetailsResponseModelV2)) {
            return false;
        }
        PostDetailsResponseModelV2 postDetailsResponseModelV2 = (PostDetailsResponseModelV2) o;
        if (!b.f(message, postDetailsResponseModelV2.message)) {
            return false;
        }
        if (!b.f(isRegistration, postDetailsResponseModelV2.isRegistration)) {
            return false;
        }
        if (!b.f(isLoginStatus, postDetailsResponseModelV2.isLoginStatus)) {
            return false;
        }
        if (!b.f(isEmailAlreadyExist, postDetailsResponseModelV2.isEmailAlreadyExist)) {
            return false;
        }
        if (!b.f(isMobileAlreadyExist, postDetailsResponseModelV2.isMobileAlreadyExist)) {
            return false;
        }
        if (!b.f(profileStatus, postDetailsResponseModelV2.profileStatus)) {
            return false;
        }
        if (!b.f(customerData, postDetailsResponseModelV2.customerData)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from message, matching the order that equals checks. The nested profileStatus and
     * customerData contribute their own hashCode, so a change anywhere in the customer profile,
     * even in its subscribersData, also changes this hash.
     */
    @Override
    public final int hashCode() {
        int result = (message == null ? 0 : message.hashCode());
        result = result * 31 + (isRegistration == null ? 0 : isRegistration.hashCode());
        result = result * 31 + (isLoginStatus == null ? 0 : isLoginStatus.hashCode());
        result = result * 31 + (isEmailAlreadyExist == null ? 0 : isEmailAlreadyExist.hashCode());
        result = result * 31 + (isMobileAlreadyExist == null ? 0 : isMobileAlreadyExist.hashCode());
        result = result * 31 + (profileStatus == null ? 0 : profileStatus.hashCode());
        result = result * 31 + (customerData == null ? 0 : customerData.hashCode());
        return result;
    }
}
