/*
 * Describes a preview screen: title, heading, content text, an image, a list of carousel strings,
 * and nested parts for inclusions, issuer and footer, all filled by Gson from the annotated keys.
 * Every field has a getter and takes part in equals, hashCode and toString, so two previews are
 * equal only when all eight fields match, nested parts included.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class PreviewModel {

    @SerializedName("title")
    private String title;

    @SerializedName("heading")
    private String heading;

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private String image;

    /**
     * The order of entries matters to equals and hashCode, because list comparison goes element by
     * element.
     */
    @SerializedName("carousel")
    private List<String> carousel;

    @SerializedName("inclusions")
    private InclusionsModel inclusionsModel;

    /**
     * This field is typed as IssuesByModel, whose own equals and hashCode are used by the methods
     * below.
     */
    @SerializedName("issued_by")
    private IssuesByModel issuedByModel;

    @SerializedName("footer")
    private UrlModel footerModel;


    @Override
    public String toString() {
        return "PreviewModel(title=" + ((Object) title) + ", heading=" + ((Object) heading) + ", content=" + ((Object) content) + ", image=" + ((Object) image) + ", carousel=" + carousel + ", inclusionsModel=" + inclusionsModel + ", issuedByModel=" + issuedByModel + ", footerModel=" + footerModel + ')';
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this model's equality
     * and hash.
     */
    public final List<String> getCarousel() {
        return carousel;
    }

    public final String getContent() {
        return content;
    }

    /**
     * The footer here is a UrlModel, while in the form model the same footer key maps to
     * PreviewFooterModel, so the key's type depends on the enclosing class.
     */
    public final UrlModel getFooterModel() {
        return footerModel;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getImage() {
        return image;
    }

    public final InclusionsModel getInclusionsModel() {
        return inclusionsModel;
    }

    public final IssuesByModel getIssuedByModel() {
        return issuedByModel;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewModel)) return false;
        PreviewModel that = (PreviewModel) other;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(heading, that.heading)) return false;
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(image, that.image)) return false;
        if (!Objects.equals(carousel, that.carousel)) return false;
        if (!Objects.equals(inclusionsModel, that.inclusionsModel)) return false;
        if (!Objects.equals(issuedByModel, that.issuedByModel)) return false;
        if (!Objects.equals(footerModel, that.footerModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with null counted as 0, so equal previews
        // always hash alike.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (carousel != null ? carousel.hashCode() : 0);
        result = 31 * result + (inclusionsModel != null ? inclusionsModel.hashCode() : 0);
        result = 31 * result + (issuedByModel != null ? issuedByModel.hashCode() : 0);
        result = 31 * result + (footerModel != null ? footerModel.hashCode() : 0);
        return result;
    }
}
