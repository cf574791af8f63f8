/*
 * Carries a brand's name and link together with its nested StyleguruData, all read from JSON keys.
 * Equality and hashing cover all three fields.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class BrandsData {

    /**
     * Each field starts as null, so a key missing from the response leaves its getter returning
     * null.
     */
    @SerializedName("brand_name")
    private final String brandName = null;

    @SerializedName("brand_url")
    private final String brandUrl = null;

    @SerializedName("styleguru_data")
    private final StyleguruData styleGuruData = null;

    public final String getBrandName() {
        return brandName;
    }

    public final String getBrandUrl() {
        return brandUrl;
    }

    public final StyleguruData getStyleGuruData() {
        return styleGuruData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrandsData)) return false;
        BrandsData that = (BrandsData) obj;
        if (!b.f(brandName, that.brandName)) return false;
        if (!b.f(brandUrl, that.brandUrl)) return false;
        if (!b.f(styleGuruData, that.styleGuruData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0. For example, with only brandUrl set to "b", the result is (0 +
        // 98) * 31 = 3038, and a null styleGuruData then adds 0, leaving 3038.
        int result = 0;
        result = (brandName == null ? 0 : brandName.hashCode()) * 31;
        result = (result + (brandUrl == null ? 0 : brandUrl.hashCode())) * 31;
        result = (result + (styleGuruData != null ? styleGuruData.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BrandsData(brandName=").append(brandName).append(", brandUrl=")
                .append(brandUrl).append(", styleGuruData=").append(styleGuruData).append(')').toString();
    }
}
