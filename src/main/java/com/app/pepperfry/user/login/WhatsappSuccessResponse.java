/*
 * Holds five strings (a heading, a subheading, an image, and a button's text and URL) that Gson
 * maps from JSON keys and that an Android Parcel can carry. writeToParcel and the nested creator
 * must use the same field order, because a Parcel is read back in sequence; CREATOR exposes that
 * creator as Android's hook for rebuilding the object. equals, hashCode and toString each cover
 * all five fields.
 */
package com.app.pepperfry.user.login;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class WhatsappSuccessResponse implements Parcelable {
    @SerializedName("whatsapp_subscription_heading") private String whatsappSubscriptionHeading;
    @SerializedName("whatsapp_subscription_subheading") private String whatsappSubscriptionSubheading;
    @SerializedName("whatsapp_subscription_image") private String whatsappSubscriptionImage;
    @SerializedName("shop_button_text") private String shopButtonText;
    @SerializedName("shop_button_url") private String shopButtonUrl;

    /**
     * Stores the arguments as given, nulls included; the creator calls this with the values in
     * write order.
     */
    public WhatsappSuccessResponse(String whatsappSubscriptionHeading, String whatsappSubscriptionSubheading,
                                   String whatsappSubscriptionImage, String shopButtonText, String shopButtonUrl) {
        this.whatsappSubscriptionHeading = whatsappSubscriptionHeading;
        this.whatsappSubscriptionSubheading = whatsappSubscriptionSubheading;
        this.whatsappSubscriptionImage = whatsappSubscriptionImage;
        this.shopButtonText = shopButtonText;
        this.shopButtonUrl = shopButtonUrl;
    }

    /**
     * Returned toString value of the whatsapp success model.
     */
    @Override
    public final String toString() {
        return "WhatsappSuccessResponseModel(whatsappSubscriptionHeading=" + ((Object) whatsappSubscriptionHeading) + ", whatsappSubscriptionSubheading=" + ((Object) whatsappSubscriptionSubheading) + ", whatsappSubscriptionImage=" + ((Object) whatsappSubscriptionImage) + ", shopButtonText=" + ((Object) shopButtonText) + ", shopButtonUrl=" + ((Object) shopButtonUrl) + ')';
    }

    /**
     * The class has no setters, so an object built here keeps five null fields unless something
     * outside the class, such as Gson, fills them.
     */
    public WhatsappSuccessResponse() {

    }

    public final String getShopButtonText() {
        return shopButtonText;
    }

    public final String getShopButtonUrl() {
        return shopButtonUrl;
    }

    /** get heading text */
    public final String getHeading() {
        return whatsappSubscriptionHeading;
    }

    public final String getImage() {
        return whatsappSubscriptionImage;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the parcelled data holds no file descriptors that need special
        // handling.
        return 0;
    }

    /**
     * Returned equals value of the Whatsapp Success model.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhatsappSuccessResponse)) return false;
        WhatsappSuccessResponse whatsappSuccessResponse = (WhatsappSuccessResponse) other;
        // Fields are compared in declaration order through b.f, returning at the first one that
        // differs.
        if (!b.f(whatsappSubscriptionHeading, whatsappSuccessResponse.whatsappSubscriptionHeading))
            return false;
        if (!b.f(whatsappSubscriptionSubheading, whatsappSuccessResponse.whatsappSubscriptionSubheading))
            return false;
        if (!b.f(whatsappSubscriptionImage, whatsappSuccessResponse.whatsappSubscriptionImage))
            return false;
        if (!b.f(shopButtonText, whatsappSuccessResponse.shopButtonText)) return false;
        return b.f(shopButtonUrl, whatsappSuccessResponse.shopButtonUrl);
    }

    /** get sub heading text */
    public final String getSubheading() {
        return whatsappSubscriptionSubheading;
    }

    /**
     * Returned hashcode value of the whatsapp success model.
     */
    @Override
    public final int hashCode() {
        // Folds the five fields in the order equals checks them, with null as 0, so an all-null
        // object hashes to 0.
        int result = whatsappSubscriptionHeading == null ? 0 : whatsappSubscriptionHeading.hashCode();
        result = result * 31 + (whatsappSubscriptionSubheading == null ? 0 : whatsappSubscriptionSubheading.hashCode());
        result = result * 31 + (whatsappSubscriptionImage == null ? 0 : whatsappSubscriptionImage.hashCode());
        result = result * 31 + (shopButtonText == null ? 0 : shopButtonText.hashCode());
        return result * 31 + (shopButtonUrl == null ? 0 : shopButtonUrl.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        // The write order is heading, subheading, image, button text, button URL; createFromParcel
        // must read in exactly this order or the values land in the wrong fields. The flags
        // argument is not used.
        out.writeString(whatsappSubscriptionHeading);
        out.writeString(whatsappSubscriptionSubheading);
        out.writeString(whatsappSubscriptionImage);
        out.writeString(shopButtonText);
        out.writeString(shopButtonUrl);
    }

    /** Class implements Creator interface to supply an instance of Parcelable class to create
     * from Parcel. */
    public static final class WhatsappResponseCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates the five readString calls left to right, so they consume the parcel
            // in write order and map back to the matching constructor parameters.
            return new WhatsappSuccessResponse(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator requires for
            // typed arrays.
            return new WhatsappSuccessResponse[size];
        }
    }

    /**
     * Android finds the unparcelling support through a public static field named CREATOR, so
     * renaming this field breaks reading the object back from a Parcel.
     */
    public static final Creator<WhatsappSuccessResponse> CREATOR = new WhatsappResponseCreator();
}
