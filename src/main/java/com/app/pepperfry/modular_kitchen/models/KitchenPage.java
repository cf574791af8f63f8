/*
 * Models the kitchen page content as a tree of objects filled from JSON keys and read through
 * getters. The form branch runs Form to FormSection to FormGroup to FormOption, the FAQ branch
 * FaqSection to Qna, and the feature branch FeatureSection to FeatureCard to PhotoItem. Highlights
 * holds a heading, two strings and a list of ModularPage.KitchenProperty, and WardrobePage reuses
 * it along with Form. PhotoItem is the one type here that implements Parcelable, so photo entries
 * can travel inside an Android Parcel.
 */
package com.app.pepperfry.modular_kitchen.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class KitchenPage {
    @SerializedName("banner")
    private String banner;
    @SerializedName("findYourDreamKitchen")
    private FeatureSection findYourDreamKitchen;
    @SerializedName("faq")
    private FaqSection faq;
    @SerializedName("form")
    private Form form;
    @SerializedName("letsCookImage")
    private String letsCookImage;
    /**
     * Read from the themangiamorange key; the SerializedName value, not the field name, decides
     * the mapping, and getMangiamoRange returns it.
     */
    @SerializedName("themangiamorange")
    private Highlights mangiamoRange;
    @SerializedName("pageCtaButton")
    private String pageCtaButton;
    @SerializedName("title")
    private String title;
    @SerializedName("whyMangiamo")
    private Highlights whyMangiamo;

    /**
     * Heading, subheading, button text and an ordered list of FormSection entries describing the
     * form fields.
     */
    public static final class Form {
        @SerializedName("ctaButtonText")
        private String ctaButtonText;
        @SerializedName("fields")
        private List<FormSection> fields;
        @SerializedName("heading")
        private String heading;
        @SerializedName("subHeading")
        private String subHeading;

        public final List<FormSection> getFields() {
            return this.fields;
        }

        public final String getHeading() {
            return this.heading;
        }

        public final String getSubHeading() {
            return this.subHeading;
        }

        public final String getCtaButtonText() {
            return this.ctaButtonText;
        }
    }

    /**
     * One form field: requestKey and info are plain strings, options is a list of strings, and
     * studios holds FormGroup entries, each a name with its own FormOption list.
     */
    public static final class FormSection {
        @SerializedName("info")
        private String info;
        @SerializedName("options")
        private List<String> options;
        @SerializedName("requestKey")
        private String requestKey;
        @SerializedName("studios")
        private List<FormGroup> studios;

        public final String getInfo() {
            return this.info;
        }

        public final String getRequestKey() {
            return this.requestKey;
        }

        public final List<FormGroup> getStudios() {
            return this.studios;
        }
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing KitchenPage instance;
     * its list key maps to options.
     */
    public final class FormGroup {
        @SerializedName("name")
        private String name;
        @SerializedName("list")
        private List<FormOption> options;

        public final String getName() {
            return this.name;
        }

        public final List<FormOption> getOptions() {
            return this.options;
        }
    }

    /**
     * Also a non-static inner class; pairs an id string with a name string.
     */
    public final class FormOption {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }

    /**
     * The qna key maps to qnas, and the list keeps the order of the JSON array.
     */
    public static final class FaqSection {
        @SerializedName("qna")
        private List<Qna> qnas;
        @SerializedName("heading")
        private String heading;

        public final String getHeading() {
            return this.heading;
        }

        public final List<Qna> getQnas() {
            return this.qnas;
        }
    }

    /**
     * The single-letter keys a and q map to answer and question.
     */
    public static final class Qna {
        @SerializedName("a")
        private String answer;
        @SerializedName("q")
        private String question;

        public final String getAnswer() {
            return this.answer;
        }

        public final String getQuestion() {
            return this.question;
        }
    }

    public static final class FeatureSection {
        @SerializedName("heading")
        private String heading;
        @SerializedName("photoSections")
        private List<FeatureCard> photoSections;

        public final String getHeading() {
            return this.heading;
        }

        public final List<FeatureCard> getPhotoSections() {
            return this.photoSections;
        }
    }

    /**
     * One card with icon, name, subheading and a list of PhotoItem images.
     */
    public static final class FeatureCard {
        @SerializedName("icon")
        private String icon;
        @SerializedName("images")
        private List<PhotoItem> images;
        @SerializedName("name")
        private String name;
        @SerializedName("subHeading")
        private String subHeading;

        public final String getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final List<PhotoItem> getImages() {
            return this.images;
        }

        public final String getSubHeading() {
            return this.subHeading;
        }
    }

    /**
     * JSON model that also implements Parcelable, so instances can be written into a Parcel and
     * rebuilt from one.
     */
    public static final class PhotoItem implements Parcelable {
        /**
         * Android looks up this static CREATOR to unparcel items; createFromParcel delegates to
         * the Parcel constructor and newArray returns an array of the given size with null slots.
         */
        public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator() {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new KitchenPage.PhotoItem(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                return new KitchenPage.PhotoItem[size];
            }
        };
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;

        public PhotoItem() {
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getImage() {
            return this.image;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.image);
            parcel.writeString(this.description);
        }

        /**
         * Reads image then description, mirroring writeToParcel; either string comes back null if
         * it was written as null.
         */
        public PhotoItem(Parcel parcel) {
            this.image = parcel.readString();
            this.description = parcel.readString();
        }
    }

    /**
     * Shared section shape: a heading, a usp list of ModularPage.KitchenProperty, and cutBoard and
     * basket strings.
     */
    public static final class Highlights {
        @SerializedName("heading")
        private String heading;
        @SerializedName("usp")
        private List<ModularPage.KitchenProperty> usp;
        @SerializedName("cutBoard")
        private String cutBoard;
        @SerializedName("basket")
        private String basket;

        public final String getBasket() {
            return this.basket;
        }

        public final String getCutBoard() {
            return this.cutBoard;
        }

        public final String getHeading() {
            return this.heading;
        }

        public final List<ModularPage.KitchenProperty> getUsp() {
            return this.usp;
        }
    }

    public final String getBanner() {
        return this.banner;
    }

    public final FeatureSection getFindYourDreamKitchen() {
        return this.findYourDreamKitchen;
    }

    public final FaqSection getFaq() {
        return this.faq;
    }

    /**
     * Returns the form tree, which is null when the form key is absent from the JSON.
     */
    public final Form getForm() {
        return this.form;
    }

    public final String getLetsCookImage() {
        return this.letsCookImage;
    }

    public final Highlights getWhyMangiamo() {
        return this.whyMangiamo;
    }

    public final Highlights getMangiamoRange() {
        return this.mangiamoRange;
    }
}
