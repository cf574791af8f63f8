/*
 * Models a cancellation dialog: a header, a list of ItemCancellationReason options, a note, a
 * wallet-consent text, optional ConsentLabelModel labels and an enforceWalletConsent flag. The
 * parcel form nests the reason list and the consent labels through their own writeToParcel
 * methods. An int marker in front of each encodes null, and the flag travels as an int. The write
 * order in writeToParcel and the read order in ParcelCreator must stay in step.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;


public final class CancelOrderDialog implements Parcelable {
    /**
     * Public with no getter. It takes part in equals and hashCode and is written to the parcel as
     * 1 or 0.
     */
    public final boolean enforceWalletConsent;

    @SerializedName("consent_labels")
    private final ConsentLabelModel consentLabels;

    @SerializedName("options")
    private final ArrayList<ItemCancellationReason> options;

    @SerializedName("note")
    private final String note;

    @SerializedName("wallet_consent")
    private final String walletConsent;
    public static final Parcelable.Creator<CancelOrderDialog> CREATOR = new ParcelCreator();

    @SerializedName("header")
    private String header;

    /**
     * Every reference field starts null and the flag starts false.
     */
    public CancelOrderDialog() {
        this(null, null, null, null, null, false);
    }

    @Override
    public String toString() {
        // The text prints "CancelOrderDialogModel" and labels options as "reasons=", so log output
        // does not match the class and field names.
        StringBuilder builder = new StringBuilder("CancelOrderDialogModel(header=");
        builder.append(this.header);
        builder.append(", ");
        builder.append("reasons=");
        builder.append(this.options);
        builder.append(", ");
        builder.append("note=");
        builder.append(this.note);
        builder.append(", ");
        builder.append("walletConsent=");
        builder.append(this.walletConsent);
        builder.append(", ");
        builder.append("consentLabels=");
        builder.append(this.consentLabels);
        builder.append(", ");
        builder.append("enforceWalletConsent=");
        return builder.append(this.enforceWalletConsent).append(')').toString();
    }

    public final ConsentLabelModel getConsentLabels() {
        return this.consentLabels;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Returns the stored list itself. A caller that modifies it changes this dialog's state and
     * its equals and hashCode results.
     */
    public final ArrayList<ItemCancellationReason> getOptions() {
        return this.options;
    }

    public final String getWalletConsent() {
        return this.walletConsent;
    }

    public CancelOrderDialog(String header, ArrayList<ItemCancellationReason> options, String note, String walletConsent, ConsentLabelModel consentLabelModel, boolean enforceWalletConsent) {
        this.header = header;
        this.options = options;
        this.note = note;
        this.walletConsent = walletConsent;
        this.consentLabels = consentLabelModel;
        this.enforceWalletConsent = enforceWalletConsent;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelOrderDialog)) {
            return false;
        }
        CancelOrderDialog other = (CancelOrderDialog) obj;
        // True only when f returns true for header, options, note, walletConsent and
        // consentLabels, in that order, and the two flags are equal.
        return !(ch.qos.logback.core.net.ssl.b.f(this.header, other.header) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.options, other.options) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.note, other.note) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.walletConsent, other.walletConsent) ^ true) && !(ch.qos.logback.core.net.ssl.b.f(this.consentLabels, other.consentLabels) ^ true) && this.enforceWalletConsent == other.enforceWalletConsent;
    }

    @Override
    public int hashCode() {
        int result = (this.header != null ? this.header.hashCode() : 0) * 31;
        result = (result + (this.options != null ? this.options.hashCode() : 0)) * 31;
        result = (result + (this.note != null ? this.note.hashCode() : 0)) * 31;
        result = (result + (this.walletConsent != null ? this.walletConsent.hashCode() : 0)) * 31;
        result = (result + (this.consentLabels != null ? this.consentLabels.hashCode() : 0)) * 31;
        // After the five reference fields are folded with the 31 multiplier, the flag adds 1 when
        // true and 0 when false. With every field null and the flag true, the result is 1.
        boolean enforce = this.enforceWalletConsent;
        if (enforce) {
            return result + 1;
        }
        return result;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        ch.qos.logback.core.net.ssl.b.j(out, "out");
        out.writeString(this.header);
        // A null list is written as a single 0. Otherwise the helper d receives 1 and the list and
        // returns an iterator, and each reason then writes itself in list order.
        ArrayList<ItemCancellationReason> options = this.options;
        if (options == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = ch.qos.logback.core.net.ssl.a_2.d(out, 1, options);
            while (iterator.hasNext()) {
                ((ItemCancellationReason) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.note);
        out.writeString(this.walletConsent);
        ConsentLabelModel consentLabelModel = this.consentLabels;
        // Same null convention: 0 alone for null labels, or 1 followed by the labels' own parcel
        // data.
        if (consentLabelModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            consentLabelModel.writeToParcel(out, flags);
        }
        // The flag is carried as an int so the reader can test readInt() != 0.
        out.writeInt(this.enforceWalletConsent ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            String header = parcel.readString();
            ArrayList<ItemCancellationReason> options;
            // A leading zero marks a null list
            if (parcel.readInt() == 0) {
                options = null;
            } else {
                // The count comes from the next int. The loop body is empty, so all progress comes
                // from the index returned by helper a, and the loop ends once that index equals
                // count.
                int count = parcel.readInt();
                options = new ArrayList<>(count);
                for (int index = 0; index != count; index = androidx.appcompat.app.u.a(ItemCancellationReason.CREATOR, parcel, options, index, 1)) {
                }
            }
            String note = parcel.readString();
            String walletConsent = parcel.readString();
            // A 0 marker yields null labels. Any other value hands the following data to
            // ConsentLabelModel.CREATOR, which must read exactly what
            // ConsentLabelModel.writeToParcel wrote.
            ConsentLabelModel consentLabels = (parcel.readInt() == 0 ? null : ConsentLabelModel.CREATOR.createFromParcel(parcel));
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            boolean enforceWalletConsent = parcel.readInt() != 0;
            return new CancelOrderDialog(header, options, note, walletConsent, consentLabels, enforceWalletConsent);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CancelOrderDialog[size];
        }
    }
}
