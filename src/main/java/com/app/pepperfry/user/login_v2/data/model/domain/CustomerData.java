/*
 * Holds the customer profile carried by a login response: identity and contact fields, cart and
 * wishlist markers, order count, wallet figures and greeting texts. Gson binds each field from the
 * JSON key named in its @SerializedName, so renaming a Java field leaves the wire format
 * unchanged, while changing the annotation does not. All fields are final and there are no
 * setters, so no field can be reassigned after construction. equals, hashCode and toString each
 * walk the same 21 fields in declaration order, and a new field stays consistent only if it is
 * added to all three.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

/**
 * Only eleven of the 21 fields have getters; the others show up only in equals, hashCode and
 * toString.
 */
public final class CustomerData {
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives under this key instead of
     * forcing one type.
     */
    @SerializedName("cashbackOnRegistration")
    private final Object cashbackOnRegistration;
    @SerializedName("city")
    private final String city;
    @SerializedName("createdAt")
    private final String createdAt;
    @SerializedName("dob")
    private final String dob;
    @SerializedName("email")
    private final String email;
    @SerializedName("hashEmail")
    private final String hashEmail;
    /**
     * Both cart and wishlist markers are Integer rather than Boolean and hold the server's number
     * as sent. Like every field here, they are boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("isInCart")
    private final Integer isInCart;
    @SerializedName("isInWishlist")
    private final Integer isInWishlist;
    @SerializedName("lastname")
    private final String lastname;
    @SerializedName("login")
    private final Boolean login;
    @SerializedName("mobileNo")
    private final String mobileNo;
    @SerializedName("name")
    private final String name;
    @SerializedName("openOrderCount")
    private final Integer openOrderCount;
    @SerializedName("profileImage")
    private final String profileImage;
    /**
     * Nested object whose own equals and hashCode feed into this class's equality and hash.
     */
    @SerializedName("subscribersData")
    private final SubscribersDataDomainModelV2 subscribersData;
    @SerializedName("subscribersKeyExist")
    private final Boolean subscribersKeyExist;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("userNameInitial")
    private final String userNameInitial;
    @SerializedName("walletCreditText")
    private final String walletCreditText;
    /**
     * Integer, so a fractional number under this key cannot be bound and fails parsing.
     */
    @SerializedName("walletBalance")
    private final Integer walletBalance;
    @SerializedName("welcomeBackText")
    private final String welcomeBackText;

