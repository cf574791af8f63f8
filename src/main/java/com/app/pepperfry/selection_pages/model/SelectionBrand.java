/*
 * Models one brand inside a subcategory; Gson fills it from the keys on each field, and it is
 * passed between Android components as a Parcelable. writeToParcel writes ten string fields and
 * the Parcel constructor reads them back in the same order, so adding or moving a field means
 * changing both. Getters return the raw values except getStartingPrice, which rewrites the
 * currency text.
 */
package com.app.pepperfry.selection_pages.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

public final class SelectionBrand implements Parcelable {
    @SerializedName("brand_text")
    private String brandText;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("style_text")
    private String styleText;

    @SerializedName("style_val")
    private String styleVal;

    @SerializedName("materials_text")
    private String materialsText;

    @SerializedName("materials_val")
    private String materialsVal;

    @SerializedName("options")
    private String options;

    @SerializedName("target_url")
    private String targetUrl;

    @SerializedName("starting_price")
    private String startingPrice;

    @SerializedName("image")
    private String image;
    /**
     * Used by Parcel and by SelectionSubCategory's createTypedArrayList to rebuild brands.
     */
    public static final Parcelable.Creator<SelectionBrand> CREATOR = new Parcelable.Creator<SelectionBrand>() {
        @Override
        public final SelectionBrand createFromParcel(Parcel source) {
            return new SelectionBrand(source);
        }

        @Override
        public final SelectionBrand[] newArray(int size) {
            return new SelectionBrand[size];
        }
    };

    /**
     * No-argument constructor that Gson can use; every field stays null until filled.
     */
    public SelectionBrand() {
    }

    @SerializedName("target_url")
    public final String getTargetUrl() {
        return this.targetUrl;
    }

    @SerializedName("brand_name")
    public final String getBrandName() {
        return this.brandName;
    }

    @SerializedName("style_val")
    public final String getStyleVal() {
        return this.styleVal;
    }

    @SerializedName("materials_val")
    public final String getMaterialsVal() {
        return this.materialsVal;
    }

    @SerializedName("starting_price")
    public final String getStartingPrice() {
        // startingPrice must be non-null here, because contains is called on it directly. When the
        // value holds "Rs", each occurrence is replaced by the text of Html.fromHtml("Rs"); any
        // other value is returned unchanged.
        String s = this.startingPrice;
        return s.contains("Rs") ? s.replace("Rs", Html.fromHtml("Rs")) : s;
    }

    @SerializedName("image")
    public final String getImage() {
        return this.image;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field; writeString also accepts
        // null values.
        dest.writeString(this.brandText);
        dest.writeString(this.brandName);
        dest.writeString(this.styleText);
        dest.writeString(this.styleVal);
        dest.writeString(this.materialsText);
        dest.writeString(this.materialsVal);
        dest.writeString(this.options);
        dest.writeString(this.targetUrl);
        dest.writeString(this.startingPrice);
        dest.writeString(this.image);
    }

    public SelectionBrand(Parcel in) {
        this.brandText = in.readString();
        this.brandName = in.readString();
        this.styleText = in.readString();
        this.styleVal = in.readString();
        this.materialsText = in.readString();
        this.materialsVal = in.readString();
        this.options = in.readString();
        this.targetUrl = in.readString();
        this.startingPrice = in.readString();
        this.image = in.readString();
    }
}
