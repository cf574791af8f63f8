/*
 * Describes the refund step of a cancellation: a header, a list of refund options (each with an
 * id, label, text and selected flag), a proceed button caption and an FAQ link, all parsed by Gson
 * and passed around as Parcelables. Each class mirrors its Parcel constructor and writeToParcel
 * field by field, in the same order. RefundOption is the only type with a setter, so its selected
 * flag is the one value that can change after parsing, and that change is carried through
 * parcelling.
 */
package com.app.pepperfry.your_orders.models.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RefundChoices implements Parcelable {

    public static final Creator<RefundChoices> CREATOR = new Creator<RefundChoices>() {
        @Override
        public RefundChoices createFromParcel(Parcel in) {
            return new RefundChoices(in);
        }

        @Override
        public RefundChoices[] newArray(int size) {
            return new RefundChoices[size];
        }
    };


    @SerializedName("header")
    private String header;

    @SerializedName("options")
    private List<RefundOption> options;

    @SerializedName("proceed_button_text")
    private String proceedButtonText;

    @SerializedName("faq_details")
    private FaqDetails faqDetails;

    public RefundChoices(Parcel in) {
        header = in.readString();
        // Uses RefundOption.CREATOR to rebuild each option; a null list written by writeTypedList
        // comes back as null.
        options = in.createTypedArrayList(RefundOption.CREATOR);
        proceedButtonText = in.readString();
        faqDetails = in.readParcelable(FaqDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: header, options, button text, then
        // FAQ details.
        dest.writeString(header);
        dest.writeTypedList(options);
        dest.writeString(proceedButtonText);
        dest.writeParcelable(faqDetails, flags);
    }

    /**
     * Despite its name, this returns the options list; the header string is returned by
     * getHeader2.
     */
    public List<RefundOption> getHeader() {
        return options;
    }

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public String getHeader2() {
        return header;
    }

    public String getProceedButtonText() {
        return proceedButtonText;
    }

    /**
     * Text and target address of the FAQ link shown with the refund choices.
     */
    public static final class FaqDetails implements Parcelable {

        public static final Creator<FaqDetails> CREATOR = new Creator<FaqDetails>() {
            @Override
            public FaqDetails createFromParcel(Parcel in) {
                return new FaqDetails(in);
            }

            @Override
            public FaqDetails[] newArray(int size) {
                return new FaqDetails[size];
            }
        };

        @SerializedName("text")
        private String text;

        @SerializedName("target_url")
        private String targetUrl;


        public FaqDetails(Parcel in) {
            text = in.readString();
            targetUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(targetUrl);
        }

        public String getText() {
            return text;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }

    public static final class RefundOption implements Parcelable {

        public static final Creator<RefundOption> CREATOR = new Creator<RefundOption>() {
            @Override
            public RefundOption createFromParcel(Parcel in) {
                return new RefundOption(in);
            }

            @Override
            public RefundOption[] newArray(int size) {
                return new RefundOption[size];
            }
        };

        @SerializedName("id")
        private String id;

        @SerializedName("label")
        private String label;

        @SerializedName("text")
        private String text;

        /**
         * Primitive, so it stays false when the JSON omits it.
         */
        @SerializedName("selected")
        private boolean selected;

        public RefundOption(Parcel in) {
            id = in.readString();
            label = in.readString();
            text = in.readString();
            // Any non-zero byte reads as true, matching the 0 or 1 written by writeToParcel.
            selected = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(label);
            dest.writeString(text);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        public String getText() {
            return text;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public boolean getSelected() {
            return selected;
        }

        /**
         * Changes only this instance; nothing here clears the selected flag on the other options
         * in the list.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
