/*
 * Holds one block of configuration that Gson reads from JSON, binding each private field to the
 * key named in its @SerializedName annotation. After reading, the values are only exposed through
 * getters, and isFilterVisible turns a missing "filter_visible" value into true. equals, hashCode
 * and toString each walk every field in the same declared order. equals and hashCode both read the
 * filter flag through isFilterVisible, so a missing flag and an explicit true count as the same
 * value in both. A field added here must be added to all three methods, or equal objects could
 * hash differently.
 */
package com.app.pepperfry.main.model;

import androidx.room.util.e;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.data.models.ProductDetailsModel;
import com.app.pepperfry.data.models.parse.AppUpdates;
import com.app.pepperfry.data.models.parse.HavingTroubleLogin;
import com.app.pepperfry.data.models.parse.LoginBanner;
import com.app.pepperfry.home.main.model.ReturnLearnMoreModel;
import com.app.pepperfry.home.main.model.SocialModel;
import com.app.pepperfry.home.main.model.StudioInfoModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.vip.models.getProductDetails.VIPLabelModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fields are private and non-final and there are no setters, so once Gson has filled an
 * instance only the public isLocal field can still be changed from outside.
 */
public final class StaticConfig {

    /**
     * Nested object under "banner"; it is null when the key is absent, and callers reach it
     * through getLoginBanner.
     */
    @SerializedName("banner")
    private LoginBanner banner;

    @SerializedName("login_signup_text")
    private String loginSignupText;

    /**
     * The WhatsApp strings below stay null when their keys are absent, since a missing key leaves
     * a reference field at its Java default.
     */
    @SerializedName("whatsapp_optin_text")
    private String whatsappOptinText;

    @SerializedName("whatsapp_optin_address_text")
    private String whatsappOptinAddressText;

    @SerializedName("whatsapp_icon")
    private String whatsappIcon;

    @SerializedName("whatsapp_text")
    private String whatsappText;

    @SerializedName("whatsapp_subscription_text")
    private String whatsappSubscriptionText;

    @SerializedName("whatsapp_subscription_subheading")
    private String whatsappSubscriptionSubheading;

    /**
     * The terms text, target URL and page title are separate keys, so any one of them can be null
     * while the others are set.
     */
    @SerializedName("terms_condition_text")
    private String termsConditionText;

    @SerializedName("terms_condition_target_url")
    private String termsConditionTargetUrl;

    @SerializedName("terms_condition_page_title")
    private String termsConditionPageTitle;

    @SerializedName("trouble_login_text")
    private String troubleLoginText;

    /**
     * Nested object read from the "having_trouble_popup" key rather than a key matching the field
     * name.
     */
    @SerializedName("having_trouble_popup")
    private HavingTroubleLogin havingTroubleLogin;

    @SerializedName("signup_finish_image")
    private String signupFinishImage;

    @SerializedName("login_signup_continue_text")
    private String loginSignupContinueText;

    @SerializedName("link_existing_text")
    private String linkExistingText;

    @SerializedName("verify_email_text")
    private String verifyEmailText;

    @SerializedName("didnt_receive_otp_text")
    private String didntReceiveOtpText;

    @SerializedName("finish_signup_text")
    private String finishSignupText;

    @SerializedName("create_account_text")
    private String createAccountText;

    @SerializedName("delete_account_text")
    private String deleteAccountText;

    @SerializedName("no_result_filter_text")
    private String noResultFilterText;

    @SerializedName("no_result_click_text")
    private String noResultClickText;

    @SerializedName("no_result_click_url")
    private String noResultClickUrl;

    /**
     * Read from the "settings" key into a ProductDetailsModel and exposed as getAppSettings.
     */
    @SerializedName("settings")
    private ProductDetailsModel appSettings;

    @SerializedName("social")
    private SocialModel socialModel;

    /**
     * Bound to the "refreshCache" key; as a primitive it reads false when the key is absent, so
     * absence and an explicit false look the same.
     */
    @SerializedName("refreshCache")
    private boolean refresh;

    @SerializedName("return_learn_more")
    private ReturnLearnMoreModel returnLearnMore;

    /**
     * List of strings in JSON order; it stays null, not empty, when the key is absent.
     */
    @SerializedName("email_suggestions")
    private List<String> emailSuggestions;

