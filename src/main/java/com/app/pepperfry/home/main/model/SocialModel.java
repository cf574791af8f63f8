/*
 * Holds a header string and a list of FooterLink entries, read by Gson from the keys header and
 * icons. Nothing here assigns the fields, so absent keys leave null. getIcons returns the stored
 * list itself, so changes a caller makes to it show up in this model.
 */
package com.app.pepperfry.home.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class SocialModel {

    @SerializedName("header")
    private String header;

    @SerializedName("icons")
    private List<FooterLink> icons;

    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialModel(header=");
        sb.append((Object) this.header);
        sb.append(", iconModelList=");
        return sb.append(this.icons).append(')').toString();
    }

    public final String getHeader() {
        return this.header;
    }

    public final List<FooterLink> getIcons() {
        return this.icons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialModel)) {
            return false;
        }
        SocialModel socialModel = (SocialModel) obj;
        return ch.qos.logback.core.net.ssl.b.f(this.header, socialModel.header) && ch.qos.logback.core.net.ssl.b.f(this.icons, socialModel.icons);
    }

    public final int hashCode() {
        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<FooterLink> list = this.icons;
        // Uses the list's own hashCode, which for a java.util.List depends on each FooterLink
        // element's hashCode in order; a null list adds 0.
        return hashCode + (list != null ? list.hashCode() : 0);
    }
}
