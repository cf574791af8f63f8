/*
 * Holds the parsed content of a gift-card form: four text fields plus four nested models, each
 * read from the JSON key in its SerializedName annotation. Gson fills the private fields by
 * reflection, so there are no setters, and any key absent from the JSON leaves its field null.
 * Getters expose only the heading, image, denomination and form parts. equals, hashCode and
 * toString cover all eight fields, including the ones with no getter.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The class is final, so the instanceof check in equals can never be met by a subclass carrying
 * extra state, which keeps equality symmetric.
 */
public final class GcFormMainModel {

    @SerializedName("title")
    private String title;

    @SerializedName("heading")
    private String heading;

    @SerializedName("image_text_color")
    private String imageTextColor;

    @SerializedName("image")
    private String image;

    @SerializedName("denomination")
    private DenominationModel denominationModel;

    @SerializedName("form")
    private FormModel formModel;

    @SerializedName("footer")
    private PreviewFooterModel footerModel;

    @SerializedName("pincode_search")
    private PincodeModel pincodeModel;

    @Override
    public String toString() {
        // Null fields print as the text null, and nested models appear through their own toString.
        return "GcFormMainModel(title=" + ((Object) title) + ", heading=" + ((Object) heading) + ", imageTextColor=" + ((Object) imageTextColor) + ", image=" + ((Object) image) + ", denominationModel=" + denominationModel + ", formModel=" + formModel + ", footerModel=" + footerModel + ", pincodeModel=" + pincodeModel + ')';
    }

    public final DenominationModel getDenominationModel() {
        return denominationModel;
    }

    public final FormModel getFormModel() {
        return formModel;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false;
        // Objects.equals treats two nulls as equal, and nested models are compared with their own
        // equals.
        if (this == other) return true;
        if (!(other instanceof GcFormMainModel)) return false;
        GcFormMainModel that = (GcFormMainModel) other;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(heading, that.heading)) return false;
        if (!Objects.equals(imageTextColor, that.imageTextColor)) return false;
        if (!Objects.equals(image, that.image)) return false;
        if (!Objects.equals(denominationModel, that.denominationModel)) return false;
        if (!Objects.equals(formModel, that.formModel)) return false;
        if (!Objects.equals(footerModel, that.footerModel)) return false;
        if (!Objects.equals(pincodeModel, that.pincodeModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields as equals, each as 31 * result + hash with null counted as
        // 0, so objects that are equal under equals share a hash; int overflow wraps silently.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (imageTextColor != null ? imageTextColor.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (denominationModel != null ? denominationModel.hashCode() : 0);
        result = 31 * result + (formModel != null ? formModel.hashCode() : 0);
        result = 31 * result + (footerModel != null ? footerModel.hashCode() : 0);
        result = 31 * result + (pincodeModel != null ? pincodeModel.hashCode() : 0);
        return result;
    }
}
