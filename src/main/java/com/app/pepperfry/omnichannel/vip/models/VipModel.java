/*
 * Carries the whole VIP page payload that Gson builds from one JSON object: header texts, client
 * details and budget, prices kept as strings, a gallery list of VipGalleryModel, an overview list
 * of VipOverviewModel key-value rows, a bespoke form banner and disclaimer text. The class has
 * only getters, so its state comes from deserialization through the SerializedName keys. A key
 * absent from the JSON leaves its field null, or 0 for clientBudget. equals and hashCode both
 * cover all seventeen fields in the same order, which keeps them consistent when models are
 * compared or kept in hash collections.
 */
package com.app.pepperfry.omnichannel.vip.models;

import com.google.gson.annotations.SerializedName;

import com.app.pepperfry.omnichannel.landing.models.OcBannerModel;

import java.util.ArrayList;
import java.util.List;

public final class VipModel {
    @SerializedName("header")
    private String header;
    /**
     * This is a primitive int, so a missing JSON value leaves it at 0 rather than null. It is the
     * one field that equals compares with == and that hashCode adds without a null check.
     */
    @SerializedName("client_budget")
    private int clientBudget;
    @SerializedName("client_image")
    private String clientImage;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("client_location")
    private String clientLocation;
    @SerializedName("tse")
    private String tse;
    @SerializedName("description")
    private String description;
    /**
     * Gson fills this with gallery entries, and the elements' own equals and hashCode decide list
     * equality and the list hash.
     */
    @SerializedName("gallery")
    private ArrayList<VipGalleryModel> galleryImages;
    @SerializedName("bespoke_form")
    private OcBannerModel bespokeForm;
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("sub_header")
    private String subHeader;
    /**
     * Prices are stored as the strings received, and nothing in this class parses them or does
     * arithmetic on them.
     */
    @SerializedName("special_price")
    private String specialPrice;
    @SerializedName("retail_price")
    private String retailPrice;
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("starting_price")
    private String startingPrice;
    /**
     * Rows of key-value text for the overview section, compared and hashed as a whole list.
     */
    @SerializedName("overview")
    private List<VipOverviewModel> overview;
    @SerializedName("disclaimer_text")
    private String disclaimerText;

    /**
     * Gson can use this no-argument constructor to create the instance before it writes the
     * fields.
     */
    public VipModel() {
    }

    public final OcBannerModel getBespokeForm() {
        return bespokeForm;
    }

    public final int getClientBudget() {
        return clientBudget;
    }

    public final String getClientImage() {
        return clientImage;
    }

    public final String getClientLocation() {
        return clientLocation;
    }

