/*
 * Holds the data for an account page as read from JSON through @SerializedName keys: contact
 * details, several popup texts and a list of AccountItemModel entries. There is no declared
 * constructor and no setter, so unless they are written reflectively the fields keep their
 * defaults: null for references and 0 for cartCount. equals, hashCode and toString each walk all
 * thirteen fields in declaration order. The list part of hashCode and toString comes from
 * AccountItemModel's own hashCode and toString.
 */
package com.app.pepperfry.user.account.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ch.qos.logback.core.net.ssl.b;

public final class MyAccountModel {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("user_name_initial")
    private String userNameInitial;
    @SerializedName("user_profile_image")
    private String userProfileImage;
    /**
     * Its JSON key is camel case, unlike the snake_case keys around it; as a primitive it defaults
     * to 0.
     */
    @SerializedName("cartCount")
    private int cartCount;
    @SerializedName("cs_email")
    private String csEmail;
    @SerializedName("page_title")
    private String pageTitle;
    @SerializedName("profile_edit_error_popup_text")
    private String profileEditErrorPopupText;
    @SerializedName("refer_popup_text")
    private String referPopupText;
    @SerializedName("refer_popup_button_text")
    private String referPopupButtonText;
    @SerializedName("refer_popup_button_url")
    private String referPopupButtonUrl;
    /**
     * Each entry is an AccountItemModel; getList returns this list itself, so changes made by a
     * caller alter this object's equals and hashCode.
     */
    @SerializedName("list")
    private ArrayList<AccountItemModel> list;

    /**
     * Some labels are shorter than the field names (profileEditText, referPopupBtnText,
     * referPopupBtnUrl); the list is printed through ArrayList's toString, which calls each
     * AccountItemModel's toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyAccountModel(name=");
        sb.append((Object) this.name);
        sb.append(", email=");
        sb.append((Object) this.email);
        sb.append(", mobile=");
        sb.append((Object) this.mobile);
        sb.append(", userNameInitial=");
        sb.append((Object) this.userNameInitial);
        sb.append(", userProfileImage=");
        sb.append((Object) this.userProfileImage);
        sb.append(", cartCount=");
        sb.append(this.cartCount);
        sb.append(", csEmail=");
        sb.append((Object) this.csEmail);
        sb.append(", pageTitle=");
        sb.append((Object) this.pageTitle);
        sb.append(", profileEditText=");
        sb.append((Object) this.profileEditErrorPopupText);
        sb.append(", referPopupText=");
        sb.append((Object) this.referPopupText);
        sb.append(", referPopupBtnText=");
        sb.append((Object) this.referPopupButtonText);
        sb.append(", referPopupBtnUrl=");
        sb.append((Object) this.referPopupButtonUrl);
        sb.append(", list=");
        return sb.append(this.list).append(')').toString();
    }

    public final String getCsEmail() {
        return this.csEmail;
    }

    public final String getEmail() {
        return this.email;
    }

    public final ArrayList<AccountItemModel> getList() {
        return this.list;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    /**
     * Compares all thirteen fields in declaration order, using == for cartCount and b.f for the
     * rest, and returns false at the first difference; the list goes to b.f as a whole.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAccountModel)) {
            return false;
        }
        MyAccountModel myAccount = (MyAccountModel) obj;
        if (!(b.f(this.name, myAccount.name))) {
            return false;
        }
        if (!(b.f(this.email, myAccount.email))) {
            return false;
        }
        if (!(b.f(this.mobile, myAccount.mobile))) {
            return false;
        }
        if (!(b.f(this.userNameInitial, myAccount.userNameInitial))) {
            return false;
        }
        if (!(b.f(this.userProfileImage, myAccount.userProfileImage))) {
            return false;
        }
        if (this.cartCount != myAccount.cartCount) {
            return false;
        }
        if (!(b.f(this.csEmail, myAccount.csEmail))) {
            return false;
        }
        if (!(b.f(this.pageTitle, myAccount.pageTitle))) {
            return false;
        }
        if (!(b.f(this.profileEditErrorPopupText, myAccount.profileEditErrorPopupText))) {
            return false;
        }
        if (!(b.f(this.referPopupText, myAccount.referPopupText))) {
            return false;
        }
        if (!(b.f(this.referPopupButtonText, myAccount.referPopupButtonText))) {
            return false;
        }
        if (!(b.f(this.referPopupButtonUrl, myAccount.referPopupButtonUrl))) {
            return false;
        }
        return b.f(this.list, myAccount.list);
    }

    public final String getProfileEditErrorPopupText() {
        return this.profileEditErrorPopupText;
    }

    public final String getReferPopupButtonText() {
        return this.referPopupButtonText;
    }

    /**
     * Uses the same h = (h + fieldHash) * 31 fold as the other models, with cartCount added raw
     * after userProfileImage and null fields counting as 0. The list hash comes from
     * ArrayList.hashCode over the AccountItemModel hashes. An empty list contributes 1 and a null
     * list contributes 0, so otherwise equal models with these two lists hash differently.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        String name = this.name;
        int hashCode = ((name == null ? 0 : name.hashCode()) * 31);
        String email = this.email;
        int hashCode2 = (((email == null ? 0 : email.hashCode()) + hashCode) * 31);
        String mobile = this.mobile;
        int hashCode3 = (((mobile == null ? 0 : mobile.hashCode()) + hashCode2) * 31);
        String userNameInitial = this.userNameInitial;
        int hashCode4 = (((userNameInitial == null ? 0 : userNameInitial.hashCode()) + hashCode3) * 31);
        String userProfileImage = this.userProfileImage;
        int hashCode5 = (((((userProfileImage == null ? 0 : userProfileImage.hashCode()) + hashCode4) * 31) + this.cartCount) * 31);
        String csEmail = this.csEmail;
        int hashCode6 = (((csEmail == null ? 0 : csEmail.hashCode()) + hashCode5) * 31);
        String pageTitle = this.pageTitle;
        int hashCode7 = (((pageTitle == null ? 0 : pageTitle.hashCode()) + hashCode6) * 31);
        String profileEditErrorPopupText = this.profileEditErrorPopupText;
        int hashCode8 = (((profileEditErrorPopupText == null ? 0 : profileEditErrorPopupText.hashCode()) + hashCode7) * 31);
        String referPopupText = this.referPopupText;
        int hashCode9 = (((referPopupText == null ? 0 : referPopupText.hashCode()) + hashCode8) * 31);
        String referPopupButtonText = this.referPopupButtonText;
        int hashCode10 = (((referPopupButtonText == null ? 0 : referPopupButtonText.hashCode()) + hashCode9) * 31);
        String referPopupButtonUrl = this.referPopupButtonUrl;
        // The operands appear in the other order here, but addition commutes, so this step matches
        // the rest of the fold.
        int hashCode11 = (hashCode10 + (referPopupButtonUrl == null ? 0 : referPopupButtonUrl.hashCode())) * 31;
        ArrayList<AccountItemModel> list = this.list;
        // i keeps its initial 0 when list is null, matching the null-as-0 rule of the other
        // fields.
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode11 + i;
    }

    public final String getReferPopupButtonUrl() {
        return this.referPopupButtonUrl;
    }

    public final String getReferPopupText() {
        return this.referPopupText;
    }

    public final String getUserNameInitial() {
        return this.userNameInitial;
    }

    public final String getUserProfileImage() {
        return this.userProfileImage;
    }

}