    /**
     * Bound to "lms_matrix_enabled"; a missing key leaves it false.
     */
    @SerializedName("lms_matrix_enabled")
    private boolean lmsEnabled;

    /** Whether listings show their filter bar; a config without the key shows it. */
    @SerializedName("filter_visible")
    private Boolean filterVisible;

    /**
     * Bound to the "max_cache_age" key; a primitive int, so a missing key leaves 0 rather than
     * null.
     */
    @SerializedName("max_cache_age")
    private int maxConfigAge;

    /**
     * Primitive int read from "callback_time"; 0 when the key is absent.
     */
    @SerializedName("callback_time")
    private int callbackTime;

    @SerializedName("studio_info")
    private StudioInfoModel studioInfo;

    @SerializedName("vip_variation")
    private String vipVariation;

    @SerializedName("app_update_info")
    private AppUpdates appUpdateInfo;

    /**
     * The key contains a hyphen, which cannot appear in a Java identifier, so the annotation is
     * the only way this field binds.
     */
    @SerializedName("fet-id")
    private String fetId;

    @SerializedName("vip_label")
    private VIPLabelModel vipLabel;

    @SerializedName("wallet_credit_text")
    private String walletCreditText;

    /**
     * Boxed Integer, so it stays null when the key is absent; a caller that assigns
     * getLoginOtpLength() to an int throws NullPointerException in that case.
     */
    @SerializedName("login_otp_length")
    private Integer loginOtpLength;

    /**
     * The card and CVV bounds are primitive ints that read 0 when absent, and nothing in this
     * class checks that a minimum is no greater than its maximum.
     */
    @SerializedName("card_max_length")
    private int cardMaxLength;

    @SerializedName("card_min_length")
    private int cardMinLength;

    @SerializedName("cvv_max_length")
    private int cvvMaxLength;

    @SerializedName("cvv_min_length")
    private int cvvMinLength;

    /**
     * The bop fields are plain strings, each null when its key is missing.
     */
    @SerializedName("bop_phone_no")
    private String bopPhoneNo;

    @SerializedName("bop_image")
    private String bopImage;

    @SerializedName("bop_icon")
    private String bopIcon;

    @SerializedName("assisted_image")
    private String assistedImage;

    @SerializedName("assisted_whatsapp_no")
    private String assistedWhatsappNo;

    @SerializedName("assisted_whatsapp_message")
    private String assistedWhatsappMessage;

    @SerializedName("bop_store_offer")
    private String bopStoreOffer;

    /**
     * The field binds to this exact key as spelled, so the JSON must use the same spelling or the
     * field stays null.
     */
    @SerializedName("bop_sucess_msg")
    private String bopSuccessMsg;

    @SerializedName("reg_banner")
    private String regBanner;

    @SerializedName("signup_banner")
    private String signupBanner;

    /**
     * List of strings, null when the key is absent; it takes part in equals and hashCode like any
     * other field.
     */
    @SerializedName("payment_icons")
    private List<String> paymentIcons;

    @SerializedName("studio_link")
    private String studioLink;

    @SerializedName("customer_default_pincode")
    private String customerDefaultPincode;

    @JsonFieldName
    public boolean isLocal;

    /**
     * Returns the stored list reference itself, so a change a caller makes to the list would also
     * change this object's hashCode.
     */
    public final List<String> getPaymentIcons() {
        return paymentIcons;
    }

    public final ReturnLearnMoreModel getReturnLearnMore() {
        return returnLearnMore;
    }

    public final String getSignupBanner() {
        return signupBanner;
    }

    public final String getRegBanner() {
        return regBanner;
    }

    public final String getSignupFinishImage() {
        return signupFinishImage;
    }

    public final SocialModel getSocialModel() {
        return socialModel;
    }

    public final StudioInfoModel getStudioInfo() {
        return studioInfo;
    }

    public final String getStudioLink() {
        return studioLink;
    }

    public final String getTermsConditionPageTitle() {
        return termsConditionPageTitle;
    }

    public final String getTermsConditionTargetUrl() {
        return termsConditionTargetUrl;
    }

    public final String getTermsConditionText() {
        return termsConditionText;
    }

    public final String getTroubleLoginText() {
        return troubleLoginText;
    }

    public final String getVerifyEmailText() {
        return verifyEmailText;
    }

    public final String getWhatsappOptinAddressText() {
        return whatsappOptinAddressText;
    }

