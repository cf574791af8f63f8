/*
 * Holds the login and signup screen texts, image references and links, one String per JSON key
 * named in the SerializedName annotations. All 22 fields are final and are set once by the
 * constructor, which takes them in declaration order. Only three of the WhatsApp texts have
 * getters. equals, hashCode and toString each walk all 22 fields in that same order, so a new
 * field belongs in all three of them.
 */
package com.app.pepperfry.home.main.model;


import com.google.gson.annotations.SerializedName;


public final class ConfigLoginSignupModel {

    /**
     * Gson matches each field to the JSON key in its annotation, not to the field name; every
     * field here is a String and is left null when its key is absent.
     */
    @SerializedName("image")
    private final String image;

    @SerializedName("target_url")
    private final String targetUrl;

    @SerializedName("signup_finish_image")
    private final String signupFinishImage;

    @SerializedName("login_signup_text")
    private final String loginSignupText;

    @SerializedName("login_signup_continue_text")
    private final String loginSignupContinueText;

    @SerializedName("link_existing_text")
    private final String linkExistingText;

    @SerializedName("verify_email_text")
    private final String verifyEmailText;

    @SerializedName("didnt_receive_otp_text")
    private final String didntReceiveOtpText;

    @SerializedName("finish_signup_text")
    private final String finishSignupText;

    @SerializedName("create_account_text")
    private final String createAccountText;

    /**
     * The text, target URL and page title for the terms link are three separate keys; nothing here
     * ties them together or checks that the URL is well formed.
     */
    @SerializedName("terms_condition_text")
    private final String termsConditionText;

    @SerializedName("terms_condition_target_url")
    private final String termsConditionTargetUrl;

    @SerializedName("terms_condition_page_title")
    private final String termsConditionPageTitle;

    @SerializedName("trouble_login_text")
    private final String troubleLoginText;

    @SerializedName("heading")
    private final String heading;

    @SerializedName("sub_heading")
    private final String subHeading;

    @SerializedName("customer_care_text")
    private final String customerCareText;

    /**
     * Stored as a String, so no numeric parsing happens here and the value keeps whatever
     * formatting the JSON string carries, such as leading zeros or a plus sign.
     */
    @SerializedName("customer_care_number")
    private final String customerCareNumber;

    /**
     * Of the four WhatsApp fields, whatsappOptinText has no getter while the other three do; every
     * other field is read only by equals, hashCode and toString in this class.
     */
    @SerializedName("whatsapp_optin_text")
    private final String whatsappOptinText;

    @SerializedName("whatsapp_optin_address_text")
    private final String whatsappOptinAddressText;

    @SerializedName("whatsapp_subscription_text")
    private final String whatsappSubscriptionText;

    @SerializedName("whatsapp_subscription_subheading")
    private final String whatsappSubscriptionSubheading;

    /**
     * Parameters are positional and all of type String, so swapping two arguments still compiles
     * but stores each value in the other's field; callers must follow the declared order. Nulls
     * are accepted and stored as given.
     */
    public ConfigLoginSignupModel(String image, String targetUrl, String signupFinishImage, String loginSignupText,
            String loginSignupContinueText, String linkExistingText, String verifyEmailText,
            String didntReceiveOtpText, String finishSignupText, String createAccountText, String termsConditionText,
            String termsConditionTargetUrl, String termsConditionPageTitle, String troubleLoginText, String heading,
            String subHeading, String customerCareText, String customerCareNumber, String whatsappOptinText,
            String whatsappOptinAddressText, String whatsappSubscriptionText, String whatsappSubscriptionSubheading) {
        // The assignments mirror the parameter list one to one; because the fields are final, this
        // is the only place Java code can set them.
        this.image = image;
        this.targetUrl = targetUrl;
        this.signupFinishImage = signupFinishImage;
        this.loginSignupText = loginSignupText;
        this.loginSignupContinueText = loginSignupContinueText;
        this.linkExistingText = linkExistingText;
        this.verifyEmailText = verifyEmailText;
        this.didntReceiveOtpText = didntReceiveOtpText;
        this.finishSignupText = finishSignupText;
        this.createAccountText = createAccountText;
        this.termsConditionText = termsConditionText;
        this.termsConditionTargetUrl = termsConditionTargetUrl;
        this.termsConditionPageTitle = termsConditionPageTitle;
        this.troubleLoginText = troubleLoginText;
        this.heading = heading;
        this.subHeading = subHeading;
        this.customerCareText = customerCareText;
        this.customerCareNumber = customerCareNumber;
        this.whatsappOptinText = whatsappOptinText;
        this.whatsappOptinAddressText = whatsappOptinAddressText;
        this.whatsappSubscriptionText = whatsappSubscriptionText;
        this.whatsappSubscriptionSubheading = whatsappSubscriptionSubheading;
    }

