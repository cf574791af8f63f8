/*
 * Holds the page data Gson reads from JSON: title, headings, page image, redirect message, a
 * nested button model, a nested sub-page and a list of ratings. It passes most of that data
 * between Android components as a Parcelable. indexRatings builds ratingsById, which maps each
 * integer in a rating's values list to that rating, so the index reflects ratings only as of the
 * last indexRatings call. Neither ratings nor ratingsById is written to the Parcel or used by
 * equals, hashCode or toString, so a copy rebuilt from a Parcel has both null.
 */
package com.app.pepperfry.nps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;



import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.vip.models.getProductDetails.MoreFromBrandCategoryModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NpsMainModel implements Parcelable {
    public static final Parcelable.Creator<NpsMainModel> CREATOR = new NpsMainModelCreator();
    @SerializedName("heading")
    private String heading;
    @SerializedName("page_image")
    private String pageImage;
    @SerializedName("ratings")
    private List<NpsRatingModel> ratings;

    /**
     * Keyed by rating value, not by position in ratings; filled only by indexRatings in this
     * class.
     */
    @JsonFieldName
    public SparseArray<NpsRatingModel> ratingsById;
    @SerializedName("redirect_message")
    private String redirectMessage;

    /**
     * The JSON key button is read into a MoreFromBrandCategoryModel.
     */
    @SerializedName(value = "button")
    private MoreFromBrandCategoryModel shareFeedbackModel;

    @com.google.gson.annotations.SerializedName(value = "sub_heading")
    private String subHeading;

    @com.google.gson.annotations.SerializedName(value = "sub_page")
    private SubPageModel subPage;

    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;
    /**
     * Leaves every field null, including ratingsById, until Gson fills the fields or indexRatings
     * runs.
     */
    public NpsMainModel() {
    }

    // Rebuilds the lookup from each rating value to the rating it belongs to.
    public final void indexRatings() {
        // Created on the first call and cleared on later calls, so entries from an earlier ratings
        // list do not linger.
        if (this.ratingsById == null) {
            this.ratingsById = new SparseArray<>();
        }
        SparseArray<NpsRatingModel> sparseArray = this.ratingsById;
        if (sparseArray != null) {
            sparseArray.clear();
        }
        // A null ratings list leaves the index empty. A value listed by two ratings maps to the
        // later one: ratings A with values [1,2] and B with values [2,3] give 1→A, 2→B, 3→B.
        List<NpsRatingModel> list = this.ratings;
        if (list != null) {
            for (java.lang.Object obj : list) {
                NpsRatingModel npsRatingModel = (NpsRatingModel) obj;
                List<Integer> values = npsRatingModel.getValues();
                // A rating whose values list is null adds no keys.
                if (values != null) {
                    for (java.lang.Object obj2 : values) {
                        int intValue = ((Number) obj2).intValue();
                        SparseArray<NpsRatingModel> sparseArray2 = this.ratingsById;
                        if (sparseArray2 != null) {
                            sparseArray2.put(intValue, npsRatingModel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares seven fields in constructor order; ratings and ratingsById do not take part, so two
     * models that differ only in ratings are equal.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsMainModel)) {
            return false;
        }
        NpsMainModel npsMainModel = (NpsMainModel) obj;
        if (!b.f(this.title, npsMainModel.title)) {
            return false;
        }
        if (!b.f(this.heading, npsMainModel.heading)) {
            return false;
        }
        if (!b.f(this.subHeading, npsMainModel.subHeading)) {
            return false;
        }
        if (!b.f(this.shareFeedbackModel, npsMainModel.shareFeedbackModel)) {
            return false;
        }
        if (!b.f(this.subPage, npsMainModel.subPage)) {
            return false;
        }
        if (!b.f(this.redirectMessage, npsMainModel.redirectMessage)) {
            return false;
        }
        return b.f(this.pageImage, npsMainModel.pageImage);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getPageImage() {
        return this.pageImage;
    }

    public final String getRedirectMessage() {
        return this.redirectMessage;
    }

    public final MoreFromBrandCategoryModel getShareFeedbackModel() {
        return this.shareFeedbackModel;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final SubPageModel getSubPage() {
        return this.subPage;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        // Uses the same seven fields in the same order as equals, so equal models always hash
        // alike; each null field adds 0 before the next multiply by 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.heading;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subHeading;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        MoreFromBrandCategoryModel moreFromBrandCategoryModel = this.shareFeedbackModel;
        int hashCode4 = (hashCode3 + (moreFromBrandCategoryModel == null ? 0 : moreFromBrandCategoryModel.hashCode())) * 31;
        SubPageModel subPageModel = this.subPage;
        int hashCode5 = (hashCode4 + (subPageModel == null ? 0 : subPageModel.hashCode())) * 31;
        String str4 = this.redirectMessage;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pageImage;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("NpsMainModel(title=");
        builder.append(this.title);
        builder.append(", heading=");
        builder.append(this.heading);
        builder.append(", subHeading=");
        builder.append(this.subHeading);
        builder.append(", shareFeedbackModel=");
        builder.append(this.shareFeedbackModel);
        builder.append(", subPage=");
        builder.append(this.subPage);
        builder.append(", redirectMessage=");
        builder.append(this.redirectMessage);
        builder.append(", pageImage=");
        return builder.append(this.pageImage).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes fields in constructor order. Each nested model is preceded by an int flag: 0 for
        // null, or 1 followed by that model's own parcel data, so the reader knows whether to call
        // the nested CREATOR.
        b.j(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.heading);
        parcel.writeString(this.subHeading);
        MoreFromBrandCategoryModel moreFromBrandCategoryModel = this.shareFeedbackModel;
        if (moreFromBrandCategoryModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            moreFromBrandCategoryModel.writeToParcel(parcel, i);
        }
        SubPageModel subPageModel = this.subPage;
        if (subPageModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            subPageModel.writeToParcel(parcel, i);
        }
        parcel.writeString(this.redirectMessage);
        parcel.writeString(this.pageImage);
    }

    public static final class NpsMainModelCreator implements Parcelable.Creator<NpsMainModel> {
        @Override
        public final NpsMainModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps each readInt flag paired with
            // the nested read that follows it. The two ternaries test the flag in opposite ways
            // but both treat 0 as null.
            return new NpsMainModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MoreFromBrandCategoryModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? SubPageModel.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
        }

        @Override
        public final NpsMainModel[] newArray(int i) {
            return new NpsMainModel[i];
        }
    }

    /**
     * Takes no ratings argument, so ratings and ratingsById stay null after construction here.
     */
    public NpsMainModel(String title, String heading, String subHeading, MoreFromBrandCategoryModel shareFeedbackModel, SubPageModel subPage, String redirectMessage, String pageImage) {
        this.title = title;
        this.heading = heading;
        this.subHeading = subHeading;
        this.shareFeedbackModel = shareFeedbackModel;
        this.subPage = subPage;
        this.redirectMessage = redirectMessage;
        this.pageImage = pageImage;
    }
}
