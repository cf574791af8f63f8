/*
 * Builds the body of a feedback submission as final fields whose Gson @SerializedName keys give
 * the wire names, with analyticsData sent under lms_data. The one constructor copies customer,
 * order, rating, md5, item ids, items, analytics data and click source, and always sets comments
 * to null. equals, hashCode and toString cover all nine fields.
 */
package com.app.pepperfry.nps.model;


import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class NpsShareFeedbackRequestModel {
    @SerializedName("customer_id")
    private final Integer customerId;
    @SerializedName("order_id")
    private final Integer orderId;
    @SerializedName("rating")
    private final Integer rating;
    @SerializedName("md5")
    private final String md5;
    @SerializedName("item_ids")
    private final String itemIds;
    @SerializedName("comments")
    private final String comments;
    /**
     * Maps a string key to a list of strings. The map is held by reference, so later changes made
     * by the caller alter this request and its hash.
     */
    @SerializedName("items")
    private final HashMap<String, List<String>> items;
    /**
     * The only non-final field. It is typed as Object, so any value can be passed, and hashCode
     * defers to that value's own hashCode.
     */
    @SerializedName("lms_data")
    private Object analyticsData;
    @SerializedName("click_source")
    private final String clickSource;

    /**
     * Takes eight arguments and no comments value. Every instance therefore has comments null, and
     * the Integer ids and the rating may also be null.
     */
    public NpsShareFeedbackRequestModel(Integer customerId, Integer orderId, Integer rating, String md5,
                                        String itemIds, HashMap<String, List<String>> items,
                                        Object analyticsData, String clickSource) {
        this.customerId = customerId;
        this.orderId = orderId;
        this.rating = rating;
        this.md5 = md5;
        this.itemIds = itemIds;
        this.comments = null;
        this.items = items;
        this.analyticsData = analyticsData;
        this.clickSource = clickSource;
    }

    /**
     * The itemIds label prints as item_ids, unlike the camel-case labels around it.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("NpsShareFeedbackRequestModel(customerId=");
        builder.append(this.customerId);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", md5=");
        builder.append(this.md5);
        builder.append(", item_ids=");
        builder.append(this.itemIds);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", analyticsData=");
        builder.append(this.analyticsData);
        builder.append(", clickSource=");
        return builder.append(this.clickSource).append(')').toString();
    }

    /**
     * Only another NpsShareFeedbackRequestModel can match. All nine fields go through b.f in
     * declaration order, including comments, which is null on every instance built here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsShareFeedbackRequestModel)) {
            return false;
        }
        NpsShareFeedbackRequestModel npsShareFeedbackRequestModel = (NpsShareFeedbackRequestModel) obj;
        if (!b.f(this.customerId, npsShareFeedbackRequestModel.customerId)) {
            return false;
        }
        if (!b.f(this.orderId, npsShareFeedbackRequestModel.orderId)) {
            return false;
        }
        if (!b.f(this.rating, npsShareFeedbackRequestModel.rating)) {
            return false;
        }
        if (!b.f(this.md5, npsShareFeedbackRequestModel.md5)) {
            return false;
        }
        if (!b.f(this.itemIds, npsShareFeedbackRequestModel.itemIds)) {
            return false;
        }
        if (!b.f(this.comments, npsShareFeedbackRequestModel.comments)) {
            return false;
        }
        if (!b.f(this.items, npsShareFeedbackRequestModel.items)) {
            return false;
        }
        if (!b.f(this.analyticsData, npsShareFeedbackRequestModel.analyticsData)) {
            return false;
        }
        if (!b.f(this.clickSource, npsShareFeedbackRequestModel.clickSource)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0 in the 31-multiplier fold. Because comments is always null, its step
     * only multiplies; with every field null the result is 0.
     */
    public final int hashCode() {
        Integer num = this.customerId;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.orderId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.rating;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str = this.md5;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.itemIds;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.comments;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        HashMap<String, List<String>> hashMap = this.items;
        int hashCode7 = (hashCode6 + (hashMap == null ? 0 : hashMap.hashCode())) * 31;
        Object obj = this.analyticsData;
        int hashCode8 = (hashCode7 + (obj == null ? 0 : obj.hashCode())) * 31;
        String str4 = this.clickSource;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode8 + i;
    }
}
