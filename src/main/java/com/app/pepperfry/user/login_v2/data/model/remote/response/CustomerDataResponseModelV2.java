/*
 * Holds the customer profile block of a login-flow response as Gson fills it from JSON. It is
 * nested as customerData inside PostDetailsResponseModelV2 and SocialSignInSignupResponseModelV2.
 * Every field is private and has only a getter, with no setters or constructor, so the values come
 * from Gson's reflective field writes and nothing in this class changes them afterwards. All
 * fields are boxed or reference types, so a key missing from the JSON leaves its field null rather
 * than false or 0. equals, hashCode and toString all walk the same twenty-one fields.
 */
package com.app.pepperfry.user.login_v2.data.model.remote.response;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class CustomerDataResponseModelV2 {

    /**
     * Typed as Object, so Gson stores whatever plain type the JSON value has: a String, a Double
     * for any number, a Boolean, a List, or a map for a nested object. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("cashback_on_registration")
    private Object cashbackOnRegistration;

    @SerializedName("city")
    private String city;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("hash_email")
    private String hashEmail;

    /**
     * The cart and wishlist flags arrive as JSON numbers and are kept as Integer rather than
     * Boolean. Null means the key was absent, and unboxing that null to int throws
     * NullPointerException.
     */
    @SerializedName("is_in_cart")
    private Integer isInCart;

    @SerializedName("is_in_wishlist")
    private Integer isInWishlist;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("login")
    private Boolean login;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("name")
    private String name;

    @SerializedName("open_order_count")
    private Integer openOrderCount;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Gson parses this nested object into SubscribersDataResponseModelV2. It is null when the key
     * is missing or its JSON value is null, so callers of getSubscribersData() must check for null
     * before reading the opt-in strings.
     */
    @SerializedName("subscribers_data")
    private SubscribersDataResponseModelV2 subscribersData;

    @SerializedName("subscribers_key_exist")
    private Boolean subscribersKeyExist;

    /**
     * These serialized names mix camelCase keys (userId, userNameInitial, walletCreditText) with
     * the snake_case keys above. Each name must match the server's key exactly, because Gson
     * leaves a field null when no key matches.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("userNameInitial")
    private String userNameInitial;

    @SerializedName("walletCreditText")
    private String walletCreditText;

    /**
     * Parsed as Integer, so the JSON value must be a whole number in int range. A fractional
     * balance such as 10.5 makes Gson fail the whole parse instead of rounding it.
     */
    @SerializedName("wallet_balance")
    private Integer walletBalance;

    @SerializedName("welcome_back_text")
    private String welcomeBackText;

    public final Object getCashbackOnRegistration() {
        return cashbackOnRegistration;
    }

    public final String getCity() {
        return city;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getDob() {
        return dob;
    }

    public final String getEmail() {
        return email;
    }

    public final String getHashEmail() {
        return hashEmail;
    }

    public final String getLastname() {
        return lastname;
    }

    public final Boolean getLogin() {
        return login;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getName() {
        return name;
    }

    public final Integer getOpenOrderCount() {
        return openOrderCount;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final SubscribersDataResponseModelV2 getSubscribersData() {
        return subscribersData;
    }

    public final Boolean getSubscribersKeyExist() {
        return subscribersKeyExist;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserNameInitial() {
        return userNameInitial;
    }

    public final Integer getWalletBalance() {
        return walletBalance;
    }

    public final String getWalletCreditText() {
        return walletCreditText;
    }

    public final String getWelcomeBackText() {
        return welcomeBackText;
    }

    public final Integer getIsInCart() {
        return isInCart;
    }

    public final Integer getIsInWishlist() {
        return isInWishlist;
    }

    /**
     * Concatenates every field, and subscribersData is rendered through its own toString. A null
     * field prints as the text null.
     */
    @Override
    public final String toString() {
        return "CustomerDataResponseModelV2(cashbackOnRegistration=" + cashbackOnRegistration + ", city=" + city + ", createdAt=" + createdAt + ", dob=" + dob + ", email=" + email + ", hashEmail=" + hashEmail + ", isInCart=" + isInCart + ", isInWishlist=" + isInWishlist + ", lastname=" + lastname + ", login=" + login + ", mobileNo=" + mobileNo + ", name=" + name + ", openOrderCount=" + openOrderCount + ", profileImage=" + profileImage + ", subscribersData=" + subscribersData + ", subscribersKeyExist=" + subscribersKeyExist + ", userId=" + userId + ", userNameInitial=" + userNameInitial + ", walletCreditText=" + walletCreditText + ", walletBalance=" + walletBalance + ", welcomeBackText=" + welcomeBackText + ')';
    }

    /**
     * Returns true when o is a CustomerDataResponseModelV2 and b.f returns true for each of the
     * twenty-one field pairs. The fields are checked in declaration order, and the method stops at
     * the first false. The class is final, so instanceof admits no subclass and the check stays
     * symmetric.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity short-cut: comparing an object with itself skips all twenty-one field checks.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerDataResponseModelV2)) {
            return false;
        }
        CustomerDataResponseModelV2 other = (CustomerDataResponseModelV2) o;
        if (!b.f(cashbackOnRegistration, other.cashbackOnRegistration)) {
            return false;
        }
        if (!b.f(city, other.city)) {
            return false;
        }
        if (!b.f(createdAt, other.createdAt)) {
            return false;
        }
        if (!b.f(dob, other.dob)) {
            return false;
        }
        if (!b.f(email, other.email)) {
            return false;
        }
        if (!b.f(hashEmail, other.hashEmail)) {
            return false;
        }
        if (!b.f(isInCart, other.isInCart)) {
            return false;
        }
        if (!b.f(isInWishlist, other.isInWishlist)) {
            return false;
        }
        if (!b.f(lastname, other.lastname)) {
            return false;
        }
        if (!b.f(login, other.login)) {
            return false;
        }
        if (!b.f(mobileNo, other.mobileNo)) {
            return false;
        }
        if (!b.f(name, other.name)) {
            return false;
        }
        if (!b.f(openOrderCount, other.openOrderCount)) {
            return false;
        }
        if (!b.f(profileImage, other.profileImage)) {
            return false;
        }
        if (!b.f(subscribersData, other.subscribersData)) {
            return false;
        }
        if (!b.f(subscribersKeyExist, other.subscribersKeyExist)) {
            return false;
        }
        if (!b.f(userId, other.userId)) {
            return false;
        }
        if (!b.f(userNameInitial, other.userNameInitial)) {
            return false;
        }
        if (!b.f(walletCreditText, other.walletCreditText)) {
            return false;
        }
        if (!b.f(walletBalance, other.walletBalance)) {
            return false;
        }
        if (!b.f(welcomeBackText, other.welcomeBackText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twenty-one fields that equals checks, in the same order, into a base-31
     * polynomial, with 0 standing in for each null field. The int arithmetic wraps silently on
     * overflow, which only scrambles the hash further.
     */
    @Override
    public final int hashCode() {
        // Worked start: if cashbackOnRegistration is null and city is "a", result begins at 0 and
        // the next line makes it 0 * 31 + 97 = 97.
        int result = (cashbackOnRegistration == null ? 0 : cashbackOnRegistration.hashCode());
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (dob == null ? 0 : dob.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (hashEmail == null ? 0 : hashEmail.hashCode());
        result = result * 31 + (isInCart == null ? 0 : isInCart.hashCode());
        result = result * 31 + (isInWishlist == null ? 0 : isInWishlist.hashCode());
        result = result * 31 + (lastname == null ? 0 : lastname.hashCode());
        result = result * 31 + (login == null ? 0 : login.hashCode());
        result = result * 31 + (mobileNo == null ? 0 : mobileNo.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (openOrderCount == null ? 0 : openOrderCount.hashCode());
        result = result * 31 + (profileImage == null ? 0 : profileImage.hashCode());
        result = result * 31 + (subscribersData == null ? 0 : subscribersData.hashCode());
        result = result * 31 + (subscribersKeyExist == null ? 0 : subscribersKeyExist.hashCode());
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (userNameInitial == null ? 0 : userNameInitial.hashCode());
        result = result * 31 + (walletCreditText == null ? 0 : walletCreditText.hashCode());
        result = result * 31 + (walletBalance == null ? 0 : walletBalance.hashCode());
        result = result * 31 + (welcomeBackText == null ? 0 : welcomeBackText.hashCode());
        return result;
    }
}
