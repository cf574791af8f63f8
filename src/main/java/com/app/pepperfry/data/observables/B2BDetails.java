/*
 * Models a B2B availability response parsed from JSON: a top-level flag, a form label and a
 * FormData block that holds a header plus two Availability sections, each with a message and a
 * Note. Error and Note can also travel through Android Parcels, and Error writes its optional Note
 * after a presence flag. Each type's equals and hashCode walk the same fields in the same order,
 * so instances compare and hash consistently after parsing. The only shown writes to the final
 * fields of B2BDetails, FormData and Availability are their null initializers.
 */
package com.app.pepperfry.data.observables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class B2BDetails {

    /**
     * Public and mutable, unlike every other field here, so callers can reassign it after parsing;
     * it starts false, but as a boxed Boolean it can still be set to null, which hashCode counts
     * as 0.
     */
    @SerializedName("is_available")
    public Boolean isAvailable = false;

    /**
     * Final and initialized to null with no constructor or setter, so any non-null value has to be
     * set reflectively, as Gson does when it fills fields.
     */
    @SerializedName("form_label")
    private final String formLabel = null;

    @SerializedName("form_data")
    private final FormData formData = null;


    @NonNull
    @Override
    public String toString() {
        return "B2BDetailsModel(isAvailable=" + isAvailable + ", formLabel=" + formLabel + ", formData=" + this.formData + ')';
    }

    public final String getFormLabel() {
        return formLabel;
    }

    /**
     * Checks identity, then type, then passes each field pair to b.f in declaration order and
     * returns false at the first pair it rejects.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof B2BDetails)) return false;
        B2BDetails that = (B2BDetails) other;
        if (!b.f(this.isAvailable, that.isAvailable)) return false;
        if (!b.f(this.formLabel, that.formLabel)) return false;
        return b.f(this.formData, that.formData);
    }

    /**
     * Folds fields with a 31 multiplier and counts null as 0; with isAvailable false (Boolean hash
     * 1237) and both other fields null the steps are 1237, 31*1237 = 38347, then 31*38347 =
     * 1188757. Keep the field set in step with equals.
     */
    @Override
    public int hashCode() {
        int result = ((this.isAvailable == null) ? 0 : this.isAvailable.hashCode());
        result = 31 * result + ((this.formLabel == null) ? 0 : this.formLabel.hashCode());
        result = 31 * result + ((this.formData == null) ? 0 : this.formData.hashCode());
        return result;
    }

    /**
     * Error model with a title, a header and an optional Note, built either from JSON or from a
     * Parcel.
     */
    public static final class Error implements Parcelable {

        @SerializedName("title")
        private final String title;

        @SerializedName("header")
        private final String header;

        @SerializedName("note")
        private final Note note;

        /**
         * Leaves all three fields null, for deserializers that need a no-argument constructor; the
         * Parcel path uses the three-argument constructor instead.
         */
        public Error() {
            this.title = null;
            this.header = null;
            this.note = null;
        }

        @NonNull
        @Override
        public String toString() {
            return "B2BErrorModel(title=" + title + ", header=" + header + ", note=" + this.note + ')';
        }

        public Error(String title, String header, Note note) {
            this.title = title;
            this.header = header;
            this.note = note;
        }

        public final String getHeader() {
            return header;
        }

        public final Note getNote() {
            return note;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof B2BDetails.Error)) {
                return false;
            } else {
                B2BDetails.Error that = (B2BDetails.Error) other;
                if (!b.f(this.title, that.title)) return false;
                if (!b.f(this.header, that.header)) return false;
                return b.f(this.note, that.note);
            }
        }

        @Override
        public int hashCode() {
            int result = ((this.title == null) ? 0 : this.title.hashCode());
            result = 31 * result + ((this.header == null) ? 0 : this.header.hashCode());
            result = 31 * result + ((this.note == null) ? 0 : this.note.hashCode());
            return result;
        }

        /**
         * Writes title, header, then an int flag and, only when it is 1, the note's own fields; a
         * note with heading A and message B yields title, header, 1, A, B. ErrorCreator must read
         * in exactly this order or every later value shifts.
         */
        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeString(this.title);
            out.writeString(this.header);
            Note currentNote = this.note;
            // A leading flag marks whether a note follows
            if (currentNote == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                currentNote.writeToParcel(out, flags);
            }

        }


        public static final class ErrorCreator implements Parcelable.Creator<Error> {
            @Override
            public Error createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the strings and the flag are read in
                // write order, and the flag is consumed before Note.CREATOR reads the note; a 0
                // flag reads nothing further.
                return new Error(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : Note.CREATOR.createFromParcel(parcel)
                );
            }

            @Override
            public Error[] newArray(int i) {
                // Returns an array of the requested length with every slot null, as
                // Parcelable.Creator expects.
                return new Error[i];
            }
        }

        /**
         * Android finds this public static CREATOR field by name when unparceling an Error.
         */
        public static final Creator<Error> CREATOR = new ErrorCreator();

    }

    /**
     * Heading and message pair, used inside Error and Availability and parcelable on its own.
     */
    public static final class Note implements Parcelable {

        @SerializedName("heading")
        private final String heading;

        @SerializedName("message")
        private final String message;

        public Note() {
            this.heading = null;
            this.message = null;
        }

        @NonNull
        @Override
        public String toString() {
            return "B2BNoteModel(heading=" + this.heading + ", message=" + this.message + ')';
        }

        public Note(String heading, String message) {
            this.heading = heading;
            this.message = message;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof B2BDetails.Note)) {
                return false;
            } else {
                B2BDetails.Note that = (B2BDetails.Note) other;
                if (!b.f(this.heading, that.heading)) return false;
                return b.f(this.message, that.message);
            }
        }

        @Override
        public int hashCode() {
            int result = ((this.heading == null) ? 0 : this.heading.hashCode());
            result = 31 * result + ((this.message == null) ? 0 : this.message.hashCode());
            return result;
        }

        /**
         * Writes only the two strings with no presence flag, since Parcel.writeString accepts null
         * and readString returns it.
         */
        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeString(heading);
            out.writeString(message);
        }


        public static final class NoteCreator implements Parcelable.Creator<Note> {
            @Override
            public Note createFromParcel(Parcel parcel) {
                // Reads heading before message, matching the order writeToParcel uses.
                return new Note(
                        parcel.readString(),
                        parcel.readString()
                );
            }

            @Override
            public Note[] newArray(int i) {
                return new Note[i];
            }
        }

        public static final Creator<Note> CREATOR = new NoteCreator();

    }

    /**
     * Form content with a header and separate Availability sections for the available and
     * not-available cases; its fields are set only through reflection, like those of B2BDetails.
     */
    public static final class FormData {

        @SerializedName("header")
        private final String header = null;

        @SerializedName("availability_details")
        private final Availability availabilityDetails = null;

        @SerializedName("non_availability_details")
        private final Availability nonAvailabilityDetails = null;

        @NonNull
        @Override
        public String toString() {
            return "B2BFormDataModel(header=" + header + ", availableModel=" + this.availabilityDetails + ", nonAvailableModel=" + this.nonAvailabilityDetails + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof B2BDetails.FormData)) {
                return false;
            } else {
                B2BDetails.FormData that = (B2BDetails.FormData) other;
                if (!b.f(this.header, that.header))
                    return false;
                if (!b.f(this.availabilityDetails, that.availabilityDetails))
                    return false;
                return b.f(this.nonAvailabilityDetails, that.nonAvailabilityDetails);
            }
        }

        /**
         * Same 31-multiplier fold as the other types; with all three fields null the result stays
         * 0.
         */
        @Override
        public int hashCode() {
            int result = ((this.header == null) ? 0 : this.header.hashCode());
            result = 31 * result + ((this.availabilityDetails == null) ? 0 : this.availabilityDetails.hashCode());
            result = 31 * result + ((this.nonAvailabilityDetails == null) ? 0 : this.nonAvailabilityDetails.hashCode());
            return result;
        }
    }

    /**
     * Message with an optional Note; unlike Note it does not implement Parcelable, so it only
     * arrives through JSON.
     */
    public static final class Availability {

        @SerializedName("message")
        private final String message = null;

        @SerializedName("note")
        private final Note note = null;

        @NonNull
        @Override
        public String toString() {
            return "B2BAvailabilityModel(message=" + this.message + ", note=" + this.note + ')';
        }

        /**
         * Compares the message first and checks the note only when the messages pass b.f.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof B2BDetails.Availability)) {
                return false;
            } else {
                B2BDetails.Availability that = (B2BDetails.Availability) other;
                if (!b.f(this.message, that.message)) {
                    return false;
                } else {
                    return b.f(this.note, that.note);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = (this.message == null) ? 0 : this.message.hashCode();
            result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
            return result;
        }
    }
}