    public final String getWhatsappOptinText() {
        return whatsappOptinText;
    }

    public final String getWhatsappSubscriptionSubheading() {
        return whatsappSubscriptionSubheading;
    }

    public final String getWhatsappSubscriptionText() {
        return whatsappSubscriptionText;
    }

    /**
     * False both when the key was false and when it was missing.
     */
    public final boolean isLmsEnabled() {
        return lmsEnabled;
    }

    /**
     * Short-circuits on null before unboxing, so a missing value gives true without a
     * NullPointerException. Only an explicit false gives false: null → true, TRUE → true, FALSE →
     * false.
     */
    public final boolean isFilterVisible() {
        return filterVisible == null || filterVisible;
    }

    /**
     * False when "refreshCache" was missing as well as when it was false.
     */
    public final boolean isRefresh() {
        return refresh;
    }

    public final ProductDetailsModel getAppSettings() {
        return appSettings;
    }

    public final AppUpdates getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public final String getAssistedImage() {
        return assistedImage;
    }

    public final String getAssistedWhatsappMessage() {
        return assistedWhatsappMessage;
    }

    public final String getAssistedWhatsappNo() {
        return assistedWhatsappNo;
    }

    /**
     * Checks fields in declared order and returns false at the first difference. Reference fields
     * go through b.f with their counterpart, while primitives are compared with != directly.
     */
    @Override
    public final boolean equals(Object o) {
        // The same instance is equal to itself without checking any field.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; the class is final,
        // so no subclass instance can get past this check.
        if (!(o instanceof StaticConfig)) {
            return false;
        }
        StaticConfig other = (StaticConfig) o;
        if (!b.f(banner, other.banner)) {
            return false;
        }
        if (!b.f(loginSignupText, other.loginSignupText)) {
            return false;
        }
        if (!b.f(whatsappOptinText, other.whatsappOptinText)) {
            return false;
        }
        if (!b.f(whatsappOptinAddressText, other.whatsappOptinAddressText)) {
            return false;
        }
        if (!b.f(whatsappIcon, other.whatsappIcon)) {
            return false;
        }
        if (!b.f(whatsappText, other.whatsappText)) {
            return false;
        }
        if (!b.f(whatsappSubscriptionText, other.whatsappSubscriptionText)) {
            return false;
        }
        if (!b.f(whatsappSubscriptionSubheading, other.whatsappSubscriptionSubheading)) {
            return false;
        }
        if (!b.f(termsConditionText, other.termsConditionText)) {
            return false;
        }
        if (!b.f(termsConditionTargetUrl, other.termsConditionTargetUrl)) {
            return false;
        }
        if (!b.f(termsConditionPageTitle, other.termsConditionPageTitle)) {
            return false;
        }
        if (!b.f(troubleLoginText, other.troubleLoginText)) {
            return false;
        }
        if (!b.f(havingTroubleLogin, other.havingTroubleLogin)) {
            return false;
        }
        if (!b.f(signupFinishImage, other.signupFinishImage)) {
            return false;
        }
        if (!b.f(loginSignupContinueText, other.loginSignupContinueText)) {
            return false;
        }
        if (!b.f(linkExistingText, other.linkExistingText)) {
            return false;
        }
        if (!b.f(verifyEmailText, other.verifyEmailText)) {
            return false;
        }
        if (!b.f(didntReceiveOtpText, other.didntReceiveOtpText)) {
            return false;
        }
        if (!b.f(finishSignupText, other.finishSignupText)) {
            return false;
        }
        if (!b.f(createAccountText, other.createAccountText)) {
            return false;
        }
        if (!b.f(deleteAccountText, other.deleteAccountText)) {
            return false;
        }
        if (!b.f(noResultFilterText, other.noResultFilterText)) {
            return false;
        }
        if (!b.f(noResultClickText, other.noResultClickText)) {
            return false;
        }
        if (!b.f(noResultClickUrl, other.noResultClickUrl)) {
            return false;
        }
        if (!b.f(appSettings, other.appSettings)) {
            return false;
        }
        if (!b.f(socialModel, other.socialModel)) {
            return false;
        }
        // Primitive booleans and ints are compared by value with !=, with no call to b.f.
        if (refresh != other.refresh) {
            return false;
        }
        if (!b.f(returnLearnMore, other.returnLearnMore)) {
            return false;
        }
        // The suggestion lists are passed whole to b.f, as the other reference fields are.
        if (!b.f(emailSuggestions, other.emailSuggestions)) {
            return false;
        }
        if (lmsEnabled != other.lmsEnabled) {
            return false;
        }
        // Compares the normalized flags, not the raw Boolean fields: one object with filterVisible
        // null and another with TRUE pass this check, since both give true, while null against
        // FALSE fails.
        if (isFilterVisible() != other.isFilterVisible()) {
            return false;
        }
        // maxConfigAge and callbackTime are compared as ints, so a missing key (0) equals an
        // explicit 0.
        if (maxConfigAge != other.maxConfigAge) {
            return false;
        }
        if (callbackTime != other.callbackTime) {
            return false;
        }
        if (!b.f(studioInfo, other.studioInfo)) {
            return false;
        }
        if (!b.f(vipVariation, other.vipVariation)) {
            return false;
        }
        if (!b.f(appUpdateInfo, other.appUpdateInfo)) {
            return false;
        }
        if (!b.f(fetId, other.fetId)) {
            return false;
        }
        if (!b.f(vipLabel, other.vipLabel)) {
            return false;
        }
        if (!b.f(walletCreditText, other.walletCreditText)) {
            return false;
        }
        // Boxed Integer goes through b.f instead of !=, because != on two Integer objects compares
        // references, not values.
        if (!b.f(loginOtpLength, other.loginOtpLength)) {
            return false;
        }
        // Card and CVV bounds are primitive ints compared by value.
        if (cardMaxLength != other.cardMaxLength) {
            return false;
        }
        if (cardMinLength != other.cardMinLength) {
            return false;
        }
        if (cvvMaxLength != other.cvvMaxLength) {
            return false;
        }
        if (cvvMinLength != other.cvvMinLength) {
            return false;
        }
        if (!b.f(bopPhoneNo, other.bopPhoneNo)) {
            return false;
        }
        if (!b.f(bopImage, other.bopImage)) {
            return false;
        }
        if (!b.f(bopIcon, other.bopIcon)) {
            return false;
        }
        if (!b.f(assistedImage, other.assistedImage)) {
            return false;
        }
        if (!b.f(assistedWhatsappNo, other.assistedWhatsappNo)) {
            return false;
        }
        if (!b.f(assistedWhatsappMessage, other.assistedWhatsappMessage)) {
            return false;
        }
        if (!b.f(bopStoreOffer, other.bopStoreOffer)) {
            return false;
        }
        if (!b.f(bopSuccessMsg, other.bopSuccessMsg)) {
            return false;
        }
        if (!b.f(regBanner, other.regBanner)) {
            return false;
        }
        if (!b.f(signupBanner, other.signupBanner)) {
            return false;
        }
        if (!b.f(paymentIcons, other.paymentIcons)) {
            return false;
        }
        if (!b.f(studioLink, other.studioLink)) {
            return false;
        }
        if (!b.f(customerDefaultPincode, other.customerDefaultPincode)) {
            return false;
        }
        // isLocal is the last check, so two configs with the same JSON content but different
        // isLocal values are unequal.
        return isLocal == other.isLocal;
    }