    public final String getClientName() {
        return clientName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipModel)) {
            return false;
        }

        VipModel vipModel = (VipModel) other;

        // Stops at the first differing field in declaration order. clientBudget is compared by
        // value, and every other field pair is passed to b.f.
        return ch.qos.logback.core.net.ssl.b.f(header, vipModel.header) && clientBudget == vipModel.clientBudget
                && ch.qos.logback.core.net.ssl.b.f(clientImage, vipModel.clientImage)
                && ch.qos.logback.core.net.ssl.b.f(clientName, vipModel.clientName)
                && ch.qos.logback.core.net.ssl.b.f(clientLocation, vipModel.clientLocation)
                && ch.qos.logback.core.net.ssl.b.f(tse, vipModel.tse)
                && ch.qos.logback.core.net.ssl.b.f(description, vipModel.description)
                && ch.qos.logback.core.net.ssl.b.f(galleryImages, vipModel.galleryImages)
                && ch.qos.logback.core.net.ssl.b.f(bespokeForm, vipModel.bespokeForm)
                && ch.qos.logback.core.net.ssl.b.f(pageType, vipModel.pageType)
                && ch.qos.logback.core.net.ssl.b.f(subHeader, vipModel.subHeader)
                && ch.qos.logback.core.net.ssl.b.f(specialPrice, vipModel.specialPrice)
                && ch.qos.logback.core.net.ssl.b.f(retailPrice, vipModel.retailPrice)
                && ch.qos.logback.core.net.ssl.b.f(discountPrice, vipModel.discountPrice)
                && ch.qos.logback.core.net.ssl.b.f(startingPrice, vipModel.startingPrice)
                && ch.qos.logback.core.net.ssl.b.f(overview, vipModel.overview)
                && ch.qos.logback.core.net.ssl.b.f(disclaimerText, vipModel.disclaimerText);

    }

    public final String getDescription() {
        return description;
    }

    public final String getDisclaimerText() {
        return disclaimerText;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * model's equals and hashCode results.
     */
    public final ArrayList<VipGalleryModel> getGalleryImages() {
        return galleryImages;
    }

    public final String getHeader() {
        return header;
    }

    @Override
    public final int hashCode() {
        String str = header;
        int i = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counted as 0, in the same order equals checks the fields. With header null and
        // clientBudget 5 the first step gives 0*31+5 = 5, and with clientImage "a" the next step
        // gives 5*31+97 = 252. int overflow wraps silently.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31)
                + clientBudget;
        String str2 = clientImage;
        int hashCode2 = (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = clientName;
        int hashCode3 = (hashCode2 * 31) + (str3 != null ? str3.hashCode() : 0);
        String str4 = clientLocation;
        int hashCode4 = (hashCode3 * 31) + (str4 != null ? str4.hashCode() : 0);
        String str5 = tse;
        int hashCode5 = (hashCode4 * 31) + (str5 != null ? str5.hashCode() : 0);
        String str6 = description;
        int hashCode6 = (hashCode5 * 31) + (str6 != null ? str6.hashCode() : 0);
        ArrayList<VipGalleryModel> arrayList = galleryImages;
        // List.hashCode combines the element hashes, so the gallery and overview contents affect
        // the result, not only whether a list is present.
        int hashCode7 = (hashCode6 * 31) + (arrayList != null ? arrayList.hashCode() : 0);
        OcBannerModel ocBannerModel = bespokeForm;
        int hashCode8 = (hashCode7 * 31) + (ocBannerModel != null ? ocBannerModel.hashCode() : 0);
        String str7 = pageType;
        int hashCode9 = (hashCode8 * 31) + (str7 != null ? str7.hashCode() : 0);
        String str8 = subHeader;
        int hashCode10 = (hashCode9 * 31) + (str8 != null ? str8.hashCode() : 0);
        String str9 = specialPrice;
        int hashCode11 = (hashCode10 * 31) + (str9 != null ? str9.hashCode() : 0);
        String str10 = retailPrice;
        int hashCode12 = (hashCode11 * 31) + (str10 != null ? str10.hashCode() : 0);
        String str11 = discountPrice;
        int hashCode13 = (hashCode12 * 31) + (str11 != null ? str11.hashCode() : 0);
        String str12 = startingPrice;
        int hashCode14 = (hashCode13 * 31) + (str12 != null ? str12.hashCode() : 0);
        List<VipOverviewModel> list = overview;
        int hashCode15 = (hashCode14 * 31) + (list != null ? list.hashCode() : 0);
        String str13 = disclaimerText;
        if (str13 != null) {
            i = str13.hashCode();
        }
        return (hashCode15 * 31) + i;
    }

    public final List<VipOverviewModel> getOverview() {
        return overview;
    }

    public final String getPageType() {
        return pageType;
    }

    public final String getRetailPrice() {
        return retailPrice;
    }

    public final String getSpecialPrice() {
        return specialPrice;
    }

    public final String getStartingPrice() {
        return startingPrice;
    }

    public final String getSubHeader() {
        return subHeader;
    }

    public final String getTse() {
        return tse;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Labels mostly follow field names, but galleryImages prints as galleryImageList and
        // disclaimerText prints as disclaimer_text. The lists print through their own toString,
        // which shows each element in its OCVip...(...) form.
        stringBuilder.append("OCVipModel(header=");
        stringBuilder.append(header);
        stringBuilder.append(", clientBudget=");
        stringBuilder.append(clientBudget);
        stringBuilder.append(", clientImage=");
        stringBuilder.append(clientImage);
        stringBuilder.append(", clientName=");
        stringBuilder.append(clientName);
        stringBuilder.append(", clientLocation=");
        stringBuilder.append(clientLocation);
        stringBuilder.append(", tse=");
        stringBuilder.append(tse);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        stringBuilder.append(", galleryImageList=");
        stringBuilder.append(galleryImages);
        stringBuilder.append(", bespokeForm=");
        stringBuilder.append(bespokeForm);
        stringBuilder.append(", pageType=");
        stringBuilder.append(pageType);
        stringBuilder.append(", subHeader=");
        stringBuilder.append(subHeader);
        stringBuilder.append(", specialPrice=");
        stringBuilder.append(specialPrice);
        stringBuilder.append(", retailPrice=");
        stringBuilder.append(retailPrice);
        stringBuilder.append(", discountPrice=");
        stringBuilder.append(discountPrice);
        stringBuilder.append(", startingPrice=");
        stringBuilder.append(startingPrice);
        stringBuilder.append(", overview=");
        stringBuilder.append(overview);
        stringBuilder.append(", disclaimer_text=");
        stringBuilder.append(disclaimerText);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
