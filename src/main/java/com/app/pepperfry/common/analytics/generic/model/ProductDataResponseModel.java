/*
 * Response wrapper whose "products" key holds a list of ProductDataModel. Gson fills the field by
 * reflection, and the getter returns it as stored. toString, equals and hashCode depend only on
 * that list.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDataResponseModel {

    @SerializedName("products")
    private List<ProductDataModel> products;

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PFProductDataResponseModel");
        result.append("(products=");
        result.append(this.products);
        result.append(')');

        return result.toString();
    }

    public final List<ProductDataModel> getProducts() {
        return this.products;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDataResponseModel)) return false;

        ProductDataResponseModel that = (ProductDataResponseModel) other;

        return b.f(this.products, that.products);
    }

    /**
     * products is dereferenced directly, so a response without a "products" key leaves it null and
     * must not be hashed. List.hashCode also calls each ProductDataModel.hashCode, which needs its
     * six fields to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.products.hashCode();
    }
}
