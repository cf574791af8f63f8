/*
 * Immutable request body for posting a product question: four string fields, each bound to a
 * snake_case JSON key through Gson's @SerializedName, set once by the constructor and never
 * changed. equals and hashCode both cover all four fields in the same order, so two requests
 * holding the same values compare equal and hash alike.
 */
package com.app.pepperfry.vip.models.QNA;

import com.google.gson.annotations.SerializedName;

public final class PostQuestionReqModel {

    /**
     * Product ID
     */
    @SerializedName("product_id")
    private final String productId;
    /**
     * SKU ID
     */
    @SerializedName("sku_id")
    private final String skuId;
    /**
     * Question asked by the user
     */

    @SerializedName("question")
    private final String question;
    /**
     * Bound to the merchant_id key; it is folded into the hash last, so it is the only term not
     * multiplied by 31.
     */
    @SerializedName("merchant_id")
    private final String merchantId;

    /**
     * Every field stays null, so toString prints each one as the text null and hashCode yields 0.
     */
    public PostQuestionReqModel() {
        this(null, null, null, null);
    }

    public PostQuestionReqModel(String productId, String skuId, String question, String merchantId) {
        this.productId = productId;
        this.skuId = skuId;
        this.question = question;
        this.merchantId = merchantId;
    }

    @Override
    public String toString() {
        return "PostQuestionReqModel(productId=" + productId + ", skuId=" + skuId + ", question=" + question + ", merchantId=" + merchantId + ')';
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same instance and false for any other type; otherwise the four
        // fields are checked in declaration order and the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostQuestionReqModel)) {
            return false;
        }
        PostQuestionReqModel postQuestionReqModel = (PostQuestionReqModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(productId, postQuestionReqModel.productId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(skuId, postQuestionReqModel.skuId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(question, postQuestionReqModel.question)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(merchantId, postQuestionReqModel.merchantId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0, and the running total is multiplied by 31 before each next field is
        // added; with only merchantId set to "a", the result is just "a".hashCode(), which is 97.
        String str = productId;
        int i = 0;
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + (skuId == null ? 0 : skuId.hashCode())) * 31) + (question == null ? 0 : question.hashCode())) * 31;
        String str2 = merchantId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
