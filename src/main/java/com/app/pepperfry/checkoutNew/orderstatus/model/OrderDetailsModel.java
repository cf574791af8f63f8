/*
 * Holds a title and target URL parsed by Gson from the "title" and "target_url" JSON keys, with
 * value-based equals and hashCode over both fields and a toString that prints them.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class OrderDetailsModel {
    @SerializedName("title")
    private final String title = null;
    @SerializedName("target_url")
    private final String targetUrl = null;

    @Override
    public final String toString() {
        return new StringBuilder("OrderDetailsModel{title='").append(this.title).append("', targetUrl='").append(this.targetUrl)
                .append("'}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsModel)) {
            return false;
        }
        OrderDetailsModel orderDetailsModel = (OrderDetailsModel) obj;
        // Both fields must match for equality.
        return b.f(this.title, orderDetailsModel.title) && b.f(this.targetUrl, orderDetailsModel.targetUrl);
    }

    @Override
    public final int hashCode() {

        int hashCode ;
        String str = this.title;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i = hashCode * 31;
        String str2 = this.targetUrl;
        if (str2 == null) {
            // A null targetUrl adds nothing, so the result is just the shifted title hash.
            return i;
        }
        return i + str2.hashCode();
    }

}
