/*
 * Holds the cancellation dialog content that Gson parses from JSON (a header, a list of selectable
 * reasons, a note, a wallet consent text and yes/no consent labels) and lets it travel between
 * Android components as a Parcelable. Each of the three classes writes its fields into a Parcel in
 * a fixed order and reads them back in that same order in its Parcel constructor. The nested types
 * are written through their own writeToParcel, by way of writeTypedList or writeParcelable. The
 * agreed flag is the only public field and the only one without a JSON key, and it is parcelled as
 * a single byte.
 */
package com.app.pepperfry.your_orders.models.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CancellationDialog implements Parcelable {

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * so both must stay in step with writeToParcel.
     */
    public static final Creator<CancellationDialog> CREATOR = new Creator<CancellationDialog>() {
        @Override
        public CancellationDialog createFromParcel(Parcel in) {
            return new CancellationDialog(in);
        }

        @Override
        public CancellationDialog[] newArray(int size) {
            return new CancellationDialog[size];
        }
    };

    @SerializedName("header")
    private String header;

    @SerializedName("options")
    private List<CancellationReason> options;

    @SerializedName("note")
    private String note;

    @SerializedName("wallet_consent")
    private String walletConsent;

    @SerializedName("consent_labels")
    private ConsentLabels consentLabels;

    /**
     * Public and mutable, unlike the other fields; it has no serialized name of its own and is
     * parcelled last, as one byte.
     */
    public boolean agreed;

    public CancellationDialog(Parcel in) {
        header = in.readString();
        // Rebuilds the reasons with CancellationReason.CREATOR; a null list written by
        // writeTypedList comes back as null rather than as an empty list.
        options = in.createTypedArrayList(CancellationReason.CREATOR);
        note = in.readString();
        walletConsent = in.readString();
        // Uses the class loader of ConsentLabels to rebuild the nested object that writeParcelable
        // stored, which may be null.
        consentLabels = in.readParcelable(ConsentLabels.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
        agreed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeTypedList(options);
        dest.writeString(note);
        dest.writeString(walletConsent);
        dest.writeParcelable(consentLabels,flags);
        dest.writeByte((byte) (agreed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConsentLabels getConsentLabels() {
        return consentLabels;
    }

    public String getHeader() {
        return header;
    }

    public String getNote() {
        return note;
    }

    public List<CancellationReason> getOptions() {
        return options;
    }

    public String getWalletConsent() {
        return walletConsent;
    }

    /**
     * Button captions for the consent prompt, parcelled as two strings, yes first and then no.
     */
    public static final class ConsentLabels implements Parcelable {

        public static final Creator<ConsentLabels> CREATOR = new Creator<ConsentLabels>() {
            @Override
            public ConsentLabels createFromParcel(Parcel in) {
                return new ConsentLabels(in);
            }

            @Override
            public ConsentLabels[] newArray(int size) {
                return new ConsentLabels[size];
            }
        };

        @SerializedName("yes")
        private String yes;

        @SerializedName("no")
        private String no;

        public ConsentLabels(Parcel in) {
            yes = in.readString();
            no = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(yes);
            dest.writeString(no);
        }

        public String getNo() {
            return no;
        }


        public String getYes() {
            return yes;
        }
    }

    /**
     * One selectable cancellation reason, identified by id and shown by name.
     */
    public static final class CancellationReason implements Parcelable {

        public static final Creator<CancellationReason> CREATOR = new Creator<CancellationReason>() {
            @Override
            public CancellationReason createFromParcel(Parcel in) {
                return new CancellationReason(in);
            }

            @Override
            public CancellationReason[] newArray(int size) {
                return new CancellationReason[size];
            }
        };

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public CancellationReason(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        @Override
        public String toString() {
            // The debug text labels the name value as reason.
            return "ItemCancellationReason{"
                    + "id='" + id + '\''
                    + ", reason='" + name + '\''
                    + '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
