/*
 * Holds one product entry, filled by Gson from the sku_id and name keys, with value equality over
 * both fields.
 */
package com.app.pepperfry.writetous.escalate.model;


import com.google.gson.annotations.SerializedName;


public final class WtuProductModel {
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WTUProductModel(skuId=");
        builder.append(this.skuId);
        builder.append(", name=");
        return builder.append(this.name).append(')').toString();
    }

    public final String getName() {
        return this.name;
    }

    public final String getSkuId() {
        return this.skuId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WtuProductModel)) {
            return false;
        }
        WtuProductModel wtuProductModel = (WtuProductModel) other;
        // Two entries are equal only when both sku id and name match, which keeps equals
        // consistent with hashCode.
        if (!ch.qos.logback.core.net.ssl.b.f(this.skuId, wtuProductModel.skuId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.name, wtuProductModel.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.skuId;
        int i = 0;
        // Combines the fields as 31 * hash(skuId) + hash(name), with null counting as 0. For
        // example, skuId "a" and no name give 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
