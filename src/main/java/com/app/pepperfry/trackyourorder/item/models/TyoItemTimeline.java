/*
 * Describes one step of an order item's tracking timeline: display text, key, milestone date and
 * status, a refunded flag and an optional TyoItemStatus detail, all read from JSON by Gson. Five
 * more public fields hold an icon drawable and colour and visibility ints used to draw the step.
 * Those five take no part in the parcel, equality, hash or string form. Only hasBeenRefunded can
 * change after construction, through its setter. The parcel form is the four strings, the flag as
 * an int, then the detail behind a presence flag.
 */
package com.app.pepperfry.trackyourorder.item.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class TyoItemTimeline implements Parcelable {
    @SerializedName("display_text")
    private String displayText;
    @SerializedName("key")
    private String key;
    @SerializedName("milestone_date")
    private String milestoneDate;
    @SerializedName("milestone_status")
    private String milestoneStatus;
    @SerializedName("has_been_refunded")
    private boolean hasBeenRefunded;
    @SerializedName("milestone_detail")
    private TyoItemStatus milestoneDetail;
    /**
     * This is not written to the parcel, so a step rebuilt from a parcel has a null icon and 0 in
     * each int display field until they are set again.
     */
    @JsonFieldName
    public Drawable icon;
    @JsonFieldName
    public int textColor;
    @JsonFieldName
    public int lineColor;
    @JsonFieldName
    public int lineVisibility;
    @JsonFieldName
    public int dateTextColor;

    public static final Creator<TyoItemTimeline> CREATOR = new TyoItemTimelineCreator();

    public TyoItemTimeline(String displayText, String key, String milestoneDate, String milestoneStatus, boolean hasBeenRefunded, TyoItemStatus milestoneDetail) {
        this.displayText = displayText;
        this.key = key;
        this.milestoneDate = milestoneDate;
        this.milestoneStatus = milestoneStatus;
        this.hasBeenRefunded = hasBeenRefunded;
        this.milestoneDetail = milestoneDetail;
    }

    /**
     * Leaves every field at its Java default: null for the strings, the detail and the icon, false
     * for the flag, and 0 for the ints.
     */
    public TyoItemTimeline() {
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final boolean getHasBeenRefunded() {
        return this.hasBeenRefunded;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMilestoneDate() {
        return this.milestoneDate;
    }

    public final TyoItemStatus getMilestoneDetail() {
        return this.milestoneDetail;
    }

    public final String getMilestoneStatus() {
        return this.milestoneStatus;
    }

    @Override
    public final String toString() {
        return "TyoItemTimelineModel(displayText=" + displayText + ", key=" + key + ", milestoneDate=" + milestoneDate + ", milestoneStatus=" + milestoneStatus + ", hasBeenRefunded=" + hasBeenRefunded + ", milestoneDetail=" + milestoneDetail + ')';
    }

    @Override
    public final int hashCode() {
        int hash = displayText == null ? 0 : displayText.hashCode();
        int result = hash * 31;
        hash = result + (key == null ? 0 : key.hashCode());
        result = hash * 31;
        hash = result + (milestoneDate == null ? 0 : milestoneDate.hashCode());
        result = hash * 31;
        hash = result + (milestoneStatus == null ? 0 : milestoneStatus.hashCode());
        result = hash * 31;
        // The boolean folds in as 1 or 0. For example, with every string and the detail null, true
        // gives 1 * 31 = 31 and false gives 0.
        hash = result + (hasBeenRefunded ? 1 : 0);
        result = hash * 31;
        hash = result + (milestoneDetail == null ? 0 : milestoneDetail.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TyoItemTimeline) {
                TyoItemTimeline other = (TyoItemTimeline) o;
                if (ch.qos.logback.core.net.ssl.b.f(displayText, other.displayText)) {
                    if (ch.qos.logback.core.net.ssl.b.f(key, other.key)) {
                        if (ch.qos.logback.core.net.ssl.b.f(milestoneDate, other.milestoneDate)) {
                            if (ch.qos.logback.core.net.ssl.b.f(milestoneStatus, other.milestoneStatus)) {
                                // The boolean is compared with == and the other five fields go
                                // through the pairwise check. The display fields are ignored, so
                                // two steps that differ only in icon or colour are equal.
                                if (hasBeenRefunded == other.hasBeenRefunded) {
                                    if (ch.qos.logback.core.net.ssl.b.f(milestoneDetail, other.milestoneDetail)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.displayText);
        out.writeString(this.key);
        out.writeString(this.milestoneDate);
        out.writeString(this.milestoneStatus);
        // Written as 1 or 0, and the creator turns any non-zero value back into true.
        out.writeInt(hasBeenRefunded ? 1 : 0);

        // Presence flag for the nested detail: a single 0 for null, otherwise 1 followed by the
        // detail's label and url.
        if (milestoneDetail == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            milestoneDetail.writeToParcel(out, flags);
        }
    }

    /**
     * Changing the flag changes equals and hashCode, so a step kept in a hashed collection will no
     * longer be found under its old hash.
     */
    public final void setHasBeenRefunded(boolean refunded) {
        hasBeenRefunded = refunded;
    }

    public static final class TyoItemTimelineCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Left-to-right evaluation keeps the reads in write order: four strings, the refunded
            // int, then the detail flag. Only when that flag is non-zero does TyoItemStatus read
            // its two strings.
            return new TyoItemTimeline(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : TyoItemStatus.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new TyoItemTimeline[size];
        }
    }
}
