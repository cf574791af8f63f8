/*
 * Models one subcategory row of a selection page: name, image, price, target URL and lists of
 * brands and products. Gson maps it from JSON, and it moves between components as a Parcelable.
 * The adapter picks the row layout from getProductDetail and shows products when that list is
 * non-empty. Brands travel through the Parcel as a typed list of SelectionBrand and products as a
 * plain list of Serializable ProductDetail, so the two lists are restored in different ways.
 */
package com.app.pepperfry.selection_pages.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class SelectionSubCategory implements Parcelable {

    @SerializedName("layout")
    private String layout;

    @SerializedName("entity_id")
    private int entityId;

    @SerializedName("name")
    private String name;

    @SerializedName("options")
    private String options;

    @SerializedName("category_img")
    private String categoryImg;

    @SerializedName("view_all")
    private String viewAll;

    @SerializedName("brandDetail")
    private List<SelectionBrand> brandDetail;

    @SerializedName("productDetail")
    private List<ProductDetail> productDetail;

    @SerializedName("target_url")
    private String targetUrl;

    @SerializedName("starting_price")
    private String startingPrice;

    /**
     * Rebuilds instances through the Parcel constructor, for example when a list of subcategories
     * is read back from a Parcel.
     */
    public static final Parcelable.Creator<SelectionSubCategory> CREATOR = new Parcelable.Creator<SelectionSubCategory>() {
        @Override
        public final SelectionSubCategory createFromParcel(Parcel source) {
            return new SelectionSubCategory(source);
        }

        @Override
        public final SelectionSubCategory[] newArray(int size) {
            return new SelectionSubCategory[size];
        }
    };

    /**
     * Gson can use this constructor, so both lists start empty when the JSON has no brandDetail or
     * productDetail key.
     */
    public SelectionSubCategory() {
        this.brandDetail = new ArrayList();
        this.productDetail = new ArrayList();
    }

    @Override
    public String toString() {
        // Covers the scalar fields and brandDetail; productDetail, targetUrl and startingPrice are
        // not printed.
        return "SelectionSubCategory{"
                + "layout='"
                + layout
                + '\''
                + ", entityId="
                + entityId
                + ", name='"
                + name
                + '\''
                + ", options='"
                + options
                + '\''
                + ", categoryImg='"
                + categoryImg
                + '\''
                + ", viewAll='"
                + viewAll
                + '\''
                + ", brandDetail="
                + brandDetail
                + '}';
    }

    @SerializedName("name")
    public final String getName() {
        return this.name;
    }

    @SerializedName("options")
    public final String getOptions() {
        return this.options;
    }

    @SerializedName("category_img")
    public final String getCategoryImg() {
        return this.categoryImg;
    }

    @SerializedName("brandDetail")
    public final List<SelectionBrand> getBrandDetail() {
        return this.brandDetail;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List<ProductDetail> getProductDetail() {
        return this.productDetail;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getStartingPrice() {
        return this.startingPrice;
    }

    /**
     * The write order must match the read order in the Parcel constructor: eight primitives and
     * strings, then brands, then products.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layout);
        dest.writeInt(this.entityId);
        dest.writeString(this.name);
        dest.writeString(this.options);
        dest.writeString(this.categoryImg);
        dest.writeString(this.viewAll);
        dest.writeString(this.startingPrice);
        dest.writeString(this.targetUrl);
        // writeTypedList stores each brand through its own writeToParcel, while writeList stores
        // each product as a Serializable value.
        dest.writeTypedList(this.brandDetail);
        dest.writeList(this.productDetail);
    }

    public SelectionSubCategory(Parcel in) {
        this.brandDetail = new ArrayList();
        this.productDetail = new ArrayList();
        this.layout = in.readString();
        this.entityId = in.readInt();
        this.name = in.readString();
        this.options = in.readString();
        this.categoryImg = in.readString();
        this.viewAll = in.readString();
        this.startingPrice = in.readString();
        this.targetUrl = in.readString();
        // createTypedArrayList returns a fresh list built with SelectionBrand.CREATOR, which
        // replaces the empty list made above.
        this.brandDetail = in.createTypedArrayList(SelectionBrand.CREATOR);
        this.productDetail = new ArrayList();
        // readList appends into the new list and uses ProductDetail's class loader to resolve the
        // serialized product objects.
        in.readList(this.productDetail, ProductDetail.class.getClassLoader());
    }
}
