/*
 * Holds an item's rating state as a status string plus a map of rating results, both filled by
 * Gson from their JSON keys. Only status can change after construction, through setStatus, which
 * OrderItemModel.markRatingRequested calls with "1". The map is final and handed out as the same
 * reference.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.Map;


public final class OrderRating {

    @SerializedName("status")
    private String status;
    @SerializedName("rating_result")
    private final Map<String, String> ratingResults;


    /**
     * Starts both fields as null. Gson overwrites them when it parses a response.
     */
    public OrderRating() {
        this.status = null;
        this.ratingResults = null;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(final String status) {
        this.status = status;
    }

    public final Map<String, String> getRatingResults() {
        return ratingResults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderRating)) return false;

        OrderRating that = (OrderRating) other;

        // Status is compared first; the maps are reached only when the statuses pass.
        if (!b.f(this.status, that.status)) return false;
        return b.f(this.ratingResults, that.ratingResults);
    }

    @Override
    public final int hashCode() {
        // With status null and the map null, the result is 31 × 0 + 0 = 0.
        int result = this.status != null ? this.status.hashCode() : 0;
        result = 31 * result + (this.ratingResults != null ? this.ratingResults.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderRating(status=").append(status).append(", ratingResults=")
                .append(ratingResults).append(')').toString();
    }
}
