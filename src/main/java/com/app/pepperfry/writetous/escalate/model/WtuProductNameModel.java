/*
 * Holds an order's product list as Gson reads it from the info_msg, list, order_id and show_next
 * keys, with value equality over all four fields. ProductItemClickListener indexes into the list
 * by the tapped position, so the list's order matters.
 */
package com.app.pepperfry.writetous.escalate.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class WtuProductNameModel {
    @SerializedName("info_msg")
    private String infoMsg;
    @SerializedName("list")
    private List<WtuProductModel> list;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("show_next")
    private boolean showNext;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WTUProductNameModel(orderId=");
        builder.append(this.orderId);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(", infoMsg=");
        builder.append(this.infoMsg);
        builder.append(", showNext=");
        return builder.append(this.showNext).append(')').toString();
    }

    public final String getInfoMsg() {
        return this.infoMsg;
    }

    /**
     * Being a primitive, this reads false when Gson finds no show_next key.
     */
    public final boolean getShowNext() {
        return this.showNext;
    }

    public final List<WtuProductModel> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WtuProductNameModel)) {
            return false;
        }
        WtuProductNameModel wtuProductNameModel = (WtuProductNameModel) other;
        if (!ch.qos.logback.core.net.ssl.b.f(this.orderId, wtuProductNameModel.orderId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.list, wtuProductNameModel.list)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.infoMsg, wtuProductNameModel.infoMsg)) {
            return false;
        }
        if (this.showNext != wtuProductNameModel.showNext) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((h(orderId) * 31 + h(list)) * 31 + h(infoMsg)) * 31 + (showNext ? 1
        // : 0), with null counting as 0. For example, all three references null with showNext true
        // give 1, and with showNext false give 0.
        String str = this.orderId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<WtuProductModel> list2 = this.list;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str2 = this.infoMsg;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.showNext;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }
}
