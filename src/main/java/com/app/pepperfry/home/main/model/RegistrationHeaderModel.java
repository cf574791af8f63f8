/*
 * Holds the texts, link and banner image reference for a registration header, filled by Gson from
 * the JSON keys in the SerializedName annotations. No code in the class assigns a field, so each
 * key absent from the JSON stays null. Only the popup banner and the two banner button texts have
 * getters, while equals, hashCode and toString cover all eight fields in declaration order.
 */
package com.app.pepperfry.home.main.model;


import com.google.gson.annotations.SerializedName;


public final class RegistrationHeaderModel {

    @SerializedName("header")
    private String header;

    @SerializedName("sub_header")
    private String subHeader;

    @SerializedName("url")
    private String url;

    @SerializedName("popup_banner")
    private String popupBanner;

    @SerializedName("title")
    private String title;

    @SerializedName("additional_header")
    private String additionalHeader;

    /**
     * The JSON key ends in _text but the field name does not; the annotation decides which key
     * Gson reads, so renaming the field leaves parsing unchanged, while editing the annotation
     * value changes the key that is read.
     */
    @SerializedName("reg_banner_ok_text")
    private String regBannerOk;

    @SerializedName("reg_banner_cancel_text")
    private String regBannerCancel;

    /**
     * A null field prints as the word null, because StringBuilder.append writes that text for a
     * null reference.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegistrationHeaderModel(header=");
        sb.append((Object) this.header);
        sb.append(", subHeader=");
        sb.append((Object) this.subHeader);
        sb.append(", url=");
        sb.append((Object) this.url);
        sb.append(", popupBanner=");
        sb.append((Object) this.popupBanner);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", additionalHeader=");
        sb.append((Object) this.additionalHeader);
        sb.append(", regBannerOk=");
        sb.append((Object) this.regBannerOk);
        sb.append(", regBannerCancel=");
        return sb.append(this.regBannerCancel).append(')').toString();
    }

    public final String getPopupBanner() {
        return this.popupBanner;
    }

    public final String getRegBannerCancel() {
        return this.regBannerCancel;
    }

    public final String getRegBannerOk() {
        return this.regBannerOk;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationHeaderModel)) {
            return false;
        }
        RegistrationHeaderModel registrationHeaderModel = (RegistrationHeaderModel) obj;
        // True only when b.f returns true for all eight field pairs; && stops at the first pair
        // for which it returns false.
        return ch.qos.logback.core.net.ssl.b.f(this.header, registrationHeaderModel.header) && ch.qos.logback.core.net.ssl.b.f(this.subHeader, registrationHeaderModel.subHeader) && ch.qos.logback.core.net.ssl.b.f(this.url, registrationHeaderModel.url) && ch.qos.logback.core.net.ssl.b.f(this.popupBanner, registrationHeaderModel.popupBanner) && ch.qos.logback.core.net.ssl.b.f(this.title, registrationHeaderModel.title) && ch.qos.logback.core.net.ssl.b.f(this.additionalHeader, registrationHeaderModel.additionalHeader) && ch.qos.logback.core.net.ssl.b.f(this.regBannerOk, registrationHeaderModel.regBannerOk) && ch.qos.logback.core.net.ssl.b.f(this.regBannerCancel, registrationHeaderModel.regBannerCancel);
    }

    /**
     * Each step adds a field's hash, or 0 for null, to the running total and multiplies by 31, and
     * the last field is added without the multiply. Example: if only regBannerCancel is "a", the
     * result is 97; if only regBannerOk is "a", it is 97 * 31 = 3007.
     */
    public final int hashCode() {
        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subHeader;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.popupBanner;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.title;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.additionalHeader;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.regBannerOk;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.regBannerCancel;
        return hashCode7 + (str8 != null ? str8.hashCode() : 0);
    }
}
