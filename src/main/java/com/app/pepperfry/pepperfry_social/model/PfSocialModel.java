/*
 * Gson-mapped content for the social sign-up screen. It holds headings and button texts, the
 * terms-and-conditions text with its link text and URL, a community email, and option lists for
 * gender, category, experience and followers. Three nested sections (TopPost, MakeContent,
 * ResponsibilityTab) hang off it. With no constructor or setters, the fields are set only by
 * reflection such as Gson's, and every getter returns the stored reference. equals, hashCode and
 * toString all walk the twenty-one fields in one fixed order, from topPost to backgroundImage.
 */
package com.app.pepperfry.pepperfry_social.model;

import androidx.room.util.e;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

/**
 * None of the fields has an initializer, so any key missing from the JSON leaves its field null.
 */
public final class PfSocialModel {
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("category_options")
    private List<String> categoryOptions;
    @SerializedName("community_email")
    private String communityEmail;
    /**
     * experienceOptions has no getter; it is read only by equals, hashCode and toString.
     */
    @SerializedName("experience_options")
    private List<String> experienceOptions;
    @SerializedName("followers_options")
    private List<String> followersOptions;
    @SerializedName("form_heading")
    private String formHeading;
    @SerializedName("form_sub_heading")
    private String formSubHeading;
    @SerializedName("gender_options")
    private List<String> genderOptions;
    @SerializedName("got_question_text")
    private String gotQuestionText;
    @SerializedName("heading")
    private String heading;
    @SerializedName("make_content")
    private MakeContent makeContent;
    @SerializedName("responsibility_tab")
    private ResponsibilityTab responsibilityTab;
    @SerializedName("signup_button_text")
    private String signupButtonText;
    @SerializedName("social_media_heading")
    private String socialMediaHeading;
    @SerializedName("sub_heading")
    private String subHeading;
    @SerializedName("submit_button_text")
    private String submitButtonText;
    @SerializedName("terms_condition_link_text")
    private String termsConditionLinkText;
    @SerializedName("terms_condition_link_url")
    private String termsConditionLinkUrl;
    @SerializedName("terms_condition_text")
    private String termsConditionText;
    @SerializedName("top_post")
    private TopPost topPost;
    @SerializedName("write_us_text")
    private String writeUsText;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfSocialModel)) {
            return false;
        }
        PfSocialModel pfSocialModel = (PfSocialModel) obj;
        // The && chain stops at the first field pair that fails, so after a mismatch the later
        // fields, including the nested sections, are not compared.
        return b.f(this.topPost, pfSocialModel.topPost) && b.f(this.experienceOptions, pfSocialModel.experienceOptions) && b.f(this.writeUsText, pfSocialModel.writeUsText) && b.f(this.submitButtonText, pfSocialModel.submitButtonText) && b.f(this.genderOptions, pfSocialModel.genderOptions) && b.f(this.followersOptions, pfSocialModel.followersOptions) && b.f(this.heading, pfSocialModel.heading) && b.f(this.formHeading, pfSocialModel.formHeading) && b.f(this.makeContent, pfSocialModel.makeContent) && b.f(this.responsibilityTab, pfSocialModel.responsibilityTab) && b.f(this.gotQuestionText, pfSocialModel.gotQuestionText) && b.f(this.termsConditionText, pfSocialModel.termsConditionText) && b.f(this.termsConditionLinkText, pfSocialModel.termsConditionLinkText) && b.f(this.termsConditionLinkUrl, pfSocialModel.termsConditionLinkUrl) && b.f(this.subHeading, pfSocialModel.subHeading) && b.f(this.communityEmail, pfSocialModel.communityEmail) && b.f(this.signupButtonText, pfSocialModel.signupButtonText) && b.f(this.formSubHeading, pfSocialModel.formSubHeading) && b.f(this.socialMediaHeading, pfSocialModel.socialMediaHeading) && b.f(this.categoryOptions, pfSocialModel.categoryOptions) && b.f(this.backgroundImage, pfSocialModel.backgroundImage);
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final List<String> getCategoryOptions() {
        return this.categoryOptions;
    }

    public final String getCommunityEmail() {
        return this.communityEmail;
    }

    public final List<String> getFollowersOptions() {
        return this.followersOptions;
    }

    public final String getFormHeading() {
        return this.formHeading;
    }

    public final String getFormSubHeading() {
        return this.formSubHeading;
    }

    public final List<String> getGenderOptions() {
        return this.genderOptions;
    }

    public final String getGotQuestionText() {
        return this.gotQuestionText;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final MakeContent getMakeContent() {
        return this.makeContent;
    }

    public final ResponsibilityTab getResponsibilityTab() {
        return this.responsibilityTab;
    }

    public final String getSignupButtonText() {
        return this.signupButtonText;
    }

    public final String getSocialMediaHeading() {
        return this.socialMediaHeading;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final String getSubmitButtonText() {
        return this.submitButtonText;
    }

    public final String getTermsConditionLinkText() {
        return this.termsConditionLinkText;
    }

    public final String getTermsConditionLinkUrl() {
        return this.termsConditionLinkUrl;
    }

    public final String getTermsConditionText() {
        return this.termsConditionText;
    }

    public final TopPost getTopPost() {
        return this.topPost;
    }

    public final String getWriteUsText() {
        return this.writeUsText;
    }

    @Override
    public int hashCode() {
        List<String> experience = this.experienceOptions;
        // topPost, makeContent, responsibilityTab and backgroundImage have hashCode called
        // directly, so all four must be non-null here. For example, a topPost hash of 7 with null
        // experienceOptions starts result at (7 * 31 + 0) * 31 = 6727.
        int result = (this.topPost.hashCode() * 31 + (experience == null ? 0 : experience.hashCode())) * 31;
        result = e.a(this.submitButtonText, e.a(this.writeUsText, result, 31), 31);
        List<String> genders = this.genderOptions;
        // Each list step adds the list's hash, or 0 for null, and then multiplies by 31, so the
        // position in the chain matters: swapping two different lists between genderOptions and
        // followersOptions changes the hash.
        result = (result + (genders == null ? 0 : genders.hashCode())) * 31;
        List<String> followers = this.followersOptions;
        result = (result + (followers == null ? 0 : followers.hashCode())) * 31;
        result = e.a(this.formHeading, e.a(this.heading, result, 31), 31);
        // makeContent and responsibilityTab hash through their own hashCode methods, which in turn
        // call hashCode on their headings directly, so those headings must be non-null too.
        result = (this.makeContent.hashCode() + result) * 31;
        result = (this.responsibilityTab.hashCode() + result) * 31;
        // Nine string fields are folded in one nested expression. The innermost, gotQuestionText,
        // is applied first and socialMediaHeading last, which matches the order used in equals.
        result = e.a(this.socialMediaHeading, e.a(this.formSubHeading, e.a(this.signupButtonText, e.a(this.communityEmail, e.a(this.subHeading, e.a(this.termsConditionLinkUrl, e.a(this.termsConditionLinkText, e.a(this.termsConditionText, e.a(this.gotQuestionText, result, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        List<String> categories = this.categoryOptions;
        result = (result + (categories == null ? 0 : categories.hashCode())) * 31;
        // backgroundImage is added last with no multiply after it, the same closing step as in the
        // smaller model classes.
        return this.backgroundImage.hashCode() + result;
    }

    @Override
    public String toString() {
        // Nested sections print through their own toString, so the output contains fragments such
        // as topPost=TopPost(heading=..., imageList=[...]).
        StringBuilder builder = new StringBuilder("PfSocialModel(topPost=");
        builder.append(this.topPost);
        builder.append(", experienceOptions=");
        builder.append(this.experienceOptions);
        builder.append(", writeUsText=");
        builder.append(this.writeUsText);
        builder.append(", submitButtonText=");
        builder.append(this.submitButtonText);
        builder.append(", genderOptions=");
        builder.append(this.genderOptions);
        builder.append(", followersOptions=");
        builder.append(this.followersOptions);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", formHeading=");
        builder.append(this.formHeading);
        builder.append(", makeContent=");
        builder.append(this.makeContent);
        builder.append(", responsibilityTab=");
        builder.append(this.responsibilityTab);
        builder.append(", gotQuestionText=");
        builder.append(this.gotQuestionText);
        builder.append(", termsConditionText=");
        builder.append(this.termsConditionText);
        builder.append(", termsConditionLinkText=");
        builder.append(this.termsConditionLinkText);
        builder.append(", termsConditionLinkUrl=");
        builder.append(this.termsConditionLinkUrl);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", communityEmail=");
        builder.append(this.communityEmail);
        builder.append(", signupButtonText=");
        builder.append(this.signupButtonText);
        builder.append(", formSubHeading=");
        builder.append(this.formSubHeading);
        builder.append(", socialMediaHeading=");
        builder.append(this.socialMediaHeading);
        builder.append(", categoryOptions=");
        builder.append(this.categoryOptions);
        builder.append(", backgroundImage=");
        return builder.append(this.backgroundImage).append(')').toString();
    }
}
