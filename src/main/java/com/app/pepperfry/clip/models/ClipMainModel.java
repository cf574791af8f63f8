/*
 * Holds the decoded response of a clip listing: product, deal, filter, sub-category, category,
 * brand, microsite and redirect sections, the original and spellchecked search texts, a total
 * product count and a list of ClipItem entries. Gson runs the no-arg constructor and then writes
 * each annotated field from the JSON, so the constructor's values are what remain for any key the
 * response lacks. Most sections are read through getters; items is a public field read directly.
 * equals, hashCode and toString each cover all thirteen fields in the same order.
 */
package com.app.pepperfry.clip.models;

import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;


public final class ClipMainModel {
    @SerializedName("brands_data")
    private final BrandsDataModel brandsData;

    @SerializedName("category_data")
    private final CategoryDataModel categoryData;

    @SerializedName("category_path")
    private final List<CatDescentModel> categoryPath;

    @SerializedName("deal_data")
    private final ArrayList<DealDataModel> dealData;

    @SerializedName("filters")
    private final ArrayList<FilterMainModel> filters;

    /**
     * Public and final with no getter, so callers use this list directly. It starts as an empty
     * ArrayList, so they can add entries to it in place.
     */
    @JsonFieldName
    public final List<ClipItem> items;

    @SerializedName("microsite_data")
    private final MicrositeData micrositeData;

    @SerializedName("original_search_text")
    private final String originalSearchText;

    @SerializedName("product_data")
    private final ArrayList<ClipProductDataModel> productData;

    @SerializedName("redirect")
    private final RedirectModel redirect;

    @SerializedName("spellcheck_search_text")
    private final String spellcheckSearchText;

    @SerializedName("sub_category_header_data")
    private final ArrayList<SubCategoryDataModel> subCategoryData;

    /**
     * A primitive, so a missing key leaves 0 rather than null.
     */
    @SerializedName("total_product_count")
    private final int totalProductCount;

    public ClipMainModel() {
        // Only productData and items get real lists. hashCode dereferences both without a null
        // check, so they must stay non-null.
        ArrayList<ClipProductDataModel> arrayList = new ArrayList<>();
        ArrayList<ClipItem> list = new ArrayList<>();
        // Every other reference field starts null, so each getter below except getProductData and
        // getTotalProductCount may return null.
        this.totalProductCount = 0;
        this.productData = arrayList;
        this.subCategoryData = null;
        this.dealData = null;
        this.filters = null;
        this.categoryData = null;
        this.brandsData = null;
        this.categoryPath = null;
        this.redirect = null;
        this.originalSearchText = null;
        this.spellcheckSearchText = null;
        this.micrositeData = null;
        this.items = list;
    }

    @Override
    public final String toString() {
        // The labels use names such as productDataModel and redirectModel rather than the field
        // names, so searches in logged output must use these labels.
        StringBuilder sb = new StringBuilder("ClipMainModel(totalProductCount=");
        sb.append(this.totalProductCount);
        sb.append(", productDataModel=");
        sb.append(this.productData);
        sb.append(", subCategoryDataModel=");
        sb.append(this.subCategoryData);
        sb.append(", dealDataModel=");
        sb.append(this.dealData);
        sb.append(", filterMainModel=");
        sb.append(this.filters);
        sb.append(", categoryDataModel=");
        sb.append(this.categoryData);
        sb.append(", brandsDataModel=");
        sb.append(this.brandsData);
        sb.append(", categoryPathModel=");
        sb.append(this.categoryPath);
        sb.append(", redirectModel=");
        sb.append(this.redirect);
        sb.append(", originalSearchText=");
        sb.append(this.originalSearchText);
        sb.append(", spellcheckSearchText=");
        sb.append(this.spellcheckSearchText);
        sb.append(", micrositeData=");
        sb.append(this.micrositeData);
        sb.append(", items=");
        return sb.append(this.items).append(')').toString();
    }

    public final BrandsDataModel getBrandsData() {
        return this.brandsData;
    }

    public final CategoryDataModel getCategoryData() {
        return this.categoryData;
    }

    public final List<CatDescentModel> getCategoryPath() {
        return this.categoryPath;
    }

    public final ArrayList<DealDataModel> getDealData() {
        return this.dealData;
    }

