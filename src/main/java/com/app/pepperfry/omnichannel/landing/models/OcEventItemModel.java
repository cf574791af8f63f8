/*
 * Carries one event as read by Gson and moves it between screens as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, because a parcel has no
 * field names: the four strings, the image list, the time, then the four label and value pairs.
 * Those pairs go through a shared Gson instance as JSON text, so LabelValue itself need not be
 * Parcelable.
 */
package com.app.pepperfry.omnichannel.landing.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.studio.models.LabelValue;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One studio event: its name and text, its images, when and where it is, its entry fee and the
 * label of its "I am interested" button. Parcelled whole, so the event detail and RSVP screens get
 * it through their arguments.
 */
public final class OcEventItemModel implements Parcelable {
    /**
     * Static, so Gson skips it when reading or writing this model, and one instance serves every
     * parcel read and write.
     */
    private static final Gson GSON = new Gson();

    @SerializedName("eventId")
    private String eventId;
    @SerializedName("studioId")
    private String studioId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("largeImageUrl")
    private List<String> largeImageUrl;
    /**
     * A primitive, so when the JSON lacks it the value stays 0.
     */
    @SerializedName("timeInMillis")
    private long timeInMillis;
    @SerializedName("when")
    private LabelValue when;
    @SerializedName("where")
    private LabelValue where;
    @SerializedName("entryFee")
    private LabelValue entryFee;
    @SerializedName("imInterested")
    private LabelValue imInterested;

    public static final Parcelable.Creator<OcEventItemModel> CREATOR = new Parcelable.Creator<OcEventItemModel>() {
        @Override
        public OcEventItemModel createFromParcel(Parcel parcel) {
            return new OcEventItemModel(parcel);
        }

        @Override
        public OcEventItemModel[] newArray(int size) {
            return new OcEventItemModel[size];
        }
    };

    public OcEventItemModel(Parcel parcel) {
        eventId = parcel.readString();
        studioId = parcel.readString();
        name = parcel.readString();
        description = parcel.readString();
        // Paired with writeStringList; a list written as null comes back as null, not as an empty
        // list.
        largeImageUrl = parcel.createStringArrayList();
        timeInMillis = parcel.readLong();
        // Read in the order written: when, where, entry fee, then the interested button. Since all
        // four share one type, swapping any two would put one pair's JSON into another field with
        // no error.
        when = readLabelValue(parcel);
        where = readLabelValue(parcel);
        entryFee = readLabelValue(parcel);
        imInterested = readLabelValue(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(eventId);
        parcel.writeString(studioId);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeStringList(largeImageUrl);
        parcel.writeLong(timeInMillis);
        writeLabelValue(parcel, when);
        writeLabelValue(parcel, where);
        writeLabelValue(parcel, entryFee);
        writeLabelValue(parcel, imInterested);
    }

    /** A label and value pair travels as its JSON text ("null" when absent). */
    private static void writeLabelValue(Parcel parcel, LabelValue labelValue) {
        parcel.writeString(GSON.toJson(labelValue));
    }

    /**
     * Gson turns the text "null" back into null, so an absent pair is still absent after the round
     * trip.
     */
    private static LabelValue readLabelValue(Parcel parcel) {
        return GSON.fromJson(parcel.readString(), LabelValue.class);
    }

    @Override
    public int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    public final String getEventId() {
        return eventId;
    }

    public final String getStudioId() {
        return studioId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final List<String> getLargeImageUrl() {
        return largeImageUrl;
    }

    public final long getTimeInMillis() {
        return timeInMillis;
    }

    public final LabelValue getWhen() {
        return when;
    }

    public final LabelValue getWhere() {
        return where;
    }

    public final LabelValue getEntryFee() {
        return entryFee;
    }

    public final LabelValue getImInterested() {
        return imInterested;
    }
}
