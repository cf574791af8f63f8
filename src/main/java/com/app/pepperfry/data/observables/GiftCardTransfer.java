/*
 * Carries a gift card transfer as Gson-bound JSON data and as an Android Parcelable: a type string
 * plus receiver and sender recipient models. writeToParcel stores the type, then each recipient
 * turned into a JSON string by Gson. The Parcel constructor, reached through CREATOR, reads the
 * three strings back in that order and parses the recipients again.
 */
package com.app.pepperfry.data.observables;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.giftcard.model.GiftCardRecipientModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public final class GiftCardTransfer implements Parcelable {

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "receiver")
    private GiftCardRecipientModel receiver;

    @SerializedName(value = "sender")
    private GiftCardRecipientModel sender;

    /**
     * The no-argument constructor leaves all three fields null until Gson or the Parcel
     * constructor fills them.
     */
    public GiftCardTransfer() {}

    /**
     * Reads must mirror writeToParcel in order and type. Receiver and sender are carried as JSON
     * strings after type.
     */
    public GiftCardTransfer(Parcel in) {
        type = in.readString();
        Gson gson = new Gson();
        receiver = gson.fromJson(in.readString(), GiftCardRecipientModel.class);
        sender = gson.fromJson(in.readString(), GiftCardRecipientModel.class);
    }

    public static final Creator<GiftCardTransfer> CREATOR = new Creator<GiftCardTransfer>() {
        @Override
        public GiftCardTransfer createFromParcel(Parcel in) {
            return new GiftCardTransfer(in);
        }

        @Override
        public GiftCardTransfer[] newArray(int size) {
            return new GiftCardTransfer[size];
        }
    };

    public GiftCardRecipientModel getReceiver() {
        return receiver;
    }

    public GiftCardRecipientModel getSender() {
        return sender;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in the Parcel constructor, so a new field must be
        // appended at the same position in both places.
        dest.writeString(type);
        Gson gson = new Gson();
        dest.writeString(gson.toJson(receiver));
        dest.writeString(gson.toJson(sender));
    }
}
