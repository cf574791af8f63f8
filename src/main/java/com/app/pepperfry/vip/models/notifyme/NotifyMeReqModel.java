/*
 * Request body carrying one email under the JSON key email_id, built either empty or from a given
 * string. hashCode calls email.hashCode() with no null check, so email must not be null, and the
 * no-arg constructor starts it as an empty string.
 */
package com.app.pepperfry.vip.models.notifyme;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class NotifyMeReqModel {

    @SerializedName("email_id")
    private String email;

    public NotifyMeReqModel() {
        this.email = "";
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("NotifyMeReqModel(email=");
        return t.append(this.email).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyMeReqModel)) {
            return false;
        }
        return b.f(this.email, ((NotifyMeReqModel) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    /**
     * The argument goes through b.j before it is stored.
     */
    public NotifyMeReqModel(String email) {
        b.j(email, "email");
        this.email = email;
    }
}
