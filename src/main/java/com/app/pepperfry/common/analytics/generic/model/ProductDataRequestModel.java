/*
 * Request body listing product ids: Gson writes productIds as a JSON array of strings under
 * "product_ids". The constructor fixes the list. equals and hashCode depend on it alone, and
 * toString prints it.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDataRequestModel {

    @SerializedName("product_ids")
    private final List<String> productIds;

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PFProductDataRequestModel");
        result.append("(productIds=");
        result.append(this.productIds);
        result.append(')');

        return result.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDataRequestModel)) return false;

        ProductDataRequestModel that = (ProductDataRequestModel) other;

        return b.f(this.productIds, that.productIds);
    }

    @Override
    public final int hashCode() {
        // productIds is dereferenced directly, so the constructor must receive a non-null list.
        // List.hashCode depends on order, so ["1","2"] and ["2","1"] hash differently.
        return this.productIds.hashCode();
    }

    /**
     * Stores the caller's list without copying, so later changes to it alter this request's JSON
     * and hash.
     */
    public ProductDataRequestModel(List<String> productIds) {
        this.productIds = productIds;
    }
}
