/*
 * Wraps the two parts of a cancellation reply, the dialog content and the refund choices, which
 * Gson parses from cancellation_dialog and refund_choices, and makes the pair Parcelable. Each
 * part is written with writeParcelable and read back with its own class loader, so either part may
 * be null.
 */
package com.app.pepperfry.your_orders.models.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CancellationResponse implements Parcelable {

    public static final Creator<CancellationResponse> CREATOR = new Creator<CancellationResponse>() {
        @Override
        public CancellationResponse createFromParcel(Parcel in) {
            return new CancellationResponse(in);
        }

        @Override
        public CancellationResponse[] newArray(int size) {
            return new CancellationResponse[size];
        }
    };

    @SerializedName("cancellation_dialog")
    private CancellationDialog cancellationDialog;

    @SerializedName("refund_choices")
    private RefundChoices refundChoices;

    public CancellationResponse(Parcel in) {
        // Reads in the same order that writeToParcel writes: the dialog first, then the refund
        // choices.
        cancellationDialog = in.readParcelable(CancellationDialog.class.getClassLoader());
        refundChoices = in.readParcelable(RefundChoices.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cancellationDialog,flags);
        dest.writeParcelable(refundChoices,flags);
    }

    public CancellationDialog getCancellationDialog() {
        return cancellationDialog;
    }

    public RefundChoices getRefundChoices() {
        return refundChoices;
    }
}
