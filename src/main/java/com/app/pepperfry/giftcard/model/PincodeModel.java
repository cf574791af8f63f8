/*
 * Bundles the fields supplier, sku, prcCode, codExist, brandId, intShip, productId and
 * assemblyCheck, read by Gson from the annotated keys of a pincode search block. There are no
 * getters; the values show only through toString, equals and hashCode.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PincodeModel {

    /**
     * Int fields default to 0 when their key is missing, so an absent key cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("supplier")
    private int supplier;

    @SerializedName("sku")
    private String sku;

    @SerializedName("prc_code")
    private int prcCode;

    @SerializedName("cod_exist")
    private int codExist;

    @SerializedName("brand_id")
    private int brandId;

    @SerializedName("int_ship")
    private int intShip;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("assembly_check")
    private String assemblyCheck;

    @Override
    public String toString() {
        return "PincodeModel(supplier=" + supplier + ", sku=" + ((Object) sku) + ", prcCode=" + prcCode + ", codExist=" + codExist + ", brandId=" + brandId + ", intShip=" + intShip + ", productId=" + productId + ", assemblyCheck=" + ((Object) assemblyCheck) + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PincodeModel)) return false;
        PincodeModel that = (PincodeModel) other;
        if (supplier != that.supplier) return false;
        if (!Objects.equals(sku, that.sku)) return false;
        if (prcCode != that.prcCode) return false;
        if (codExist != that.codExist) return false;
        if (brandId != that.brandId) return false;
        if (intShip != that.intShip) return false;
        if (productId != that.productId) return false;
        if (!Objects.equals(assemblyCheck, that.assemblyCheck)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Trace: with productId 1, every other int 0 and both strings null, the result stays 0 up
        // to the productId step, becomes 1 there, and ends as 31 * 1 + 0 = 31. Large values wrap
        // on int overflow.
        int result = supplier;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        result = 31 * result + prcCode;
        result = 31 * result + codExist;
        result = 31 * result + brandId;
        result = 31 * result + intShip;
        result = 31 * result + productId;
        result = 31 * result + (assemblyCheck != null ? assemblyCheck.hashCode() : 0);
        return result;
    }
}
