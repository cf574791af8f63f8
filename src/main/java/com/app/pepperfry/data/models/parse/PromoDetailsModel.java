/*
 * Holds a promo image reference and target url parsed by Gson, with equality, hashing and text
 * output over both fields.
 */
package com.app.pepperfry.data.models.parse;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class PromoDetailsModel {
    @SerializedName("promo_image")
    private String promoImage;
    @SerializedName("target_url")
    private String targetUrl;

    @Override
    public final boolean equals(Object promoDetailsModel) {
        if (this == promoDetailsModel)
            return true;
        if (!(promoDetailsModel instanceof PromoDetailsModel))
            return false;
        PromoDetailsModel promoDetailsModel2 = (PromoDetailsModel) promoDetailsModel;
        // Both pairs go through b.f, promoImage first, and a rejection at either step returns
        // false.
        if (!b.f(this.promoImage, promoDetailsModel2.promoImage))
            return false;
        if (!b.f(this.targetUrl, promoDetailsModel2.targetUrl))
            return false;
        return true;
    }


    @Override
    public int hashCode() {
        String str = this.promoImage;
        int i = 0;
        // Gives 31·h(promoImage) + h(targetUrl), with nulls as 0; promoImage "a" alone gives 3007,
        // and both null give 0.
        int hashCode = 31 * (str != null ? str.hashCode() : 0);
        str = this.targetUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The label promoImageUrl prints the promoImage field, which comes from the promo_image
        // key.
        return new StringBuilder("PromoDetailsModel(promoImageUrl=").append(this.promoImage)
                .append(", targetUrl=").append(this.targetUrl).append(')').toString();
    }
}
