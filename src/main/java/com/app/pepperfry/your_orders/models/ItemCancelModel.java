/*
 * Pairs a cancellation dialog with a set of refund choices, read by Gson from cancellation_dialog
 * and refund_choices, and makes the pair Parcelable. Either part may be null, so the parcel form
 * puts an int marker before each one: 0 for null, or 1 followed by that object's own parcel body.
 * The creator mirrors this by reading a marker and then handing off to CancelOrderDialog.CREATOR
 * or RefundChoiceModel.CREATOR. This class therefore restores correctly only while each nested
 * type's write and read methods stay in step with each other.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ItemCancelModel implements Parcelable {
    public static final Parcelable.Creator<ItemCancelModel> CREATOR = new ItemCancelCreator();

    @SerializedName("cancellation_dialog")
    private CancelOrderDialog cancellationDialog;

    @SerializedName("refund_choices")
    private final RefundChoiceModel refundChoices;

    public ItemCancelModel() {
        this.cancellationDialog = null;
        this.refundChoices = null;
    }

    public ItemCancelModel(CancelOrderDialog cancellationDialog, RefundChoiceModel refundChoiceModel) {
        this.cancellationDialog = cancellationDialog;
        this.refundChoices = refundChoiceModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCancelModel)) {
            return false;
        }
        ItemCancelModel itemCancelModel = (ItemCancelModel) obj;
        return b.f(this.cancellationDialog, itemCancelModel.cancellationDialog) && b.f(this.refundChoices, itemCancelModel.refundChoices);
    }

    public final CancelOrderDialog getCancellationDialog() {
        return this.cancellationDialog;
    }

    public final RefundChoiceModel getRefundChoices() {
        return this.refundChoices;
    }

    @Override
    public int hashCode() {
        CancelOrderDialog cancelOrderDialog = this.cancellationDialog;
        int i = 0;
        // A null part counts as 0. The dialog's hash is multiplied by 31 before the refund
        // choices' hash is added, so swapping the two values changes the result.
        int hashCode = (cancelOrderDialog == null ? 0 : cancelOrderDialog.hashCode()) * 31;
        RefundChoiceModel refundChoiceModel = this.refundChoices;
        if (refundChoiceModel != null) {
            i = refundChoiceModel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ItemCancelModel(cancellationDialog=" + this.cancellationDialog + ", refundChoices=" + this.refundChoices + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        CancelOrderDialog cancelOrderDialog = this.cancellationDialog;
        if (cancelOrderDialog == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested body is written inline into this same parcel, so the reader must consume
            // exactly what this writeToParcel emits before it reads the next marker.
            cancelOrderDialog.writeToParcel(parcel, flags);
        }
        RefundChoiceModel refundChoiceModel = this.refundChoices;
        if (refundChoiceModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            refundChoiceModel.writeToParcel(parcel, flags);
        }
    }

    public static final class ItemCancelCreator implements Parcelable.Creator<ItemCancelModel> {
        @Override
        public ItemCancelModel createFromParcel(Parcel parcel) {
            RefundChoiceModel refundChoiceModel = null;
            CancelOrderDialog cancelOrderDialog = parcel.readInt() == 0 ? null : CancelOrderDialog.CREATOR.createFromParcel(parcel);
            // Any nonzero marker counts as present, while the writer only emits 0 or 1.
            if (parcel.readInt() != 0) {
                refundChoiceModel = RefundChoiceModel.CREATOR.createFromParcel(parcel);
            }
            return new ItemCancelModel(cancelOrderDialog, refundChoiceModel);
        }

        @Override
        public ItemCancelModel[] newArray(int size) {
            return new ItemCancelModel[size];
        }
    }
}
