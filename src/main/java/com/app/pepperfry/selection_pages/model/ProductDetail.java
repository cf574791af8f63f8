/*
 * Holds one product from a subcategory's product list, with fields filled by Gson from the JSON
 * keys on each of them. It is Serializable, which is how SelectionSubCategory writes its product
 * list into a Parcel. Only the image and target URL have getters; the other fields are read only
 * by toString.
 */
package com.app.pepperfry.selection_pages.model;

import com.app.pepperfry.clip.models.ShipsInModel;
import com.google.gson.annotations.SerializedName;

public final class ProductDetail implements java.io.Serializable {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String name;

    @SerializedName("target_url")
    private String targetUrl;

    @SerializedName("image")
    private String image;

    @SerializedName("sku")
    private String skuId;

    @SerializedName("special_price")
    private String specialPrice;

    @SerializedName("promo_message")
    private String promoMessage;

    @SerializedName("ships_in")
    private ShipsInModel shipsIn;

    @Override
    public String toString() {
        // Prints all eight fields, including the nested ShipsInModel through its own string form,
        // or "null" when it is absent.
        return "ProductDetail{"
                + "productId='"
                + productId
                + '\''
                + ", name='"
                + name
                + '\''
                + ", targetUrl='"
                + targetUrl
                + '\''
                + ", image='"
                + image
                + '\''
                + ", skuId='"
                + skuId
                + '\''
                + ", specialPrice='"
                + specialPrice
                + '\''
                + ", promoMessage='"
                + promoMessage
                + '\''
                + ", shipsIn="
                + shipsIn
                + '}';
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }
}