    public final String getBopIcon() {
        return bopIcon;
    }

    public final String getBopImage() {
        return bopImage;
    }

    public final String getBopPhoneNo() {
        return bopPhoneNo;
    }

    /**
     * Folds fields in the same order as equals. Each step adds a field's contribution to the
     * running result and multiplies by 31. Null references and false booleans add 0, and int
     * arithmetic wraps on overflow as Java defines.
     */
    @Override
    public final int hashCode() {
        LoginBanner loginBanner = this.banner;
        // The first step starts from the banner's hash times 31; with banner null the result is 0
        // before the next field is added.
        int result = (loginBanner == null ? 0 : loginBanner.hashCode()) * 31;
        result = (result + (loginSignupText == null ? 0 : loginSignupText.hashCode())) * 31;
        result = (result + (whatsappOptinText == null ? 0 : whatsappOptinText.hashCode())) * 31;
        result = (result + (whatsappOptinAddressText == null ? 0 : whatsappOptinAddressText.hashCode())) * 31;
        result = (result + (whatsappIcon == null ? 0 : whatsappIcon.hashCode())) * 31;
        result = (result + (whatsappText == null ? 0 : whatsappText.hashCode())) * 31;
        result = (result + (whatsappSubscriptionText == null ? 0 : whatsappSubscriptionText.hashCode())) * 31;
        result = (result + (whatsappSubscriptionSubheading == null ? 0 : whatsappSubscriptionSubheading.hashCode())) * 31;
        result = (result + (termsConditionText == null ? 0 : termsConditionText.hashCode())) * 31;
        result = (result + (termsConditionTargetUrl == null ? 0 : termsConditionTargetUrl.hashCode())) * 31;
        result = (result + (termsConditionPageTitle == null ? 0 : termsConditionPageTitle.hashCode())) * 31;
        result = (result + (troubleLoginText == null ? 0 : troubleLoginText.hashCode())) * 31;
        result = (result + (havingTroubleLogin == null ? 0 : havingTroubleLogin.hashCode())) * 31;
        result = (result + (signupFinishImage == null ? 0 : signupFinishImage.hashCode())) * 31;
        result = (result + (loginSignupContinueText == null ? 0 : loginSignupContinueText.hashCode())) * 31;
        result = (result + (linkExistingText == null ? 0 : linkExistingText.hashCode())) * 31;
        result = (result + (verifyEmailText == null ? 0 : verifyEmailText.hashCode())) * 31;
        result = (result + (didntReceiveOtpText == null ? 0 : didntReceiveOtpText.hashCode())) * 31;
        result = (result + (finishSignupText == null ? 0 : finishSignupText.hashCode())) * 31;
        result = (result + (createAccountText == null ? 0 : createAccountText.hashCode())) * 31;
        result = (result + (deleteAccountText == null ? 0 : deleteAccountText.hashCode())) * 31;
        result = (result + (noResultFilterText == null ? 0 : noResultFilterText.hashCode())) * 31;
        result = (result + (noResultClickText == null ? 0 : noResultClickText.hashCode())) * 31;
        result = (result + (noResultClickUrl == null ? 0 : noResultClickUrl.hashCode())) * 31;
        result = (result + (appSettings == null ? 0 : appSettings.hashCode())) * 31;
        result = (result + (socialModel == null ? 0 : socialModel.hashCode())) * 31;
        // Booleans add 1 or 0. For example, a running value R with refresh true becomes (R + 1) *
        // 31, and with false becomes R * 31.
        result = (result + (refresh ? 1 : 0)) * 31;
        result = (result + (returnLearnMore == null ? 0 : returnLearnMore.hashCode())) * 31;
        // List.hashCode depends on element order, so the same suggestions in a different order
        // give a different hash.
        result = (result + (emailSuggestions == null ? 0 : emailSuggestions.hashCode())) * 31;
        result = (result + (lmsEnabled ? 1 : 0)) * 31;
        // Uses isFilterVisible rather than the raw field so that the hash agrees with equals: a
        // null flag and TRUE both add 1 here.
        result = (result + (isFilterVisible() ? 1 : 0)) * 31;
        // Int fields are added as they are; for example, maxConfigAge 3600 on a running value R
        // gives (R + 3600) * 31.
        result = (result + maxConfigAge) * 31;
        result = (result + callbackTime) * 31;
        result = (result + (studioInfo == null ? 0 : studioInfo.hashCode())) * 31;
        result = (result + (vipVariation == null ? 0 : vipVariation.hashCode())) * 31;
        result = (result + (appUpdateInfo == null ? 0 : appUpdateInfo.hashCode())) * 31;
        result = (result + (fetId == null ? 0 : fetId.hashCode())) * 31;
        result = (result + (vipLabel == null ? 0 : vipLabel.hashCode())) * 31;
        result = (result + (walletCreditText == null ? 0 : walletCreditText.hashCode())) * 31;
        // Integer.hashCode is the int value itself, so a null loginOtpLength and a value of 0 both
        // add 0 here, though equals still tells them apart.
        result = (result + (loginOtpLength == null ? 0 : loginOtpLength.hashCode())) * 31;
        result = (result + cardMaxLength) * 31;
        result = (result + cardMinLength) * 31;
        result = (result + cvvMaxLength) * 31;
        result = (result + cvvMinLength) * 31;
        result = (result + (bopPhoneNo == null ? 0 : bopPhoneNo.hashCode())) * 31;
        // These seven fields go through e.a with the running result and 31, and each call's return
        // value becomes the new running result.
        result = e.a(bopImage, result, 31);
        result = e.a(bopIcon, result, 31);
        result = e.a(assistedImage, result, 31);
        result = e.a(assistedWhatsappNo, result, 31);
        result = e.a(assistedWhatsappMessage, result, 31);
        result = e.a(bopStoreOffer, result, 31);
        result = e.a(bopSuccessMsg, result, 31);
        result = (result + (regBanner == null ? 0 : regBanner.hashCode())) * 31;
        result = (result + (signupBanner == null ? 0 : signupBanner.hashCode())) * 31;
        result = (result + (paymentIcons == null ? 0 : paymentIcons.hashCode())) * 31;
        result = (result + (studioLink == null ? 0 : studioLink.hashCode())) * 31;
        result = (result + (customerDefaultPincode == null ? 0 : customerDefaultPincode.hashCode())) * 31;
        // The final step adds isLocal without the trailing * 31, so the hash ends on isLocal's 1
        // or 0.
        return result + (isLocal ? 1 : 0);
    }

