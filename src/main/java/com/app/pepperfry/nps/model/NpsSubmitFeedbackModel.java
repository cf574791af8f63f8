/*
 * Holds twelve display strings as final fields with Gson @SerializedName keys, readable only
 * through getters. The seven-argument constructor takes six of them from its arguments and leaves
 * the other six null, while a bitmask forces chosen fields to the empty string. The no-arg
 * constructor sets all twelve bits. equals, hashCode and toString cover every field in declaration
 * order.
 */
package com.app.pepperfry.nps.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class NpsSubmitFeedbackModel {
    @SerializedName("back_button_text")
    private final String backButtonText;
    @SerializedName("thank_you_image")
    private final String thankYouImage;
    @SerializedName("thank_you_heading")
    private final String thankYouHeading;
    @SerializedName("thank_you_sub_heading")
    private final String thankYouSubHeading;
    @SerializedName("social_media_heading")
    private final String socialMediaHeading;
    @SerializedName("back_button_url")
    private final String backButtonUrl;
    @SerializedName("social_post_text")
    private final String socialPostText;
    @SerializedName("description")
    private final String description;
    @SerializedName("heading")
    private final String heading;
    @SerializedName("redirect_message")
    private final String redirectMessage;
    @SerializedName("page_image")
    private final String pageImage;
    @SerializedName("sub_heading")
    private final String subHeading;

    /**
     * 4095 is 0xFFF, the twelve low bits, so every field becomes an empty string and the null
     * arguments never land in a field.
     */
    public NpsSubmitFeedbackModel() {
        this(null, null, null, null, null, null, 4095);
    }

    public final String getBackButtonText() {
        return this.backButtonText;
    }

    public final String getThankYouImage() {
        return this.thankYouImage;
    }

    public final String getThankYouHeading() {
        return this.thankYouHeading;
    }

    public final String getThankYouSubHeading() {
        return this.thankYouSubHeading;
    }

    public final String getSocialMediaHeading() {
        return this.socialMediaHeading;
    }

    public final String getBackButtonUrl() {
        return this.backButtonUrl;
    }

    public final String getSocialPostText() {
        return this.socialPostText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getRedirectMessage() {
        return this.redirectMessage;
    }

    public final String getPageImage() {
        return this.pageImage;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    // each set bit of defaults replaces the matching field, in declaration order, with an empty string
    public NpsSubmitFeedbackModel(String backButtonText, String backButtonUrl, String heading,
                                  String redirectMessage, String pageImage, String subHeading, int defaults) {
        // Bits follow field declaration order, not parameter position: backButtonUrl is the second
        // parameter but uses bit 0x20. For example, defaults 0x21 sets backButtonText and
        // backButtonUrl to "" and keeps heading, redirectMessage, pageImage and subHeading from
        // the arguments. Bits above 0x800 have no effect.
        this.backButtonText = (defaults & 1) != 0 ? "" : backButtonText;
        // Six fields have no parameter. Each is null unless its bit is set, e.g. defaults 0 leaves
        // thankYouImage null, while 2 makes it "".
        this.thankYouImage = (defaults & 2) != 0 ? "" : null;
        this.thankYouHeading = (defaults & 4) != 0 ? "" : null;
        this.thankYouSubHeading = (defaults & 8) != 0 ? "" : null;
        this.socialMediaHeading = (defaults & 0x10) != 0 ? "" : null;
        this.backButtonUrl = (defaults & 0x20) != 0 ? "" : backButtonUrl;
        this.socialPostText = (defaults & 0x40) != 0 ? "" : null;
        this.description = (defaults & 0x80) != 0 ? "" : null;
        this.heading = (defaults & 0x100) != 0 ? "" : heading;
        this.redirectMessage = (defaults & 0x200) != 0 ? "" : redirectMessage;
        this.pageImage = (defaults & 0x400) != 0 ? "" : pageImage;
        this.subHeading = (defaults & 0x800) != 0 ? "" : subHeading;
    }

    /**
     * Lists all twelve fields in declaration order; null fields print as null and defaulted ones
     * print as nothing, e.g. backButtonText=, for the no-arg instance.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("NpsSubmitFeedbackModel(backButtonText=");
        builder.append(this.backButtonText);
        builder.append(", thankYouImage=");
        builder.append(this.thankYouImage);
        builder.append(", thankYouHeading=");
        builder.append(this.thankYouHeading);
        builder.append(", thankYouSubHeading=");
        builder.append(this.thankYouSubHeading);
        builder.append(", socialMediaHeading=");
        builder.append(this.socialMediaHeading);
        builder.append(", backButtonUrl=");
        builder.append(this.backButtonUrl);
        builder.append(", socialPostText=");
        builder.append(this.socialPostText);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", redirectMessage=");
        builder.append(this.redirectMessage);
        builder.append(", pageImage=");
        builder.append(this.pageImage);
        builder.append(", subHeading=");
        return builder.append(this.subHeading).append(')').toString();
    }

    /**
     * Only another NpsSubmitFeedbackModel can match; all twelve field pairs go through b.f,
     * stopping at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsSubmitFeedbackModel)) {
            return false;
        }
        NpsSubmitFeedbackModel npsSubmitFeedbackModel = (NpsSubmitFeedbackModel) obj;
        if (!b.f(this.backButtonText, npsSubmitFeedbackModel.backButtonText)) {
            return false;
        }
        if (!b.f(this.thankYouImage, npsSubmitFeedbackModel.thankYouImage)) {
            return false;
        }
        if (!b.f(this.thankYouHeading, npsSubmitFeedbackModel.thankYouHeading)) {
            return false;
        }
        if (!b.f(this.thankYouSubHeading, npsSubmitFeedbackModel.thankYouSubHeading)) {
            return false;
        }
        if (!b.f(this.socialMediaHeading, npsSubmitFeedbackModel.socialMediaHeading)) {
            return false;
        }
        if (!b.f(this.backButtonUrl, npsSubmitFeedbackModel.backButtonUrl)) {
            return false;
        }
        if (!b.f(this.socialPostText, npsSubmitFeedbackModel.socialPostText)) {
            return false;
        }
        if (!b.f(this.description, npsSubmitFeedbackModel.description)) {
            return false;
        }
        if (!b.f(this.heading, npsSubmitFeedbackModel.heading)) {
            return false;
        }
        if (!b.f(this.redirectMessage, npsSubmitFeedbackModel.redirectMessage)) {
            return false;
        }
        if (!b.f(this.pageImage, npsSubmitFeedbackModel.pageImage)) {
            return false;
        }
        if (!b.f(this.subHeading, npsSubmitFeedbackModel.subHeading)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold with null counted as 0. An empty string also hashes to 0, so the
     * no-arg instance and one with every field null both hash to 0.
     */
    public final int hashCode() {
        String str = this.backButtonText;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thankYouImage;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.thankYouHeading;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thankYouSubHeading;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.socialMediaHeading;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.backButtonUrl;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.socialPostText;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.description;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.heading;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.redirectMessage;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.pageImage;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.subHeading;
        if (str12 != null) {
            i = str12.hashCode();
        }
        return hashCode11 + i;
    }
}
