/*
 * Holds a user record that Gson maps to and from JSON, with each field tied to a key by
 * @SerializedName. A masked constructor lets a caller keep some arguments and replace the rest
 * with null, false or Boolean.FALSE. The no-arg constructor calls it with every bit set to build
 * an empty model. Getters expose most fields, some under two names, and setters change the name,
 * contact, gender, id, about-me and new-user fields. equals, hashCode and toString all walk the
 * same 25 fields in declaration order.
 */
package com.app.pepperfry.user.login;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class UserModel {

    @SerializedName(value = "entity_id") private String userId;
    @SerializedName(value = "email") private String userEmail;
    @SerializedName(value = "mobile") private String userMobile;
    @SerializedName(value = "firstname") private String firstName;
    @SerializedName(value = "lastname") private String lastName;
    @SerializedName(value = "gender") private String userGender;
    @SerializedName(value = "about_me") private String aboutMe;
    /**
     * These three have no constructor argument and no setter; the constructor always gives them 0,
     * false and false.
     */
    @SerializedName(value = "cart_count") private final int cartCount;
    @SerializedName(value = "address_exist") private final boolean isAddressExist;
    @SerializedName(value = "cart_merged") private final boolean isCartMerged;

    @SerializedName(value = "congratulation_image") private final String congratulationImage;
    @SerializedName(value = "congratulation_text") private final String congratulationText;
    @SerializedName(value = "is_new_user") private boolean isNewUser;

    @SerializedName(value = "social_token") private String socialToken;
    @SerializedName(value = "wallet_credit_text") private String walletCreditText;
    @SerializedName(value = "user_profile_image") private String userProfileImage;
    @SerializedName(value = "wallet_text") private String walletText;
    /**
     * This is a boxed Boolean, so it has three states: null, TRUE and FALSE; hashCode gives 0 for
     * null and FALSE's own hash otherwise.
     */
    @SerializedName(value = "otp_sent") private Boolean otpSent;
    /**
     * otpMessage, emailExistText, emailExist and redirect are assigned by neither constructor and
     * have no setter, so they stay null or false unless filled from JSON.
     */
    @SerializedName(value = "otp_message") private String otpMessage;
    @SerializedName(value = "email_exist_text") private String emailExistText;
    @SerializedName(value = "email_exist") private boolean emailExist;
    @SerializedName(value = "redirect") private String redirect;
    @SerializedName(value = "user_name_initial") private String userNameInitial;
    @SerializedName(value = "welcome_back_text") private String welcomeBackText;
    /**
     * This is a boxed Integer so that a missing count stays null rather than 0; anyone unboxing
     * the result of getOpenOrderCount must handle null first.
     */
    @SerializedName("open_order_count") private Integer openOrderCount;

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public UserModel(String userId, String userEmail, String userMobile, String firstName,
                     String lastName, String userGender, String aboutMe,
                     String congratulationImage, String congratulationText, boolean isNewUser,
                     String socialToken, String walletCreditText, String userProfileImage,
                     String walletText, String userNameInitial, String welcomeBackText,
                     Integer openOrderCount, int defaultsMask) {
        // Each mask bit guards one argument: 1 userId, 2 userEmail, 4 userMobile, 8 firstName,
        // 0x10 lastName, 0x20 userGender and 0x40 aboutMe, then 0x400 through 0x10000 for
        // congratulationImage through walletText. For example, mask 0x3 nulls userId and userEmail
        // and keeps every other argument, and mask 0 keeps all of them.
        this.userId = (defaultsMask & 1) != 0 ? null : userId;
        this.userEmail = (defaultsMask & 2) != 0 ? null : userEmail;
        this.userMobile = (defaultsMask & 4) != 0 ? null : userMobile;
        this.firstName = (defaultsMask & 8) != 0 ? null : firstName;
        this.lastName = (defaultsMask & 0x10) != 0 ? null : lastName;
        this.userGender = (defaultsMask & 0x20) != 0 ? null : userGender;
        this.aboutMe = (defaultsMask & 0x40) != 0 ? null : aboutMe;
        // cartCount, isAddressExist and isCartMerged take no arguments, so the mask has no effect
        // on them.
        cartCount = 0;
        isAddressExist = false;
        isCartMerged = false;
        this.congratulationImage = (defaultsMask & 0x400) != 0 ? null : congratulationImage;
        this.congratulationText = (defaultsMask & 0x800) != 0 ? null : congratulationText;
        // Because isNewUser is a primitive, its default is false rather than null.
        this.isNewUser = (defaultsMask & 0x1000) != 0 ? false : isNewUser;
        this.socialToken = (defaultsMask & 0x2000) != 0 ? null : socialToken;
        this.walletCreditText = (defaultsMask & 0x4000) != 0 ? null : walletCreditText;
        this.userProfileImage = (defaultsMask & 0x8000) != 0 ? null : userProfileImage;
        this.walletText = (defaultsMask & 0x10000) != 0 ? null : walletText;
        // otpSent has no argument of its own: bit 0x20000 gives Boolean.FALSE and a clear bit
        // gives null, so mask 0 leaves it null.
        otpSent = (defaultsMask & 0x20000) != 0 ? Boolean.FALSE : null;
        // The mask steps from 0x20000 to 0x400000 here; bits 0x400000, 0x800000 and 0x1000000
        // guard userNameInitial, welcomeBackText and openOrderCount.
        this.userNameInitial = (defaultsMask & 0x400000) != 0 ? null : userNameInitial;
        this.welcomeBackText = (defaultsMask & 0x800000) != 0 ? null : welcomeBackText;
        this.openOrderCount = (defaultsMask & 0x1000000) != 0 ? null : openOrderCount;
    }

    /**
     * 0x1FFFFFF sets bits 0 to 24, which covers every bit the masked constructor tests. Every
     * argument is therefore replaced: the strings and openOrderCount become null, isNewUser
     * becomes false, and otpSent becomes Boolean.FALSE rather than null.
     */
    public UserModel() {
        // All arguments take their default values
        this(null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                0x1FFFFFF);
    }

    /**
     * Reads the same userEmail field as getUserEmail, which setUserEmail writes.
     */
    public final String getEmailAddress() {
        return userEmail;
    }

    public final String getMobileNumber() {
        return userMobile;
    }

    /**
     * Returns firstName just as getFirstName does; getSurname likewise matches getLastName.
     */
    public final String getGivenName() {
        return firstName;
    }

    public final String getSurname() {
        return lastName;
    }

    /**
     * Joins the two names with one space by string concatenation, so a null part prints as the
     * word null: firstName "a" with lastName null gives "a null".
     */
    public final String getFullName() {
        return firstName + " " + lastName;
    }

    public final String getAboutMe() {
        return aboutMe;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Integer getOpenOrderCount() {
        return openOrderCount;
    }

    public final String getUserEmail() {
        return userEmail;
    }

    public final String getGender() {
        return userGender;
    }

    public final String getUserId() {
        return userId;
    }

    /** The account's entity id under the name its callers read (same value as getUserId). */
    public final String getEntityId() {
        return userId;
    }

    public final String getUserMobile() {
        return userMobile;
    }

    public final String getUserNameInitial() {
        return userNameInitial;
    }

    public final String getUserProfileImage() {
        return userProfileImage;
    }

    public final String getWalletCreditText() {
        return walletCreditText;
    }

    public final String getWalletText() {
        return walletText;
    }

    public final boolean isNewUser() {
        return isNewUser;
    }

    /**
     * Setters exist only for aboutMe, firstName, lastName, isNewUser, userEmail, userGender,
     * userId and userMobile; the other fields have no setter here.
     */
    public final void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setNewUser(boolean newUser) {
        this.isNewUser = newUser;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public final void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, then an instanceof test that rejects other classes and
        // also null, since instanceof is false for null.
        if (this == other) return true;
        if (!(other instanceof UserModel)) return false;
        UserModel userModel = (UserModel) other;
        // Compares all 25 fields in declaration order and returns false at the first mismatch;
        // primitive fields use != and every object field goes through b.f. A new field has to be
        // added to this chain, to hashCode and to toString alike.
        if (!b.f(userId, userModel.userId)) return false;
        if (!b.f(userEmail, userModel.userEmail)) return false;
        if (!b.f(userMobile, userModel.userMobile)) return false;
        if (!b.f(firstName, userModel.firstName)) return false;
        if (!b.f(lastName, userModel.lastName)) return false;
        if (!b.f(userGender, userModel.userGender)) return false;
        if (!b.f(aboutMe, userModel.aboutMe)) return false;
        if (cartCount != userModel.cartCount) return false;
        if (isAddressExist != userModel.isAddressExist) return false;
        if (isCartMerged != userModel.isCartMerged) return false;
        if (!b.f(congratulationImage, userModel.congratulationImage)) return false;
        if (!b.f(congratulationText, userModel.congratulationText)) return false;
        if (isNewUser != userModel.isNewUser) return false;
        if (!b.f(socialToken, userModel.socialToken)) return false;
        if (!b.f(walletCreditText, userModel.walletCreditText)) return false;
        if (!b.f(userProfileImage, userModel.userProfileImage)) return false;
        if (!b.f(walletText, userModel.walletText)) return false;
        if (!b.f(otpSent, userModel.otpSent)) return false;
        if (!b.f(otpMessage, userModel.otpMessage)) return false;
        if (!b.f(emailExistText, userModel.emailExistText)) return false;
        if (emailExist != userModel.emailExist) return false;
        if (!b.f(redirect, userModel.redirect)) return false;
        if (!b.f(userNameInitial, userModel.userNameInitial)) return false;
        if (!b.f(welcomeBackText, userModel.welcomeBackText)) return false;
        return b.f(openOrderCount, userModel.openOrderCount);
    }

    @Override
    public final int hashCode() {
        // Folds the same 25 fields in the same order as equals, multiplying by 31 at each step;
        // null maps to 0, a boolean to 1 or 0, and int overflow wraps. A model whose fields are
        // all null, zero or false hashes to 0, while the no-arg constructor's Boolean.FALSE
        // otpSent makes its hash nonzero.
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (userEmail == null ? 0 : userEmail.hashCode());
        result = result * 31 + (userMobile == null ? 0 : userMobile.hashCode());
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        result = result * 31 + (userGender == null ? 0 : userGender.hashCode());
        result = result * 31 + (aboutMe == null ? 0 : aboutMe.hashCode());
        result = result * 31 + cartCount;
        result = result * 31 + (isAddressExist ? 1 : 0);
        result = result * 31 + (isCartMerged ? 1 : 0);
        result = result * 31 + (congratulationImage == null ? 0 : congratulationImage.hashCode());
        result = result * 31 + (congratulationText == null ? 0 : congratulationText.hashCode());
        result = result * 31 + (isNewUser ? 1 : 0);
        result = result * 31 + (socialToken == null ? 0 : socialToken.hashCode());
        result = result * 31 + (walletCreditText == null ? 0 : walletCreditText.hashCode());
        result = result * 31 + (userProfileImage == null ? 0 : userProfileImage.hashCode());
        result = result * 31 + (walletText == null ? 0 : walletText.hashCode());
        result = result * 31 + (otpSent == null ? 0 : otpSent.hashCode());
        result = result * 31 + (otpMessage == null ? 0 : otpMessage.hashCode());
        result = result * 31 + (emailExistText == null ? 0 : emailExistText.hashCode());
        result = result * 31 + (emailExist ? 1 : 0);
        result = result * 31 + (redirect == null ? 0 : redirect.hashCode());
        result = result * 31 + (userNameInitial == null ? 0 : userNameInitial.hashCode());
        result = result * 31 + (welcomeBackText == null ? 0 : welcomeBackText.hashCode());
        return result * 31 + (openOrderCount == null ? 0 : openOrderCount.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all 25 fields as name=value in declaration order, with null values shown as the
        // word null.
        return "UserModel(userId=" + ((Object) userId) + ", userEmail=" + ((Object) userEmail) + ", userMobile=" + ((Object) userMobile) + ", firstName=" + ((Object) firstName) + ", lastName=" + ((Object) lastName) + ", userGender=" + ((Object) userGender) + ", aboutMe=" + ((Object) aboutMe) + ", cartCount=" + cartCount + ", isAddressExist=" + isAddressExist + ", isCartMerged=" + isCartMerged + ", congratulationImage=" + ((Object) congratulationImage) + ", congratulationText=" + ((Object) congratulationText) + ", isNewUser=" + isNewUser + ", socialToken=" + ((Object) socialToken) + ", walletCreditText=" + ((Object) walletCreditText) + ", userProfileImage=" + ((Object) userProfileImage) + ", walletText=" + ((Object) walletText) + ", otpSent=" + otpSent + ", otpMessage=" + ((Object) otpMessage) + ", emailExistText=" + ((Object) emailExistText) + ", emailExist=" + emailExist + ", redirect=" + ((Object) redirect) + ", userNameInitial=" + ((Object) userNameInitial) + ", welcomeBackText=" + ((Object) welcomeBackText) + ", openOrderCount=" + openOrderCount + ')';
    }
}
