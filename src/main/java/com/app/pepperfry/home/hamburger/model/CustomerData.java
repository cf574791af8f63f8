/*
 * Holds the customer block of the hamburger-menu response, which Gson fills from snake_case JSON
 * keys through @SerializedName. There is no constructor logic, so any key missing from the JSON
 * leaves its field null. Callers read values through getters and can overwrite a handful of
 * display fields (names, images, wallet text and balance, open order count) through setters.
 * equals, hashCode and toString walk the same fields in declaration order. The primary and
 * secondary counts take part in none of them, so two instances that differ only in those counts
 * are equal and hash alike.
 */
package com.app.pepperfry.home.hamburger.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CustomerData {

  @SerializedName("reg_heading")
  private String regHeading;
  @SerializedName("reg_sub_heading")
  private String regSubHeading;
  @SerializedName("user_name_initial")
  private String userNameInitial;
  @SerializedName("user_profile_image")
  private String userProfileImage;
  @SerializedName("user_name")
  private String userName;
  @SerializedName("user_text")
  private String userText;
  @SerializedName("order_text")
  private String orderText;
  @SerializedName("order_url")
  private String orderUrl;
  @SerializedName("wallet_text")
  private String walletText;
  @SerializedName("wallet_url")
  private String walletUrl;
  @SerializedName("my_account_label")
  private String myAccountLabel;
  @SerializedName("icon_url")
  private String iconUrl;
  /**
   * Boxed Boolean rather than boolean, so an absent "login" key stays null instead of reading as
   * false; unboxing it without a null check throws NullPointerException.
   */
  @SerializedName("login")
  private Boolean login;
  @SerializedName("userId")
  private String userId;
  @SerializedName("name")
  private String name;
  @SerializedName("email")
  private String email;
  @SerializedName("hash_email")
  private String hashEmail;
  /**
   * Nested object parsed into SubscribersData; the equals and hashCode below delegate to
   * SubscribersData's own methods, which compare its two opt-in strings by value.
   */
  @SerializedName("subscribers_data")
  private SubscribersData subscribersData;
  @SerializedName("subscribers_key_exist")
  private Boolean subscribersKeyExist;
  @SerializedName("lastname")
  private String lastname;
  @SerializedName("profile_image")
  private String profileImage;
  @SerializedName("mobile_no")
  private String mobileNo;
  /**
   * isInCart and isInWishlist are Integer rather than int and stay null when their keys are
   * missing; they have no getters and are read only by equals, hashCode and toString.
   */
  @SerializedName("is_in_cart")
  private Integer isInCart;
  @SerializedName("is_in_wishlist")
  private Integer isInWishlist;
  @SerializedName("created_at")
  private String createdAt;
  @SerializedName("cashback_on_registration")
  private String cashbackOnRegistration;
  @SerializedName("city")
  private String city;
  /**
   * Kept as text exactly as the JSON sends it; anything needing a number must parse it and cope
   * with null or non-numeric content itself.
   */
  @SerializedName("wallet_balance")
  private String walletBalance;
  /**
   * Null when the key is absent; getOpenOrderCount returns that null as is, so unboxing the result
   * to int without a check throws NullPointerException.
   */
  @SerializedName("open_order_count")
  private Integer openOrderCount;
  @SerializedName("orders_url")
  private String ordersUrl;
  /** The menu's two counts as the answer sends them (text); the menu's fetch keeps them in ProductFilterState. */
  @SerializedName("primary_count")
  private String primaryCount;
  /**
   * Raw string like primaryCount; a caller that wants a number must parse it and handle null or
   * non-numeric text.
   */
  @SerializedName("secondary_count")
  private String secondaryCount;

  public String getPrimaryCount() {
    return primaryCount;
  }

  public String getSecondaryCount() {
    return secondaryCount;
  }

  public String getCashbackOnRegistration() {
    return cashbackOnRegistration;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getMyAccountLabel() {
    return myAccountLabel;
  }

  public String getName() {
    return name;
  }

  public Integer getOpenOrderCount() {
    return openOrderCount;
  }

  public String getProfileImage() {
    return profileImage;
  }

  public String getRegHeading() {
    return regHeading;
  }

  public String getRegSubHeading() {
    return regSubHeading;
  }

  public String getWalletBalance() {
    return walletBalance;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserNameInitial() {
    return userNameInitial;
  }

  public String getUserProfileImage() {
    return userProfileImage;
  }

  public String getWalletText() {
    return walletText;
  }

  public String getWalletUrl() {
    return walletUrl;
  }

  /**
   * The setters change fields that equals and hashCode read, so an instance must not be mutated
   * while it is a HashMap key or a HashSet element, or later lookups will miss it.
   */
  public void setName(String name) {
    this.name = name;
  }

  public void setOpenOrderCount(Integer openOrderCount) {
    this.openOrderCount = openOrderCount;
  }

  public void setProfileImage(String profileImage) {
    this.profileImage = profileImage;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserNameInitial(String userNameInitial) {
    this.userNameInitial = userNameInitial;
  }

  public void setUserProfileImage(String userProfileImage) {
    this.userProfileImage = userProfileImage;
  }

  public void setWalletBalance(String walletBalance) {
    this.walletBalance = walletBalance;
  }

  public void setWalletText(String walletText) {
    this.walletText = walletText;
  }

  /**
   * Equal only when the other object is exactly CustomerData and every compared field matches
   * under Objects.equals, where two nulls count as equal; checking stops at the first mismatch.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The class is final, so this getClass comparison accepts the same objects an instanceof check
    // would, and it rejects null before the cast.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CustomerData that = (CustomerData) other;
    if (!Objects.equals(regHeading, that.regHeading)) {
      return false;
    }
    if (!Objects.equals(regSubHeading, that.regSubHeading)) {
      return false;
    }
    if (!Objects.equals(userNameInitial, that.userNameInitial)) {
      return false;
    }
    if (!Objects.equals(userProfileImage, that.userProfileImage)) {
      return false;
    }
    if (!Objects.equals(userName, that.userName)) {
      return false;
    }
    if (!Objects.equals(userText, that.userText)) {
      return false;
    }
    if (!Objects.equals(orderText, that.orderText)) {
      return false;
    }
    if (!Objects.equals(orderUrl, that.orderUrl)) {
      return false;
    }
    if (!Objects.equals(walletText, that.walletText)) {
      return false;
    }
    if (!Objects.equals(walletUrl, that.walletUrl)) {
      return false;
    }
    if (!Objects.equals(myAccountLabel, that.myAccountLabel)) {
      return false;
    }
    if (!Objects.equals(iconUrl, that.iconUrl)) {
      return false;
    }
    if (!Objects.equals(login, that.login)) {
      return false;
    }
    if (!Objects.equals(userId, that.userId)) {
      return false;
    }
    if (!Objects.equals(name, that.name)) {
      return false;
    }
    if (!Objects.equals(email, that.email)) {
      return false;
    }
    if (!Objects.equals(hashEmail, that.hashEmail)) {
      return false;
    }
    if (!Objects.equals(subscribersData, that.subscribersData)) {
      return false;
    }
    if (!Objects.equals(subscribersKeyExist, that.subscribersKeyExist)) {
      return false;
    }
    if (!Objects.equals(lastname, that.lastname)) {
      return false;
    }
    if (!Objects.equals(profileImage, that.profileImage)) {
      return false;
    }
    if (!Objects.equals(mobileNo, that.mobileNo)) {
      return false;
    }
    if (!Objects.equals(isInCart, that.isInCart)) {
      return false;
    }
    if (!Objects.equals(isInWishlist, that.isInWishlist)) {
      return false;
    }
    if (!Objects.equals(createdAt, that.createdAt)) {
      return false;
    }
    if (!Objects.equals(cashbackOnRegistration, that.cashbackOnRegistration)) {
      return false;
    }
    if (!Objects.equals(city, that.city)) {
      return false;
    }
    if (!Objects.equals(walletBalance, that.walletBalance)) {
      return false;
    }
    if (!Objects.equals(openOrderCount, that.openOrderCount)) {
      return false;
    }
    // The last field's comparison is returned directly, which ends the chain with the same result
    // as one more if-check.
    return Objects.equals(ordersUrl, that.ordersUrl);
  }

  /**
   * Combines the same fields equals compares, in the same order, so equal objects always hash
   * alike; each step multiplies the running value by 31 and adds the next field's hash, with null
   * adding 0, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = regHeading != null ? regHeading.hashCode() : 0;
    // Worked example: with regHeading null and regSubHeading "a", result is 0 after the line above
    // and 31 * 0 + 97 = 97 here.
    result = 31 * result + (regSubHeading != null ? regSubHeading.hashCode() : 0);
    result = 31 * result + (userNameInitial != null ? userNameInitial.hashCode() : 0);
    result = 31 * result + (userProfileImage != null ? userProfileImage.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (userText != null ? userText.hashCode() : 0);
    result = 31 * result + (orderText != null ? orderText.hashCode() : 0);
    result = 31 * result + (orderUrl != null ? orderUrl.hashCode() : 0);
    result = 31 * result + (walletText != null ? walletText.hashCode() : 0);
    result = 31 * result + (walletUrl != null ? walletUrl.hashCode() : 0);
    result = 31 * result + (myAccountLabel != null ? myAccountLabel.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a null login, which adds 0,
    // hashes differently from false.
    result = 31 * result + (login != null ? login.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (hashEmail != null ? hashEmail.hashCode() : 0);
    result = 31 * result + (subscribersData != null ? subscribersData.hashCode() : 0);
    result = 31 * result + (subscribersKeyExist != null ? subscribersKeyExist.hashCode() : 0);
    result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
    result = 31 * result + (profileImage != null ? profileImage.hashCode() : 0);
    result = 31 * result + (mobileNo != null ? mobileNo.hashCode() : 0);
    result = 31 * result + (isInCart != null ? isInCart.hashCode() : 0);
    result = 31 * result + (isInWishlist != null ? isInWishlist.hashCode() : 0);
    result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
    result = 31 * result + (cashbackOnRegistration != null ? cashbackOnRegistration.hashCode() : 0);
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (walletBalance != null ? walletBalance.hashCode() : 0);
    result = 31 * result + (openOrderCount != null ? openOrderCount.hashCode() : 0);
    result = 31 * result + (ordersUrl != null ? ordersUrl.hashCode() : 0);
    return result;
  }

  /**
   * Writes each compared field as name=value, printing "null" for absent ones and the nested
   * SubscribersData through its own toString.
   */
  @Override
  public String toString() {
    return "CustomerData("
        + "regHeading=" + regHeading + ", regSubHeading=" + regSubHeading
        + ", userNameInitial=" + userNameInitial + ", userProfileImage=" + userProfileImage
        + ", userName=" + userName + ", userText=" + userText + ", orderText=" + orderText
        + ", orderUrl=" + orderUrl + ", walletText=" + walletText + ", walletUrl=" + walletUrl
        + ", myAccountLabel=" + myAccountLabel + ", iconUrl=" + iconUrl + ", login=" + login
        + ", userId=" + userId + ", name=" + name + ", email=" + email + ", hashEmail=" + hashEmail
        + ", subscribersData=" + subscribersData + ", subscribersKeyExist=" + subscribersKeyExist
        + ", lastname=" + lastname + ", profileImage=" + profileImage + ", mobileNo=" + mobileNo
        + ", isInCart=" + isInCart + ", isInWishlist=" + isInWishlist + ", createdAt=" + createdAt
        + ", cashbackOnRegistration=" + cashbackOnRegistration + ", city=" + city
        + ", walletBalance=" + walletBalance + ", openOrderCount=" + openOrderCount
        + ", ordersUrl=" + ordersUrl
        + ')';
  }
}