    public final String getBopStoreOffer() {
        return bopStoreOffer;
    }

    public final String getBopSuccessMsg() {
        return bopSuccessMsg;
    }

    /**
     * Returns 0 when "callback_time" was absent.
     */
    public final int getCallbackTime() {
        return callbackTime;
    }

    /**
     * Builds a text dump of every field in declared order. Several labels differ from the field
     * names; for example, banner prints as loginBanner and refresh as isRefresh, so searches in
     * logs should use the labels.
     */
    @Override
    public final String toString() {
        // The prefix reads StaticConfigModel, not the class name, and is the text to search for
        // when finding these dumps in logs.
        StringBuilder sb = new StringBuilder("StaticConfigModel(loginBanner=");
        sb.append(this.banner);
        sb.append(", loginSignupText=");
        sb.append(this.loginSignupText);
        sb.append(", whatsappOptinText=");
        sb.append(this.whatsappOptinText);
        sb.append(", whatsappOptinAddressText=");
        sb.append(this.whatsappOptinAddressText);
        sb.append(", whatsappIcon=");
        sb.append(this.whatsappIcon);
        sb.append(", whatsappText=");
        sb.append(this.whatsappText);
        sb.append(", whatsappSubscriptionText=");
        sb.append(this.whatsappSubscriptionText);
        sb.append(", whatsappSubscriptionSubheading=");
        sb.append(this.whatsappSubscriptionSubheading);
        sb.append(", termsConditionText=");
        sb.append(this.termsConditionText);
        sb.append(", termsConditionTargetUrl=");
        sb.append(this.termsConditionTargetUrl);
        sb.append(", termsConditionPageTitle=");
        sb.append(this.termsConditionPageTitle);
        sb.append(", troubleLoginText=");
        sb.append(this.troubleLoginText);
        sb.append(", havingTroubleLogin=");
        sb.append(this.havingTroubleLogin);
        sb.append(", signupFinishImage=");
        sb.append(this.signupFinishImage);
        sb.append(", loginSignupContinueText=");
        sb.append(this.loginSignupContinueText);
        sb.append(", linkExistingText=");
        sb.append(this.linkExistingText);
        sb.append(", verifyEmailText=");
        sb.append(this.verifyEmailText);
        sb.append(", didntReceiveOtpText=");
        sb.append(this.didntReceiveOtpText);
        sb.append(", finishSignupText=");
        sb.append(this.finishSignupText);
        sb.append(", createAccountText=");
        sb.append(this.createAccountText);
        sb.append(", deleteAccountText=");
        sb.append(this.deleteAccountText);
        sb.append(", noResultFilterText=");
        sb.append(this.noResultFilterText);
        sb.append(", noResultClickText=");
        sb.append(this.noResultClickText);
        sb.append(", noResultClickUrl=");
        sb.append(this.noResultClickUrl);
        sb.append(", appSettings=");
        sb.append(this.appSettings);
        sb.append(", socialModel=");
        sb.append(this.socialModel);
        sb.append(", isRefresh=");
        sb.append(this.refresh);
        sb.append(", returnLearnMore=");
        sb.append(this.returnLearnMore);
        sb.append(", emailSuggestions=");
        sb.append(this.emailSuggestions);
        sb.append(", isLmsEnabled=");
        sb.append(this.lmsEnabled);
        // Prints the raw Boolean, so a missing flag shows as null here even though isFilterVisible
        // reports true.
        sb.append(", isFilterVisible=");
        sb.append(this.filterVisible);
        sb.append(", maxConfigAge=");
        sb.append(this.maxConfigAge);
        sb.append(", callbackTime=");
        sb.append(this.callbackTime);
        sb.append(", studioInfo=");
        sb.append(this.studioInfo);
        sb.append(", vipVariation=");
        sb.append(this.vipVariation);
        sb.append(", appUpdates=");
        sb.append(this.appUpdateInfo);
        sb.append(", fetId=");
        sb.append(this.fetId);
        sb.append(", vipLabelModel=");
        sb.append(this.vipLabel);
        sb.append(", walletCreditText=");
        sb.append(this.walletCreditText);
        sb.append(", loginOtpLength=");
        // Prints null when the OTP length key was absent, unlike the int fields, which print 0.
        sb.append(this.loginOtpLength);
        sb.append(", cardMaxLength=");
        sb.append(this.cardMaxLength);
        sb.append(", cardMinLength=");
        sb.append(this.cardMinLength);
        sb.append(", cvvMaxLength=");
        sb.append(this.cvvMaxLength);
        sb.append(", cvvMinLength=");
        sb.append(this.cvvMinLength);
        sb.append(", bopPhoneNo=");
        sb.append(this.bopPhoneNo);
        sb.append(", bopImage=");
        sb.append(this.bopImage);
        sb.append(", bopIcon=");
        sb.append(this.bopIcon);
        sb.append(", assistedImage=");
        sb.append(this.assistedImage);
        sb.append(", assistedWhatsappNo=");
        sb.append(this.assistedWhatsappNo);
        sb.append(", assistedWhatsappMessage=");
        sb.append(this.assistedWhatsappMessage);
        sb.append(", bopStoreOffer=");
        sb.append(this.bopStoreOffer);
        sb.append(", bopSuccessMsg=");
        sb.append(this.bopSuccessMsg);
        sb.append(", signUpBannerV2=");
        sb.append(this.regBanner);
        sb.append(", signInBannerV2=");
        sb.append(this.signupBanner);
        sb.append(", paymentIcons=");
        sb.append(this.paymentIcons);
        sb.append(", studioLink=");
        sb.append(this.studioLink);
        sb.append(", customerDefaultPincode=");
        sb.append(this.customerDefaultPincode);
        sb.append(", isLocal=");
        // Appends isLocal and the closing parenthesis in one chain and returns the finished
        // string.
        return sb.append(this.isLocal).append(')').toString();
    }