    public final ArrayList<FilterMainModel> getFilters() {
        return this.filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipMainModel)) {
            return false;
        }
        ClipMainModel clipMainModel = (ClipMainModel) obj;
        // The int count is compared with != first. The reference fields that follow go through b.f
        // in toString order, and the first mismatch returns false.
        if (this.totalProductCount != clipMainModel.totalProductCount) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.productData, clipMainModel.productData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.subCategoryData, clipMainModel.subCategoryData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.dealData, clipMainModel.dealData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.filters, clipMainModel.filters)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.categoryData, clipMainModel.categoryData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.brandsData, clipMainModel.brandsData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.categoryPath, clipMainModel.categoryPath)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.redirect, clipMainModel.redirect)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.originalSearchText, clipMainModel.originalSearchText)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.spellcheckSearchText, clipMainModel.spellcheckSearchText)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.micrositeData, clipMainModel.micrositeData)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.items, clipMainModel.items)) {
            return false;
        }
        return true;
    }

    public final MicrositeData getMicrositeData() {
        return this.micrositeData;
    }

    public final String getOriginalSearchText() {
        return this.originalSearchText;
    }

    /**
     * Returns the live list rather than a copy, so callers that modify it change this model.
     */
    public final ArrayList<ClipProductDataModel> getProductData() {
        return this.productData;
    }

    /**
     * Null when the response carried no redirect key.
     */
    public final RedirectModel getRedirect() {
        return this.redirect;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses the usual fold: multiply the running value by 31, then add the next field's hash,
        // with a null section adding 0. Example for a default instance: 0 * 31 = 0, then (0 + 1) *
        // 31 = 31 for the empty productData list, since an empty List hashes to 1. Each null
        // section then only multiplies by 31, wrapping on int overflow.
        int i2 = this.totalProductCount * 31;
        // productData has no null check here, so it relies on the non-null list the constructor
        // supplies.
        int hashCode = (this.productData.hashCode() + i2) * 31;
        int i3 = 0;
        ArrayList<SubCategoryDataModel> arrayList = this.subCategoryData;
        if (arrayList == null) {
            i = 0;
        } else {
            i = arrayList.hashCode();
        }
        int i5 = (hashCode + i) * 31;
        ArrayList<DealDataModel> arrayList2 = this.dealData;
        int i6 = 0;
        if (arrayList2 == null) {
            i6 = 0;
        } else {
            i6 = arrayList2.hashCode();
        }
        int i7 = (i5 + i6) * 31;
        ArrayList<FilterMainModel> arrayList3 = this.filters;
        int i8 = 0;
        if (arrayList3 == null) {
            i8 = 0;
        } else {
            i8 = arrayList3.hashCode();
        }
        int i9 = (i7 + i8) * 31;
        CategoryDataModel categoryDataModel = this.categoryData;
        int i10 = 0;
        if (categoryDataModel == null) {
            i10 = 0;
        } else {
            i10 = categoryDataModel.hashCode();
        }
        int i11 = (i9 + i10) * 31;
        BrandsDataModel brandsDataModel = this.brandsData;
        int i12 = 0;
        if (brandsDataModel == null) {
            i12 = 0;
        } else {
            i12 = brandsDataModel.hashCode();
        }
        int i13 = (i11 + i12) * 31;
        List<CatDescentModel> list = this.categoryPath;
        int i14 = 0;
        if (list == null) {
            i14 = 0;
        } else {
            i14 = list.hashCode();
        }
        int i15 = (i13 + i14) * 31;
        RedirectModel redirectModel = this.redirect;
        int i16 = 0;
        if (redirectModel == null) {
            i16 = 0;
        } else {
            i16 = redirectModel.hashCode();
        }
        int i17 = (i15 + i16) * 31;
        String str = this.originalSearchText;
        int i18 = 0;
        if (str == null) {
            i18 = 0;
        } else {
            i18 = str.hashCode();
        }
        int i19 = (i17 + i18) * 31;
        String str2 = this.spellcheckSearchText;
        int i20 = 0;
        if (str2 == null) {
            i20 = 0;
        } else {
            i20 = str2.hashCode();
        }
        int i21 = (i19 + i20) * 31;
        MicrositeData microsite_data = this.micrositeData;
        if (microsite_data != null) {
            i3 = microsite_data.hashCode();
        }
        // items is also read without a null check. It is added last and not multiplied, so it is
        // the lowest-weighted term.
        return this.items.hashCode() + ((i21 + i3) * 31);
    }

    public final String getSpellcheckSearchText() {
        return this.spellcheckSearchText;
    }

    public final ArrayList<SubCategoryDataModel> getSubCategoryData() {
        return this.subCategoryData;
    }

    public final int getTotalProductCount() {
        return this.totalProductCount;
    }
}