    /**
     * Prints every field, with null shown as the text "null"; the label is
     * CustomerDataDomainModelV2, not the class name, which matters when searching logs.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomerDataDomainModelV2(cashbackOnRegistration=");
        sb.append(this.cashbackOnRegistration);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", dob=");
        sb.append(this.dob);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", hashEmail=");
        sb.append(this.hashEmail);
        sb.append(", isInCart=");
        sb.append(this.isInCart);
        sb.append(", isInWishlist=");
        sb.append(this.isInWishlist);
        sb.append(", lastname=");
        sb.append(this.lastname);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", mobileNo=");
        sb.append(this.mobileNo);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", openOrderCount=");
        sb.append(this.openOrderCount);
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", subscribersData=");
        sb.append(this.subscribersData);
        sb.append(", subscribersKeyExist=");
        sb.append(this.subscribersKeyExist);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userNameInitial=");
        sb.append(this.userNameInitial);
        sb.append(", walletCreditText=");
        sb.append(this.walletCreditText);
        sb.append(", walletBalance=");
        sb.append(this.walletBalance);
        sb.append(", welcomeBackText=");
        return sb.append(this.welcomeBackText).append(')').toString();
    }

    /**
     * These getters return stored values untouched, so any of them can be null when the JSON key
     * was absent; callers must check before unboxing or dereferencing.
     */
    public final String getEmail() {
        return this.email;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOpenOrderCount() {
        return this.openOrderCount;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNameInitial() {
        return this.userNameInitial;
    }

    public final Integer getWalletBalance() {
        return this.walletBalance;
    }

    public final String getWalletCreditText() {
        return this.walletCreditText;
    }

    public final String getWelcomeBackText() {
        return this.welcomeBackText;
    }

    /**
     * Parameter order follows field order; every argument is stored as given, with no null checks
     * or validation.
     */
    public CustomerData(Object cashbackOnRegistration, String city, String createdAt, String dob, String email, String hashEmail, Integer isInCart, Integer isInWishlist, String lastname, Boolean login, String mobileNo, String name, Integer openOrderCount, String profileImage, SubscribersDataDomainModelV2 subscribersData, Boolean subscribersKeyExist, String userId, String userNameInitial, String walletCreditText, Integer walletBalance, String welcomeBackText) {
        this.cashbackOnRegistration = cashbackOnRegistration;
        this.city = city;
        this.createdAt = createdAt;
        this.dob = dob;
        this.email = email;
        this.hashEmail = hashEmail;
        this.isInCart = isInCart;
        this.isInWishlist = isInWishlist;
        this.lastname = lastname;
        this.login = login;
        this.mobileNo = mobileNo;
        this.name = name;
        this.openOrderCount = openOrderCount;
        this.profileImage = profileImage;
        this.subscribersData = subscribersData;
        this.subscribersKeyExist = subscribersKeyExist;
        this.userId = userId;
        this.userNameInitial = userNameInitial;
        this.walletCreditText = walletCreditText;
        this.walletBalance = walletBalance;
        this.welcomeBackText = welcomeBackText;
    }

    /**
     * Fast path for the same reference, then an instanceof check that also turns a null argument
     * into false. All 21 fields are then compared pairwise with b.f, joined by &&, so comparison
     * stops at the first pair that fails.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerData)) {
            return false;
        }
        CustomerData customerDataDomainModelV2 = (CustomerData) obj;
        return b.f(this.cashbackOnRegistration, customerDataDomainModelV2.cashbackOnRegistration) && b.f(this.city, customerDataDomainModelV2.city) && b.f(this.createdAt, customerDataDomainModelV2.createdAt) && b.f(this.dob, customerDataDomainModelV2.dob) && b.f(this.email, customerDataDomainModelV2.email) && b.f(this.hashEmail, customerDataDomainModelV2.hashEmail) && b.f(this.isInCart, customerDataDomainModelV2.isInCart) && b.f(this.isInWishlist, customerDataDomainModelV2.isInWishlist) && b.f(this.lastname, customerDataDomainModelV2.lastname) && b.f(this.login, customerDataDomainModelV2.login) && b.f(this.mobileNo, customerDataDomainModelV2.mobileNo) && b.f(this.name, customerDataDomainModelV2.name) && b.f(this.openOrderCount, customerDataDomainModelV2.openOrderCount) && b.f(this.profileImage, customerDataDomainModelV2.profileImage) && b.f(this.subscribersData, customerDataDomainModelV2.subscribersData) && b.f(this.subscribersKeyExist, customerDataDomainModelV2.subscribersKeyExist) && b.f(this.userId, customerDataDomainModelV2.userId) && b.f(this.userNameInitial, customerDataDomainModelV2.userNameInitial) && b.f(this.walletCreditText, customerDataDomainModelV2.walletCreditText) && b.f(this.walletBalance, customerDataDomainModelV2.walletBalance) && b.f(this.welcomeBackText, customerDataDomainModelV2.welcomeBackText);
    }

    @Override
    public int hashCode() {
        Object cashbackOnRegistration = this.cashbackOnRegistration;
        // i holds the last field's hash and stays 0 when welcomeBackText is null.
        int i = 0;
        // Standard 31-multiplier fold: each step adds a field's hash to the running total and
        // multiplies by 31, and a null field counts as 0. Example: with every field null except
        // walletBalance = 1, hashCode19 is 0, hashCode20 is (0 + 1) * 31 = 31, and the result is
        // 31.
        int hashCode = (cashbackOnRegistration == null ? 0 : cashbackOnRegistration.hashCode()) * 31;
        String city = this.city;
        int hashCode2 = (hashCode + (city == null ? 0 : city.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode3 = (hashCode2 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String dob = this.dob;
        int hashCode4 = (hashCode3 + (dob == null ? 0 : dob.hashCode())) * 31;
        String email = this.email;
        int hashCode5 = (hashCode4 + (email == null ? 0 : email.hashCode())) * 31;
        String hashEmail = this.hashEmail;
        int hashCode6 = (hashCode5 + (hashEmail == null ? 0 : hashEmail.hashCode())) * 31;
        Integer isInCart = this.isInCart;
        int hashCode7 = (hashCode6 + (isInCart == null ? 0 : isInCart.hashCode())) * 31;
        Integer isInWishlist = this.isInWishlist;
        int hashCode8 = (hashCode7 + (isInWishlist == null ? 0 : isInWishlist.hashCode())) * 31;
        String lastname = this.lastname;
        int hashCode9 = (hashCode8 + (lastname == null ? 0 : lastname.hashCode())) * 31;
        Boolean login = this.login;
        int hashCode10 = (hashCode9 + (login == null ? 0 : login.hashCode())) * 31;
        String mobileNo = this.mobileNo;
        int hashCode11 = (hashCode10 + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31;
        String name = this.name;
        int hashCode12 = (hashCode11 + (name == null ? 0 : name.hashCode())) * 31;
        Integer openOrderCount = this.openOrderCount;
        int hashCode13 = (hashCode12 + (openOrderCount == null ? 0 : openOrderCount.hashCode())) * 31;
        String profileImage = this.profileImage;
        int hashCode14 = (hashCode13 + (profileImage == null ? 0 : profileImage.hashCode())) * 31;
        SubscribersDataDomainModelV2 subscribersData = this.subscribersData;
        int hashCode15 = (hashCode14 + (subscribersData == null ? 0 : subscribersData.hashCode())) * 31;
        Boolean subscribersKeyExist = this.subscribersKeyExist;
        int hashCode16 = (hashCode15 + (subscribersKeyExist == null ? 0 : subscribersKeyExist.hashCode())) * 31;
        String userId = this.userId;
        int hashCode17 = (hashCode16 + (userId == null ? 0 : userId.hashCode())) * 31;
        String userNameInitial = this.userNameInitial;
        int hashCode18 = (hashCode17 + (userNameInitial == null ? 0 : userNameInitial.hashCode())) * 31;
        String walletCreditText = this.walletCreditText;
        int hashCode19 = (hashCode18 + (walletCreditText == null ? 0 : walletCreditText.hashCode())) * 31;
        Integer walletBalance = this.walletBalance;
        // int overflow on long chains wraps around silently; this is harmless, because only
        // agreement with equals matters.
        int hashCode20 = (hashCode19 + (walletBalance == null ? 0 : walletBalance.hashCode())) * 31;
        String welcomeBackText = this.welcomeBackText;
        if (welcomeBackText != null) {
            i = welcomeBackText.hashCode();
        }
        // The last field is added without the trailing *31; with only welcomeBackText = "A" set,
        // the result is 65.
        return hashCode20 + i;
    }
}
