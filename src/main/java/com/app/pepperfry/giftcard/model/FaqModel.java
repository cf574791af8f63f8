/*
 * Holds the FAQ link object that Gson reads from the JSON key faq.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class FaqModel {
    @SerializedName("faq")
    private UrlModel faq;

    public final UrlModel getFaq() {
        return faq;
    }
}