    /**
     * Produces ConfigLoginSignupModel(field=value, ...) with the fields in declaration order. The
     * (Object) casts select StringBuilder.append(Object), which writes the word null for a null
     * field.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigLoginSignupModel(image=");
        sb.append((Object) this.image);
        sb.append(", targetUrl=");
        sb.append((Object) this.targetUrl);
        sb.append(", signupFinishImage=");
        sb.append((Object) this.signupFinishImage);
        sb.append(", loginSignupText=");
        sb.append((Object) this.loginSignupText);
        sb.append(", loginSignupContinueText=");
        sb.append((Object) this.loginSignupContinueText);
        sb.append(", linkExistingText=");
        sb.append((Object) this.linkExistingText);
        sb.append(", verifyEmailText=");
        sb.append((Object) this.verifyEmailText);
        sb.append(", didntReceiveOtpText=");
        sb.append((Object) this.didntReceiveOtpText);
        sb.append(", finishSignupText=");
        sb.append((Object) this.finishSignupText);
        sb.append(", createAccountText=");
        sb.append((Object) this.createAccountText);
        sb.append(", termsConditionText=");
        sb.append((Object) this.termsConditionText);
        sb.append(", termsConditionTargetUrl=");
        sb.append((Object) this.termsConditionTargetUrl);
        sb.append(", termsConditionPageTitle=");
        sb.append((Object) this.termsConditionPageTitle);
        sb.append(", troubleLoginText=");
        sb.append((Object) this.troubleLoginText);
        sb.append(", heading=");
        sb.append((Object) this.heading);
        sb.append(", sub_heading=");
        sb.append((Object) this.subHeading);
        sb.append(", customerCareText=");
        sb.append((Object) this.customerCareText);
        sb.append(", customerCareNumber=");
        sb.append((Object) this.customerCareNumber);
        sb.append(", whatsappOptinText=");
        sb.append((Object) this.whatsappOptinText);
        sb.append(", whatsappOptinAddressText=");
        sb.append((Object) this.whatsappOptinAddressText);
        sb.append(", whatsappSubscriptionText=");
        sb.append((Object) this.whatsappSubscriptionText);
        sb.append(", whatsappSubscriptionSubheading=");
        // The last field goes through append(String), which also prints null for null, and the
        // closing parenthesis then ends the text.
        return sb.append(this.whatsappSubscriptionSubheading).append(')').toString();
    }

    /**
     * Returns the stored reference as is, so the result is null when the JSON lacked the key or
     * the constructor received null.
     */
    public final String getWhatsappOptinAddressText() {
        return this.whatsappOptinAddressText;
    }

    public final String getWhatsappSubscriptionSubheading() {
        return this.whatsappSubscriptionSubheading;
    }

    public final String getWhatsappSubscriptionText() {
        return this.whatsappSubscriptionText;
    }

