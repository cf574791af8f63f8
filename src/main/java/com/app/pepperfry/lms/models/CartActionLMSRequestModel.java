/*
 * Holds one cart action event as a Gson-serialized payload: per-product page data keyed by string,
 * the event's source fields, a result count, a removal reason, a deals flag, and timestamp,
 * session and bucket ids. Only timestamp, sessionId and bucketId have setters, so they can be
 * filled in after construction. reasonToRemoveFromCart and isDeals are not final but have no
 * setter, so they keep their constructor values. equals and hashCode read all nine fields, and
 * toString prints them in declaration order.
 */
package com.app.pepperfry.lms.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

public final class CartActionLMSRequestModel {

    /**
     * Each map value is a PageInfo holding the page number, the position on that page and a deals
     * flag for that key.
     */
    @SerializedName("product_data")
    private final Map<String, PageInfo> productData;

    @SerializedName("event_source")
    private final String eventSource;

    @SerializedName("total_results")
    private final Integer totalResults;

    @SerializedName("add_to_cart_source")
    private final String addToCartSource;

    @SerializedName("reason_to_remove_from_cart")
    private String reasonToRemoveFromCart;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("bucket_id")
    private String bucketId;

    @SerializedName("is_deals")
    private Integer isDeals;

    // Each set bit in mask replaces the matching argument with null
    public CartActionLMSRequestModel(Map<String, PageInfo> productData, String eventSource, Integer totalResults, String addToCartSource, String reasonToRemoveFromCart, String timestamp, String sessionId, String bucketId, Integer isDeals, int mask) {
        // Bit 1 is never checked, so productData is never nulled by the mask. For example, mask = 6
        // (2 | 4) nulls eventSource and totalResults, and every other argument passes through.
        eventSource = (mask & 2) != 0 ? null : eventSource;
        totalResults = (mask & 4) != 0 ? null : totalResults;
        addToCartSource = (mask & 8) != 0 ? null : addToCartSource;
        reasonToRemoveFromCart = (mask & 16) != 0 ? null : reasonToRemoveFromCart;
        timestamp = (mask & 32) != 0 ? null : timestamp;
        sessionId = (mask & 64) != 0 ? null : sessionId;
        bucketId = (mask & 128) != 0 ? null : bucketId;
        isDeals = (mask & 256) != 0 ? null : isDeals;
        // The parameters were reassigned above, so each field below except productData receives
        // its value after masking.
        this.productData = productData;
        this.eventSource = eventSource;
        this.totalResults = totalResults;
        this.addToCartSource = addToCartSource;
        this.reasonToRemoveFromCart = reasonToRemoveFromCart;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.bucketId = bucketId;
        this.isDeals = isDeals;
    }

    @Override
    public final String toString() {
        // Builds the text in field declaration order; a null field prints as "null" because
        // StringBuilder.append(Object) writes that word for null.
        StringBuilder sb = new StringBuilder();
        sb.append("CartActionLMSRequestModel(productData=");
        sb.append(this.productData);
        sb.append(", eventSource=");
        sb.append(this.eventSource);
        sb.append(", totalResults=");
        sb.append(this.totalResults);
        sb.append(", addToCartSource=");
        sb.append(this.addToCartSource);
        sb.append(", reasonToRemoveFromCart=");
        sb.append(this.reasonToRemoveFromCart);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(", isDeals=");
        sb.append(this.isDeals);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof CartActionLMSRequestModel)) {
            return false;
        }
        CartActionLMSRequestModel cartActionLMSRequestModel = (CartActionLMSRequestModel) obj;
        // Fields are checked through b.f in declaration order, and the first failed check ends the
        // comparison with false.
        if (!b.f((Object) this.productData, (Object) cartActionLMSRequestModel.productData) || !b.f((Object) this.eventSource, (Object) cartActionLMSRequestModel.eventSource) || !b.f((Object) this.totalResults, (Object) cartActionLMSRequestModel.totalResults) || !b.f((Object) this.addToCartSource, (Object) cartActionLMSRequestModel.addToCartSource) || !b.f((Object) this.reasonToRemoveFromCart, (Object) cartActionLMSRequestModel.reasonToRemoveFromCart) || !b.f((Object) this.timestamp, (Object) cartActionLMSRequestModel.timestamp) || !b.f((Object) this.sessionId, (Object) cartActionLMSRequestModel.sessionId) || !b.f((Object) this.bucketId, (Object) cartActionLMSRequestModel.bucketId) || !b.f((Object) this.isDeals, (Object) cartActionLMSRequestModel.isDeals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map<String, PageInfo> map = this.productData;
        // Each step adds one field's hash to the running total and multiplies by 31, with
        // Objects.hashCode giving 0 for null; int overflow wraps silently.
        int hashCode = (Objects.hashCode(map) + 0) * 31;
        String str = this.eventSource;
        int hashCode2 = (Objects.hashCode(str) + hashCode) * 31;
        Integer num = this.totalResults;
        int hashCode3 = (Objects.hashCode(num) + hashCode2) * 31;
        String str2 = this.addToCartSource;
        int hashCode4 = (Objects.hashCode(str2) + hashCode3) * 31;
        String str3 = this.reasonToRemoveFromCart;
        int hashCode5 = (Objects.hashCode(str3) + hashCode4) * 31;
        String str4 = this.timestamp;
        int hashCode6 = (Objects.hashCode(str4) + hashCode5) * 31;
        String str5 = this.sessionId;
        int hashCode7 = (Objects.hashCode(str5) + hashCode6) * 31;
        String str6 = this.bucketId;
        int hashCode8 = (Objects.hashCode(str6) + hashCode7) * 31;
        Integer num2 = this.isDeals;
        // The explicit null check gives the same 0 as Objects.hashCode; the last field is added
        // without a trailing multiply by 31.
        int hashCode9 = num2 != null ? Objects.hashCode((Object) num2) : 0;
        return hashCode8 + hashCode9;
    }

    /**
     * These setters change fields read by equals and hashCode, so an instance mutated while stored
     * in a HashSet or used as a HashMap key lands in the wrong bucket.
     */
    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    /**
     * All three fields are final, so a PageInfo keeps its construction values.
     */
    public static final class PageInfo {

        @SerializedName("page_no")
        private final Integer pageNo;

        @SerializedName("page_position")
        private final Integer pagePosition;

        @SerializedName("is_deals")
        private final Integer isDeals;

        // Each set bit in i replaces the matching argument with null
        public PageInfo(Integer num, Integer num2, int i) {
            // isDeals is always passed as null here, and only bits 1 and 2 of i are read.
            this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, null);
        }

        public PageInfo(Integer pageNo, Integer pagePosition, Integer isDeals) {
            this.pageNo = pageNo;
            this.pagePosition = pagePosition;
            this.isDeals = isDeals;
        }

        public PageInfo() {
            // The int literal 7 matches the (Integer, Integer, int) constructor without boxing, so
            // that constructor is chosen over the three-Integer one. Bits 1 and 2 null both
            // numbers and isDeals is null there anyway, so the result has all three fields null.
            this(null, null, 7);
        }
    }
}
