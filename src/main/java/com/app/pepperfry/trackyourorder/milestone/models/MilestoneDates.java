/*
 * Parcelable middle level of the milestone tree: one date string with the MilestoneDetails entries
 * listed under it, held inside Milestone's list. Its parcel layout puts the details list before
 * the date, the reverse of Milestone's string-then-list order, and createFromParcel reads in that
 * same order. equals, hashCode and toString depend only on milestoneDetails and milestoneDate.
 */
package com.app.pepperfry.trackyourorder.milestone.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.Iterator;

public final class MilestoneDates implements Parcelable {
   public static final Parcelable.Creator<MilestoneDates> CREATOR = new MilestoneDatesCreator();
   /**
    * statusColor is left out of the parcel, equals and hashCode, so a parcel round trip resets it
    * to 0.
    */
   @JsonFieldName
   public int statusColor;
   @SerializedName("milestone_details")
   private ArrayList<MilestoneDetails> milestoneDetails;
   @SerializedName("milestone_date")
   private String milestoneDate;

   public MilestoneDates(ArrayList<MilestoneDetails> milestoneDetails, String milestoneDate) {
      this.milestoneDetails = milestoneDetails;
      this.milestoneDate = milestoneDate;
   }

   @Override
   public final String toString() {
      return new StringBuilder("TyoMilestoneDatesModel(milestoneDetails=").append(this.milestoneDetails)
              .append(", milestoneDate=").append(this.milestoneDate).append(')').toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      b.j(out, "out");
      ArrayList<MilestoneDetails> details = this.milestoneDetails;
      // Writing 0 here tells createFromParcel to restore null. A nonzero value makes it read a
      // count and that many MilestoneDetails before it reads the date string.
      if (details == null) {
         // 0 marks a missing list
         out.writeInt(0);
      } else {
         Iterator iterator = a_2.d(out, 1, details);

         while (iterator.hasNext()) {
            ((MilestoneDetails) iterator.next()).writeToParcel(out, flags);
         }
      }

      // The date is written after the list, so moving this write means moving the matching read in
      // MilestoneDatesCreator as well.
      out.writeString(this.milestoneDate);
   }

   public MilestoneDates() {
   }

   public final String getMilestoneDate() {
      return this.milestoneDate;
   }

   public final ArrayList<MilestoneDetails> getMilestoneDetails() {
      return this.milestoneDetails;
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
      if (!(o instanceof MilestoneDates)) {
         return false;
      }
      MilestoneDates other = (MilestoneDates) o;
      if (!b.f(this.milestoneDetails, other.milestoneDetails)) {
         return false;
      }
      if (!b.f(this.milestoneDate, other.milestoneDate)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      ArrayList<MilestoneDetails> details = this.milestoneDetails;
      // The hash is the list's hash times 31 plus the date's hash, with 0 for null; null details
      // and date "a" (hash 97) give 0 * 31 + 97 = 97.
      int result = (details == null ? 0 : details.hashCode()) * 31;
      String date = this.milestoneDate;
      return result + (date != null ? date.hashCode() : 0);
   }

   public static final class MilestoneDatesCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         b.j(parcel, "parcel");
         ArrayList<MilestoneDetails> details;
         if (parcel.readInt() == 0) {
            details = null;
         } else {
            int size = parcel.readInt();
            details = new ArrayList<>(size);
            // The loop runs until index equals the count read above. With a count of 0 it does
            // nothing, and details stays an empty list rather than null.
            for (int index = 0; index != size; index = u.a(MilestoneDetails.CREATOR, parcel, details, index, 1)) {
            }
         }

         String date = parcel.readString();
         return new MilestoneDates(details, date);
      }

      @Override
      public final Object[] newArray(int size) {
         return new MilestoneDates[size];
      }
   }
}