    /**
     * Identity is checked first as a shortcut. The instanceof test is false both for null and for
     * other types, so either case returns false before any field is read.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigLoginSignupModel)) {
            return false;
        }
        // The cast cannot fail after the instanceof check, and because the class is final, no
        // subclass instance reaches this point.
        ConfigLoginSignupModel configLoginSignupModel = (ConfigLoginSignupModel) obj;
        // True only when b.f returns true for each of the 22 field pairs, taken in declaration
        // order; && stops at the first pair for which it returns false, so later fields are then
        // not examined.
        return ch.qos.logback.core.net.ssl.b.f(this.image, configLoginSignupModel.image) && ch.qos.logback.core.net.ssl.b.f(this.targetUrl, configLoginSignupModel.targetUrl) && ch.qos.logback.core.net.ssl.b.f(this.signupFinishImage, configLoginSignupModel.signupFinishImage) && ch.qos.logback.core.net.ssl.b.f(this.loginSignupText, configLoginSignupModel.loginSignupText) && ch.qos.logback.core.net.ssl.b.f(this.loginSignupContinueText, configLoginSignupModel.loginSignupContinueText) && ch.qos.logback.core.net.ssl.b.f(this.linkExistingText, configLoginSignupModel.linkExistingText) && ch.qos.logback.core.net.ssl.b.f(this.verifyEmailText, configLoginSignupModel.verifyEmailText) && ch.qos.logback.core.net.ssl.b.f(this.didntReceiveOtpText, configLoginSignupModel.didntReceiveOtpText) && ch.qos.logback.core.net.ssl.b.f(this.finishSignupText, configLoginSignupModel.finishSignupText) && ch.qos.logback.core.net.ssl.b.f(this.createAccountText, configLoginSignupModel.createAccountText) && ch.qos.logback.core.net.ssl.b.f(this.termsConditionText, configLoginSignupModel.termsConditionText) && ch.qos.logback.core.net.ssl.b.f(this.termsConditionTargetUrl, configLoginSignupModel.termsConditionTargetUrl) && ch.qos.logback.core.net.ssl.b.f(this.termsConditionPageTitle, configLoginSignupModel.termsConditionPageTitle) && ch.qos.logback.core.net.ssl.b.f(this.troubleLoginText, configLoginSignupModel.troubleLoginText) && ch.qos.logback.core.net.ssl.b.f(this.heading, configLoginSignupModel.heading) && ch.qos.logback.core.net.ssl.b.f(this.subHeading, configLoginSignupModel.subHeading) && ch.qos.logback.core.net.ssl.b.f(this.customerCareText, configLoginSignupModel.customerCareText) && ch.qos.logback.core.net.ssl.b.f(this.customerCareNumber, configLoginSignupModel.customerCareNumber) && ch.qos.logback.core.net.ssl.b.f(this.whatsappOptinText, configLoginSignupModel.whatsappOptinText) && ch.qos.logback.core.net.ssl.b.f(this.whatsappOptinAddressText, configLoginSignupModel.whatsappOptinAddressText) && ch.qos.logback.core.net.ssl.b.f(this.whatsappSubscriptionText, configLoginSignupModel.whatsappSubscriptionText) && ch.qos.logback.core.net.ssl.b.f(this.whatsappSubscriptionSubheading, configLoginSignupModel.whatsappSubscriptionSubheading);
    }

    /**
     * Folds the fields in declaration order: each step adds a field's String.hashCode, or 0 when
     * it is null, to the running total and multiplies by 31. Example: if only
     * whatsappSubscriptionSubheading is "a", every earlier step yields 0 and the result is 97; if
     * only whatsappSubscriptionText is "a", the result is 97 * 31 = 3007.
     */
    public final int hashCode() {
        String str = this.image;
        // Int multiplication wraps around silently on overflow, which does no harm to a hash; many
        // non-null fields can therefore produce a negative result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.targetUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.signupFinishImage;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.loginSignupText;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.loginSignupContinueText;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.linkExistingText;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.verifyEmailText;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.didntReceiveOtpText;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.finishSignupText;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.createAccountText;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.termsConditionText;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.termsConditionTargetUrl;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.termsConditionPageTitle;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.troubleLoginText;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.heading;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.subHeading;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.customerCareText;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.customerCareNumber;
        int hashCode18 = (hashCode17 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.whatsappOptinText;
        int hashCode19 = (hashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.whatsappOptinAddressText;
        int hashCode20 = (hashCode19 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.whatsappSubscriptionText;
        int hashCode21 = (hashCode20 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.whatsappSubscriptionSubheading;
        // The final field is added without a trailing multiply by 31, which ends the fold.
        return hashCode21 + (str22 != null ? str22.hashCode() : 0);
    }
}
