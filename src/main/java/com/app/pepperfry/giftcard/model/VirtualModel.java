/*
 * Gson-mapped card block with heading, icon, image and sub-heading strings and a nested UrlModel
 * button. BuyModel uses it for both its virtual and its physical entry. equals and hashCode cover
 * all five fields, so the button's own text, url, link and button values also decide equality.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class VirtualModel {
    @SerializedName("heading")
    private String heading;
    @SerializedName("icon")
    private String icon;
    @SerializedName("image")
    private String image;
    @SerializedName("sub_heading")
    private String subHeading;
    @SerializedName("button")
    private UrlModel button;

    public String toString() {
        return "VirtualModel(heading=" + heading + ", icon=" + icon + ", image=" + image + ", subHeading=" + subHeading + ", btnModel=" + button + ')';
    }

    public final UrlModel getButton() {
        return button;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getImage() {
        return image;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualModel)) {
            return false;
        }
        // Fields are compared in declaration order, ending at the first mismatch, with the nested
        // button compared last.
        VirtualModel virtualModel = (VirtualModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(heading, virtualModel.heading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(icon, virtualModel.icon)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(image, virtualModel.image)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(subHeading, virtualModel.subHeading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(button, virtualModel.button)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = heading;
        int i2 = 0;
        // Null fields count as 0: only heading "a" gives 97 * 31^4 = 89581537, and a non-null
        // button adds its UrlModel hash as the last term.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = icon;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = image;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = subHeading;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return ((hashCode3 + i2) * 31) + (button == null ? 0 : button.hashCode());
    }
}
