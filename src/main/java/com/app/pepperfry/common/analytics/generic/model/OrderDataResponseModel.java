/*
 * Wrapper whose "order_data" key holds one OrderDataModel; getOrderData returns null when that key
 * is absent.
 */
package com.app.pepperfry.common.analytics.generic.model;

import com.google.gson.annotations.SerializedName;

public final class OrderDataResponseModel {

    @SerializedName("order_data")
    private OrderDataModel orderData;

    public final OrderDataModel getOrderData() {
        return this.orderData;
    }
}
