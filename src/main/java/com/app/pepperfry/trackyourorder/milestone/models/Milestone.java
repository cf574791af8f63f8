/*
 * Parcelable model for one tracking milestone: a key plus a list of MilestoneDates, each of which
 * holds its own MilestoneDetails list. writeToParcel and MilestoneCreator.createFromParcel must
 * handle fields in the same order, key first and then the list, so that either side can rebuild
 * the whole tree. equals, hashCode and toString look only at key and milestoneDates.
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

public final class Milestone implements Parcelable {
   public static final Parcelable.Creator<Milestone> CREATOR = new MilestoneCreator();
   /**
    * title, statusColor and lineVisibility are not written to the parcel and are not used by
    * equals or hashCode, so after a parcel round trip they come back as null and 0.
    */
   @JsonFieldName
   public String title;
   @JsonFieldName
   public int statusColor;
   @JsonFieldName
   public int lineVisibility;
   @SerializedName("key")
   private String key;
   @SerializedName("milestone_dates")
   private ArrayList<MilestoneDates> milestoneDates;

   public Milestone(String key, ArrayList<MilestoneDates> milestoneDates) {
      this.key = key;
      this.milestoneDates = milestoneDates;
   }

   @Override
   public final String toString() {
      return new StringBuilder("TyoMilestoneModel(key=").append((Object) this.key)
              .append(", milestoneDates=").append(this.milestoneDates).append(')').toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      b.j(out, "out");
      out.writeString(this.key);
      ArrayList<MilestoneDates> dates = this.milestoneDates;
      // A null list is written as a single 0, and createFromParcel turns that 0 back into null.
      // Any other value makes the reader expect a count followed by that many MilestoneDates.
      if (dates == null) {
         // 0 marks a missing list
         out.writeInt(0);
      } else {
         Iterator iterator = a_2.d(out, 1, dates);

         while (iterator.hasNext()) {
            ((MilestoneDates) iterator.next()).writeToParcel(out, flags);
         }
      }
   }

   public Milestone() {
   }

   public final String getKey() {
      return this.key;
   }

   public final ArrayList<MilestoneDates> getMilestoneDates() {
      return this.milestoneDates;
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
      if (!(o instanceof Milestone)) {
         return false;
      }
      Milestone other = (Milestone) o;
      if (!b.f(this.key, other.key)) {
         return false;
      }
      if (!b.f(this.milestoneDates, other.milestoneDates)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String key = this.key;
      // The two fields are combined as the key's hash times 31 plus the list's hash, with 0 for
      // null; key "a" (hash 97) and an empty list (hash 1) give 97 * 31 + 1 = 3008.
      int result = (key == null ? 0 : key.hashCode()) * 31;
      ArrayList<MilestoneDates> dates = this.milestoneDates;
      return result + (dates != null ? dates.hashCode() : 0);
   }

   public static final class MilestoneCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         b.j(parcel, "parcel");
         String key = parcel.readString();
         ArrayList<MilestoneDates> dates;
         if (parcel.readInt() == 0) {
            dates = null;
         } else {
            // The list is sized to the count just read. A count of 0 skips the loop and yields an
            // empty, non-null list, so empty and null lists stay distinct across the parcel.
            int size = parcel.readInt();
            dates = new ArrayList<>(size);
            for (int index = 0; index != size; index = u.a(MilestoneDates.CREATOR, parcel, dates, index, 1)) {
            }
         }

         return new Milestone(key, dates);
      }

      @Override
      public final Object[] newArray(int size) {
         return new Milestone[size];
      }
   }
}
