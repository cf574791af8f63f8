/*
 * Immutable holder for the profile a Facebook login yields: access token, user id, email, display
 * and split names, and photo URL. equals and hashCode both cover all seven fields in the same
 * order. Two instances built from identical Graph data therefore compare equal and hash alike.
 */
package com.app.pepperfry.user.login_v2.utils.facebook.data;

import ch.qos.logback.core.net.ssl.b;

public final class FacebookUserData {
    public final String token;
    public final String id;
    /**
     * FacebookLoginResultHandler passes null here, and for photoUrl, when the Graph response lacks
     * the value. The name and id fields get an empty string instead.
     */
    public final String email;
    public final String name;
    public final String firstName;
    public final String lastName;
    public final String photoUrl;

    public FacebookUserData(String token, String id, String email, String name, String firstName, String lastName, String photoUrl) {
        this.token = token;
        this.id = id;
        this.email = email;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
    }

    /**
     * The resulting text includes the access token value along with every other field.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FacebookUserDataModel(token=");
        sb.append(this.token);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", photoUrl=");
        return sb.append(this.photoUrl).append(')').toString();
    }

    /**
     * Passes each field pair in turn to b.f and returns false at the first pair it rejects.
     * photoUrl, the last field, decides the result.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacebookUserData)) {
            return false;
        }
        FacebookUserData facebookUserData = (FacebookUserData) obj;
        if (!b.f(this.token, facebookUserData.token)) {
            return false;
        }
        if (!b.f(this.id, facebookUserData.id)) {
            return false;
        }
        if (!b.f(this.email, facebookUserData.email)) {
            return false;
        }
        if (!b.f(this.name, facebookUserData.name)) {
            return false;
        }
        if (!b.f(this.firstName, facebookUserData.firstName)) {
            return false;
        }
        if (!b.f(this.lastName, facebookUserData.lastName)) {
            return false;
        }
        return b.f(this.photoUrl, facebookUserData.photoUrl);
    }

    /**
     * Folds the seven fields with multiplier 31, counting null as 0. For example, if only lastName
     * is "a" (hash 97), the result is 97 * 31 = 3007. With every field null it is 0.
     */
    public int hashCode() {
        String str = this.token;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.id;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firstName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.lastName;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.photoUrl;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }
}
