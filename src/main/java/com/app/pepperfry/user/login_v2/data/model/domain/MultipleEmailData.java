/*
 * Holds one email entry with an id and a flag for whether it was used to log in before, bound by
 * Gson from the keys in @SerializedName. equals and hashCode cover all three fields, so two
 * entries match only when id, email and flag all agree.
 */
package com.app.pepperfry.user.login_v2.data.model.domain;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class MultipleEmailData {
    /**
     * id has no getter and is read only by equals, hashCode and toString.
     */
    @SerializedName("id")
    private final Long id;
    @SerializedName("email")
    private final String email;
    @SerializedName("previouslyLogin")
    private final Boolean previouslyLogin;

    @Override
    public String toString() {
        // The printed label is MultipleEmailDomainModelV2, not the class name.
        StringBuilder sb = new StringBuilder("MultipleEmailDomainModelV2(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", previouslyLogin=");
        sb.append(this.previouslyLogin);
        sb.append(')');
        return sb.toString();
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Boolean, not boolean, so it is null when the key is absent; unboxing it directly would
     * throw.
     */
    public final Boolean getPreviouslyLogin() {
        return this.previouslyLogin;
    }

    public MultipleEmailData(Long id, String email, Boolean previouslyLogin) {
        this.id = id;
        this.email = email;
        this.previouslyLogin = previouslyLogin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleEmailData)) {
            return false;
        }
        MultipleEmailData multipleEmailDomainModelV2 = (MultipleEmailData) obj;
        return b.f(this.id, multipleEmailDomainModelV2.id) && b.f(this.email, multipleEmailDomainModelV2.email) && b.f(this.previouslyLogin, multipleEmailDomainModelV2.previouslyLogin);
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        int i = 0;
        // Example: id = 2, email null, flag null gives 2 * 31 = 62, then (62 + 0) * 31 = 1922, and
        // the result is 1922.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        Boolean previouslyLogin = this.previouslyLogin;
        if (previouslyLogin != null) {
            i = previouslyLogin.hashCode();
        }
        return hashCode2 + i;
    }
}
