/*
 * Holds a product's specification sections read from JSON: the general specification, care notes,
 * a merchant-details image and warranty terms. Getters expose them, and equality and hashing cover
 * all four.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import ch.qos.logback.core.net.ssl.b;
import com.google.gson.annotations.SerializedName;

public final class DataSpecification {

    /**
     * All four fields start as null and have no setters or constructor parameters, so any key
     * missing from the JSON leaves its getter returning null.
     */
    @SerializedName("specification_general")
    private final String specificationGeneral = null;

    @SerializedName("care")
    private final String care = null;

    @SerializedName("merchant_details_image")
    private final String merchantDetailsImage = null;

    @SerializedName("warranty_terms")
    private final String warrantyTerms = null;

    public final String getCare() {
        return care;
    }

    public final String getMerchantDetailsImage() {
        return merchantDetailsImage;
    }

    public final String getSpecificationGeneral() {
        return specificationGeneral;
    }

    public final String getWarrantyTerms() {
        return warrantyTerms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataSpecification)) return false;
        DataSpecification that = (DataSpecification) obj;
        // Fields are checked in declaration order, and the method returns false at the first one
        // for which b.f fails.
        if (!b.f(specificationGeneral, that.specificationGeneral)) return false;
        if (!b.f(care, that.care)) return false;
        if (!b.f(merchantDetailsImage, that.merchantDetailsImage)) return false;
        if (!b.f(warrantyTerms, that.warrantyTerms)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each field adds its hash, or 0 when null, and every step except the last is multiplied
        // by 31. For example, with only warrantyTerms set to "w", the earlier zeros stay 0 and the
        // result is 119.
        result = (specificationGeneral == null ? 0 : specificationGeneral.hashCode()) * 31;
        result = (result + (care == null ? 0 : care.hashCode())) * 31;
        result = (result + (merchantDetailsImage == null ? 0 : merchantDetailsImage.hashCode())) * 31;
        result = (result + (warrantyTerms != null ? warrantyTerms.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataSpecification(specificationGeneral=").append(specificationGeneral)
                .append(", care=").append(care).append(", merchantDetailsImage=").append(merchantDetailsImage)
                .append(", warrantyTerms=").append(warrantyTerms).append(')').toString();
    }
}
