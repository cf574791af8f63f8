/*
 * Response model holding one text value read from the JSON key text, which getText exposes and
 * which alone drives equality, hashing and printing. text stays null when the key is absent, and
 * hashCode maps null to 0 instead of dereferencing it.
 */
package com.app.pepperfry.vip.models.notifyme;



import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class NotifyMeResponseModel {

    @SerializedName("text")
    private String text;


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotifyMeResponseModel(text=");
        return builder.append(this.text).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyMeResponseModel)) {
            return false;
        }
        return b.f(this.text, ((NotifyMeResponseModel) obj).text);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String getText() {
        return this.text;
    }

}
