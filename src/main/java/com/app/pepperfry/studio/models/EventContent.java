/*
 * Event section that is parsed from JSON and can also be carried through an Android Parcel: a
 * header, a button label and a list of event items. writeToParcel and the Parcel constructor must
 * handle the fields in the same order (header, viewButton, then content) because a Parcel is read
 * back by position.
 */
package com.app.pepperfry.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EventContent implements Parcelable {
    @SerializedName("header")
    private String header;
    @SerializedName("content")
    private List<OcEventItemModel> content;
    @SerializedName("view_button")
    private String viewButton;
    
    /**
     * Used by readParcelable and similar calls to rebuild instances. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<EventContent> CREATOR = new Parcelable.Creator<EventContent>() {
        @Override
        public EventContent createFromParcel(Parcel parcel) {
            return new EventContent(parcel);
        }

        @Override
        public EventContent[] newArray(int i) {
            return new EventContent[i];
        }
    };
    
    public EventContent(Parcel parcel) {
        super();
        this.header = parcel.readString();
        this.viewButton = parcel.readString();
        // createTypedArrayList rebuilds each item with OcEventItemModel.CREATOR, mirroring
        // writeTypedList in writeToParcel.
        this.content = parcel.createTypedArrayList(OcEventItemModel.CREATOR);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.header);
        parcel.writeString(this.viewButton);
        parcel.writeTypedList(this.content);
    }
    
    public final List<OcEventItemModel> getContent() {
        return this.content;
    }
    
    public final String getHeader() {
        return this.header;
    }
    
    public final String getViewButton() {
        return this.viewButton;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
