/*
 * Top-level result for a selection page, mapped by Gson: category name, layout, subcategory rows,
 * AR models and CMS blocks. The constructor starts every list empty, so when the JSON lacks those
 * keys, hasContent and the getters still see non-null lists.
 */
package com.app.pepperfry.selection_pages.model;

import com.app.pepperfry.ar_view.model.ArModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class SelectionModel {

    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("layout")
    private String layout;
    @SerializedName("subCategoryData")
    private List<SelectionSubCategory> subCategoryData;
    @SerializedName("arView")
    private ArrayList<ArModel> arView;
    @SerializedName("cmsBlock")
    private List<Object> cmsBlock;

    public SelectionModel() {
        this.subCategoryData = new ArrayList<>();
        this.arView = new ArrayList<>();
        this.cmsBlock = new ArrayList<>();
    }

    @SerializedName("categoryName")
    public final String getCategoryName() {
        return this.categoryName;
    }

    @SerializedName("subCategoryData")
    public final List<SelectionSubCategory> getSubCategoryData() {
        return this.subCategoryData;
    }

    public final boolean isByBrand() {
        // The match ignores case, so "By Brand" counts, and a null layout gives false.
        return "by brand".equalsIgnoreCase(this.layout);
    }

    public final ArrayList<ArModel> getArView() {
        return this.arView;
    }

    public final boolean hasContent() {
        // True when there is at least one subcategory or one AR model; cmsBlock does not count.
        return !this.subCategoryData.isEmpty() || !this.arView.isEmpty();
    }

    @Override
    public String toString() {
        return "SelectionModel{"
                + ", cmsBlock="
                + cmsBlock
                + ", arView="
                + arView
                + ", subCategoryData="
                + subCategoryData
                + ", layout='"
                + layout
                + '\''
                + ", categoryName='"
                + categoryName
                + '\''
                + '}';
    }
}