    /**
     * Returns 0 when "card_max_length" was absent, the same as an explicit 0.
     */
    public final int getCardMaxLength() {
        return cardMaxLength;
    }

    public final int getCardMinLength() {
        return cardMinLength;
    }

    public final String getCreateAccountText() {
        return createAccountText;
    }

    public final String getCustomerDefaultPincode() {
        return customerDefaultPincode;
    }

    /**
     * The CVV bounds read 0 when their keys are missing.
     */
    public final int getCvvMaxLength() {
        return cvvMaxLength;
    }

    public final int getCvvMinLength() {
        return cvvMinLength;
    }

    public final String getDidntReceiveOtpText() {
        return didntReceiveOtpText;
    }

    /**
     * Returns the value read from the hyphenated "fet-id" key, or null when that key is absent.
     */
    public final String getFetId() {
        return fetId;
    }

    public final String getFinishSignupText() {
        return finishSignupText;
    }

    public final HavingTroubleLogin getHavingTroubleLogin() {
        return havingTroubleLogin;
    }

    public final String getLinkExistingText() {
        return linkExistingText;
    }

    /**
     * Returns the banner field, which is bound to the "banner" key, despite the getter's longer
     * name.
     */
    public final LoginBanner getLoginBanner() {
        return banner;
    }

    /**
     * Returns the boxed value, so callers must check for null before using it as an int.
     */
    public final Integer getLoginOtpLength() {
        return loginOtpLength;
    }

    public final String getLoginSignupContinueText() {
        return loginSignupContinueText;
    }

    /**
     * Returns null when "login_signup_text" was absent from the JSON.
     */
    public final String getLoginSignupText() {
        return loginSignupText;
    }
}
