/*
 * Top-level payload parsed by Gson, holding static_content and a list of OrderDataModel orders,
 * and returned inside the repository's getNeedHelpData response. equals and hashCode cover both
 * fields. Hashing the order list folds in every order's hash, which spans all of that order's
 * fields.
 */
package com.app.pepperfry.needhelp.model;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * the data model for need help.
 */
public final  class NeedHelpDataModel {

    @SerializedName("static_content")
    private StaticContent staticContent;

    @SerializedName("order_data")
    private List<OrderDataModel> orderData;

    public final List<OrderDataModel> getOrderData() {
        return this.orderData;
    }

    public final StaticContent getStaticContent() {
        return this.staticContent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NeedHelpDataModel)) {
            return false;
        } else {
            NeedHelpDataModel other = (NeedHelpDataModel)object;
            if (!b.f(this.staticContent, other.staticContent)) {
                return false;
            } else {
                return b.f(this.orderData, other.orderData);
            }
        }
    }

    @Override
    public final int hashCode() {
        StaticContent staticContent = this.staticContent;
        // The hash is h(staticContent)*31 + h(orderData), with nulls as 0; for example, null
        // content with an empty order list gives 1, from the List contract.
        int result = (staticContent != null ? staticContent.hashCode() : 0) * 31;
        List<OrderDataModel> orderData = this.orderData;
        return result + (orderData != null ? orderData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NeedHelpDataModel(staticContent=" + this.staticContent + ", orderData=" + this.orderData + ')';
    }
}
