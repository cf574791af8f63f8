/*
 * Carries one bucket's type, info and amount, which Gson fills from the keys of the same names.
 * All three stay strings, amount included. equals checks the fields in declaration order, and
 * hashCode combines them using a factor of 31.
 */
package com.app.pepperfry.wallet.model;


import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class BucketModel {

    @SerializedName("type")
    private String type;

    @SerializedName("info")
    private String info;

    @SerializedName("amount")
    private String amount;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BucketModel(type=");
        sb2.append((Object) type);
        sb2.append(", info=");
        sb2.append((Object) info);
        sb2.append(", amount=");
        return sb2.append(amount).append(')').toString();
    }

    public final String getAmount() {
        return amount;
    }

    public final String getInfo() {
        return info;
    }

    public final String getType() {
        return type;
    }

    /**
     * Identical references return true at once, and the instanceof test rejects null and other
     * types. After that, the method returns false at the first field pair that b.f rejects,
     * checking type, then info, then amount.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BucketModel)) {
            return false;
        }
        BucketModel bucketModel = (BucketModel) other;
        if (!b.f(type, bucketModel.type)) {
            return false;
        }
        if (!b.f(info, bucketModel.info)) {
            return false;
        }
        return b.f(amount, bucketModel.amount);
    }

    /**
     * Example: type "a" (hash 97) with info and amount both null gives (97 * 31 + 0) * 31 + 0 =
     * 93217, because each null field adds 0.
     */
    @Override
    public final int hashCode() {
        String str = type;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = info;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = amount;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }
}
