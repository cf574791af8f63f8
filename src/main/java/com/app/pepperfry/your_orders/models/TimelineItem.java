/*
 * Describes one timeline entry: a refunded flag, a date string, display text, a key, a status
 * string and an optional nested MilestoneDetail, all bound to JSON keys by Gson. writeToParcel
 * puts the flag first as an int, then the four strings, then a presence int and the nested
 * MilestoneDetail. TimelineItemCreator reads them back in exactly that order. equals, hashCode and
 * toString use all six fields, and hashCode also calls MilestoneDetail's hashCode.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class TimelineItem implements Parcelable {
    @SerializedName("display_text")
    private String displayText;
    @SerializedName("key")
    private String key;
    @SerializedName("milestone_date")
    private String milestoneDate;
    @SerializedName("milestone_detail")
    private MilestoneDetail milestoneDetail;
    @SerializedName("milestone_status")
    private String milestoneStatus;
    /**
     * Defaults to false when the JSON lacks has_been_refunded. It has no getter in this class, yet
     * it is parceled and compared.
     */
    @SerializedName("has_been_refunded")
    private boolean hasBeenRefunded;

    public static final Parcelable.Creator<TimelineItem> CREATOR = new TimelineItemCreator();

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimelineItem(hasBeenRefunded=").append(this.hasBeenRefunded).append(", milestoneDate=").append(this.milestoneDate).append(", displayText=").append(this.displayText).append(", key=").append(this.key).append(", milestoneStatus=").append(this.milestoneStatus).append(", milestoneDetail=").append(this.milestoneDetail).append(')');
        return sb.toString();
    }


    /**
     * Leaves every reference null and hasBeenRefunded false for Gson to fill.
     */
    public TimelineItem() {}


    public TimelineItem(boolean hasBeenRefunded, String milestoneDate, String displayText, String key, String milestoneStatus, MilestoneDetail milestoneDetail) {
        this.hasBeenRefunded = hasBeenRefunded;
        this.milestoneDate = milestoneDate;
        this.displayText = displayText;
        this.key = key;
        this.milestoneStatus = milestoneStatus;
        this.milestoneDetail = milestoneDetail;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final String getKey() {
        return this.key;
    }



    public final String getMilestoneDate() {
        return this.milestoneDate;
    }

    public final MilestoneDetail getMilestoneDetail() {
        return this.milestoneDetail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        // The flag goes first because the creator's first argument reads it. 1 means true and 0
        // means false.
        out.writeInt(this.hasBeenRefunded ? 1 : 0);
        out.writeString(this.milestoneDate);
        out.writeString(this.displayText);
        out.writeString(this.key);
        out.writeString(this.milestoneStatus);
        // milestoneDetail is written last, so the null branch can return right after writing 0
        // with nothing left to write.
        MilestoneDetail milestoneDetail = this.milestoneDetail;
        if (milestoneDetail == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        milestoneDetail.writeToParcel(out, flags);
    }

    public static final class TimelineItemCreator implements Parcelable.Creator<TimelineItem> {
        public final TimelineItem createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so this reads the flag, milestoneDate,
            // displayText, key and milestoneStatus, then the presence int. MilestoneDetail.CREATOR
            // runs only when that int is nonzero. Moving any string argument would silently
            // misassign values, since all four have the same type.
            return new TimelineItem(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MilestoneDetail.CREATOR.createFromParcel(parcel));
        }

        public final TimelineItem[] newArray(int i) {
            return new TimelineItem[i];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem timelineItem = (TimelineItem) other;
        if (this.hasBeenRefunded != timelineItem.hasBeenRefunded) {
            return false;
        }
        if (!b.f(this.milestoneDate, timelineItem.milestoneDate)) {
            return false;
        }
        if (!b.f(this.displayText, timelineItem.displayText)) {
            return false;
        }
        if (!b.f(this.key, timelineItem.key)) {
            return false;
        }
        if (!b.f(this.milestoneStatus, timelineItem.milestoneStatus)) {
            return false;
        }
        return b.f(this.milestoneDetail, timelineItem.milestoneDetail);
    }

    public final String getMilestoneStatus() {
        return this.milestoneStatus;
    }


    /**
     * Starts from the flag (1 or 0) and folds in the four strings and the detail with multiplier
     * 31, counting null as 0. With the flag true and everything else null: 31, 961, 29791, 923521,
     * then 28629151.
     */
    public int hashCode() {
        int i2 = this.hasBeenRefunded ? 1 : 0;
        int i3 = i2 * 31;
        String str = this.milestoneDate;
        int hashCode = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.key;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.milestoneStatus;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        MilestoneDetail milestoneDetail = this.milestoneDetail;

        return hashCode4 + (milestoneDetail == null ? 0 : milestoneDetail.hashCode());
    }
}
