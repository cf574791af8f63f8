package com.app.pepperfry.your_orders.models.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to cancelling an item (POST orders/cancel-item), as the older orders screens show it: its title, its
 * message (HTML), an image and the button's text. The same answer that the redesigned screens read as CancelOrderSuccessModel: the
 * title is its header, the message its sub-header.
 */
public final class CancellationResult implements Parcelable {
    public static final Creator<CancellationResult> CREATOR = new Creator<CancellationResult>() {
        @Override
        public CancellationResult createFromParcel(Parcel in) {
            return new CancellationResult(in);
        }

        @Override
        public CancellationResult[] newArray(int size) {
            return new CancellationResult[size];
        }
    };

    @SerializedName("header")
    private String title;

    @SerializedName("sub_header")
    private String message;

    @SerializedName("image")
    private String imageUrl;

    /** The success view's button. */
    @SerializedName("button_text")
    private String buttonText;

    public CancellationResult(String title, String message, String imageUrl) {
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    /** Reads the fields in writeToParcel's order. */
    public CancellationResult(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
        buttonText = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(buttonText);
    }
}
