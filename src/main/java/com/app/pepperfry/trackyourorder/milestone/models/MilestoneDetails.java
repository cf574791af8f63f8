/*
 * Parcelable leaf of the milestone tree: one labelled step with its time text and a failure flag,
 * held in the list of a MilestoneDates. It holds no nested Parcelables, so its parcel form is just
 * two strings and an int in a fixed order, which the creator reads back by position.
 */
package com.app.pepperfry.trackyourorder.milestone.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

/**
 * Parcelable single milestone entry. timeColor and labelColor carry the JSON-name annotation but are
 * left out of the parcel, equals and hashCode, so a parcel round trip leaves them at 0.
 */
public final class MilestoneDetails implements Parcelable {
   public static final Parcelable.Creator<MilestoneDetails> CREATOR = new MilestoneDetailsCreator();
   @JsonFieldName
   public int timeColor;
   @JsonFieldName
   public int labelColor;
   @SerializedName("label")
   private String label;
   @SerializedName("time")
   private String time;
   @SerializedName("is_failed")
   private boolean isFailed;

   /**
    * Fields are stored as given, with no check for a null label or time; Parcel's writeString and
    * readString carry null through unchanged.
    */
   public MilestoneDetails(String label, String time, boolean isFailed) {
      this.label = label;
      this.time = time;
      this.isFailed = isFailed;
   }

   @Override
   public final String toString() {
      return new StringBuilder("TyoMilestoneDetailsModel(label=").append((Object) this.label)
              .append(", time=").append((Object) this.time).append(", isFailed=").append(this.isFailed).append(')').toString();
   }

   public MilestoneDetails() {
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTime() {
      return this.time;
   }

   public final boolean isFailed() {
      return this.isFailed;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MilestoneDetails)) {
         return false;
      }
      MilestoneDetails other = (MilestoneDetails) o;
      if (!b.f(this.label, other.label)) {
         return false;
      }
      if (!b.f(this.time, other.time)) {
         return false;
      }
      return this.isFailed == other.isFailed;
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      int result = (label == null ? 0 : label.hashCode()) * 31;
      String time = this.time;
      result = (result + (time != null ? time.hashCode() : 0)) * 31;
      // Fields are folded together with multiplier 31, and the flag counts as 1 or 0; label "a"
      // (hash 97), a null time and isFailed true give (97 * 31 + 0) * 31 + 1 = 93218.
      return result + (this.isFailed ? 1 : 0);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      b.j(out, "out");
      out.writeString(this.label);
      out.writeString(this.time);
      // The boolean is written as an int, 1 for true and 0 for false. The creator treats any
      // nonzero int as true.
      out.writeInt(this.isFailed ? 1 : 0);
   }

   public static final class MilestoneDetailsCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         b.j(parcel, "parcel");
         // Java evaluates arguments left to right, so the first readString fills label and the
         // second fills time, matching the write order.
         return new MilestoneDetails(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new MilestoneDetails[size];
      }
   }
}
