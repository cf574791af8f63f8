/*
 * Carries the display and contact data for one help option as parsed by Gson: header and
 * sub-header text, an image URL, an action string, a border colour, a phone number and an email
 * address. Only getters are declared, so nothing in the class changes a field after parsing.
 * equals compares all seven fields in declaration order, and hashCode folds the same seven with
 * multiplier 31, which keeps the two consistent.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

/**
 * data for a help option, whose fields depend on its action
 */
public final class HelpOptionModel{

    @SerializedName("header")
    private String header;

    @SerializedName("sub_header")
    private String subHeader;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Kept as a free-form string from the action key; nothing in this class checks it against a
     * fixed set of values.
     */
    @SerializedName("action")
    private String action;

    @SerializedName("border_color")
    private String borderColor;

    @SerializedName("number")
    private String number;

    @SerializedName("email")
    private String email;

    public final String getAction() {
        return this.action;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final boolean equals(Object object) {
        // Returns false at the first field that differs, checking header first and email last.
        if (this == object) {
            return true;
        } else if (!(object instanceof HelpOptionModel)) {
            return false;
        } else {
            HelpOptionModel other = (HelpOptionModel)object;
            if (!b.f(this.header, other.header)) {
                return false;
            } else if (!b.f(this.subHeader, other.subHeader)) {
                return false;
            } else if (!b.f(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!b.f(this.action, other.action)) {
                return false;
            } else if (!b.f(this.borderColor, other.borderColor)) {
                return false;
            } else if (!b.f(this.number, other.number)) {
                return false;
            } else {
                return b.f(this.email, other.email);
            }
        }
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSubHeader() {
        return this.subHeader;
    }

    @Override
    public final int hashCode() {
        String header = this.header;
        // Each step multiplies the running value by 31 before adding the next field, so header
        // ends up weighted by 31 to the sixth power and email by 1. A model whose only non-null
        // field is email hashes to email.hashCode(), and int overflow wraps silently.
        int result = (header != null ? header.hashCode() : 0) * 31;
        String value = this.subHeader;
        // The local named value is reused for each remaining String field, so every step repeats
        // the same null-to-zero pattern.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.action;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.borderColor;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.number;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.email;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // Prints all seven fields, including the phone number and email address, so the output
        // carries that contact data wherever it is logged.
        return "HelpOptionModel(header=" + this.header + ", subHeader=" + this.subHeader + ", imageUrl=" + this.imageUrl + ", action=" + this.action + ", borderColor=" + this.borderColor + ", number=" + this.number + ", email=" + this.email + ')';
    }
}
