/*
 * Holds one notification: Gson fills the private fields from the JSON names in their annotations,
 * and the object passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor carry all eleven fields, so a copy taken through a Parcel keeps every value, nulls
 * included. Neither the fields nor the accessors check the values they hold.
 */
package com.app.pepperfry.data.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Notification implements Parcelable {
    /**
     * Public and unannotated, like dataId, isRead and ttl: Gson matches each to a JSON key of the
     * same name, and an absent key leaves the default, 0 or null.
     */
    public long id;

    public int dataId;

    @SerializedName("title")

    private String title;

    @SerializedName("message")
    private String body;

    public int isRead;

    @SerializedName("actionUrl")
    private String link;

    @SerializedName("broadcast_time_stamp")
    private String timeStamp;

    @SerializedName("broadcast_date_time")
    private String displayDate;

    public String ttl;

    @SerializedName("imageUrl")
    private String image;

    /**
     * JSON "notificationType" fills isOrder. It stays 0 when the key is absent, and deleteOrders
     * removes only rows where it is 1.
     */
    @SerializedName("notificationType")
    private int isOrder;

    /**
     * getAll uses this no-arg constructor before filling each field from the cursor.
     */
    public Notification() {
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor below; newArray gives a
     * Notification array so typed array reads work.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public String toString() {
        return "Notification{" +
                "id=" + id +
                ", dataId=" + dataId +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", isRead=" + isRead +
                ", link='" + link + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", displayDate='" + displayDate + '\'' +
                ", ttl='" + ttl + '\'' +
                ", image='" + image + '\'' +
                ", isOrder=" + isOrder +
                '}';
    }

    @Override
    public int describeContents() {
        // The parcel holds only numbers and strings, with no file descriptors, so there are no
        // special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order at 351. Swapping two String writes would
        // silently swap their values, and mixing long and int positions misreads every later
        // field.
        dest.writeLong(id);
        dest.writeInt(dataId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeInt(isRead);
        dest.writeString(link);
        dest.writeString(timeStamp);
        dest.writeString(displayDate);
        dest.writeString(ttl);
        dest.writeString(image);
        dest.writeInt(isOrder);
    }

    /**
     * Reads in the order writeToParcel wrote: a long, an int, two Strings, an int, five Strings,
     * an int. A change to one side needs the same change, at the same place, on the other.
     */
    public Notification(Parcel in) {
        id = in.readLong();
        dataId = in.readInt();
        title = in.readString();
        body = in.readString();
        isRead = in.readInt();
        link = in.readString();
        timeStamp = in.readString();
        displayDate = in.readString();
        ttl = in.readString();
        image = in.readString();
        isOrder = in.readInt();
    }


    /**
     * The accessors cover only the private, Gson-named fields; id, dataId, isRead and ttl are read
     * and set directly as public fields.
     */
    public String getBody() {
        return body;
    }

    public String getDisplayDate() {
        return displayDate;
    }
    public String getImage() {
        return image;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public String getLink() {
        return link;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
