/*
 * Immutable JSON request body for cancelling one order item with a refund choice. It has
 * Gson-facing fields only and no Parcelable support. The five-argument constructor is the only one
 * that sets every field. The no-argument constructor goes through the mask constructor, which in
 * turn calls the five-argument one.
 */
package com.app.pepperfry.your_orders.models;

import com.google.gson.annotations.SerializedName;


public final class CancelItemWithModeRequest {
    @SerializedName("entity_id")
    private final String entityId;
    @SerializedName("increment_id")
    private final String incrementId;
    @SerializedName("item_id")
    private final String itemId;
    @SerializedName("reason_id")
    private final String reasonId;
    @SerializedName("refund_choice")
    private final String refundChoice;

    /**
     * The only constructor through which refundChoice can be given a value.
     */
    public CancelItemWithModeRequest(String entityId, String incrementId, String itemId, String reasonId, String refundChoice) {
        this.entityId = entityId;
        this.incrementId = incrementId;
        this.itemId = itemId;
        this.reasonId = reasonId;
        this.refundChoice = refundChoice;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CancelItemWithModeRequest(entityId=");
        builder.append(this.entityId);
        builder.append(", ");
        builder.append("incrementId=");
        builder.append(this.incrementId);
        builder.append(", ");
        builder.append("itemId=");
        builder.append(this.itemId);
        builder.append(", ");
        builder.append("reasonId=");
        builder.append(this.reasonId);
        builder.append(", ");
        builder.append("refundChoice=");
        return builder.append(this.refundChoice).append(')').toString();
    }

    // Bits 1, 2, 4 and 8 of the mask replace the matching argument with null; refundChoice is always null
    public CancelItemWithModeRequest(String entityId, String incrementId, String itemId, String reasonId, int mask) {
        // Example: a mask of 5 sets bits 1 and 4, so entityId and itemId become null while
        // incrementId and reasonId are kept.
        this((mask & 1) != 0 ? null : entityId, (mask & 2) != 0 ? null : incrementId, (mask & 4) != 0 ? null : itemId, (mask & 8) != 0 ? null : reasonId, null);
    }

    /**
     * 31 is binary 11111, so bits 1, 2, 4 and 8 are all set and every field ends up null.
     */
    public CancelItemWithModeRequest() {
        this(null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelItemWithModeRequest)) {
            return false;
        }
        CancelItemWithModeRequest cancelItemWithModeRequest = (CancelItemWithModeRequest) obj;
        // True only when f returns true for all five field pairs, refundChoice included.
        return !(ch.qos.logback.core.net.ssl.b.f(this.entityId, cancelItemWithModeRequest.entityId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.incrementId, cancelItemWithModeRequest.incrementId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.itemId, cancelItemWithModeRequest.itemId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.reasonId, cancelItemWithModeRequest.reasonId) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.refundChoice, cancelItemWithModeRequest.refundChoice) ^ true);
    }

    @Override
    public int hashCode() {
        // Example: all fields null gives 0. Only refundChoice set to "a" gives 97, and only
        // reasonId set to "a" gives 97 × 31 = 3007.
        int result = (this.entityId != null ? this.entityId.hashCode() : 0) * 31;
        result = (result + (this.incrementId != null ? this.incrementId.hashCode() : 0)) * 31;
        result = (result + (this.itemId != null ? this.itemId.hashCode() : 0)) * 31;
        result = (result + (this.reasonId != null ? this.reasonId.hashCode() : 0)) * 31;
        return result + (this.refundChoice != null ? this.refundChoice.hashCode() : 0);
    }
}
