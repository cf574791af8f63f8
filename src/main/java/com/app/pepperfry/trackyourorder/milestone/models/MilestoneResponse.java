/*
 * Parcelable root of the milestone tree that the repository's getMilestoneResponse call returns;
 * it only wraps a list of Milestone objects. Parceling it walks the whole tree: each Milestone
 * writes its MilestoneDates, and each of those writes its MilestoneDetails.
 * MilestoneResponseCreator rebuilds the tree in the same order.
 */
package com.app.pepperfry.trackyourorder.milestone.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.Iterator;

public final class MilestoneResponse implements Parcelable {
   public static final Parcelable.Creator<MilestoneResponse> CREATOR = new MilestoneResponseCreator();
   @SerializedName("milestones")
   private ArrayList<Milestone> milestones;

   public MilestoneResponse(ArrayList<Milestone> milestones) {
      this.milestones = milestones;
   }

   @Override
   public final String toString() {
      return new StringBuilder("TyoMilestoneResponseModel(milestones=").append(this.milestones).append(')').toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      b.j(out, "out");
      ArrayList<Milestone> milestones = this.milestones;
      // A null list becomes a lone 0 in the parcel and is restored as null. The no-argument
      // constructor leaves the list null, so this branch is taken whenever nothing has set the
      // list.
      if (milestones == null) {
         // 0 marks a missing list
         out.writeInt(0);
      } else {
         Iterator iterator = a_2.d(out, 1, milestones);

         while (iterator.hasNext()) {
            ((Milestone) iterator.next()).writeToParcel(out, flags);
         }
      }
   }

   public MilestoneResponse() {
   }

   public final ArrayList<Milestone> getMilestones() {
      return this.milestones;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0 while an empty ArrayList hashes to 1, so the two cases stay apart
      // here just as they do across the parcel.
      ArrayList<Milestone> milestones = this.milestones;
      int result;
      if (milestones == null) {
         result = 0;
      } else {
         result = milestones.hashCode();
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MilestoneResponse)) {
         return false;
      } else {
         MilestoneResponse other = (MilestoneResponse) o;
         return b.f(this.milestones, other.milestones);
      }
   }

   public static final class MilestoneResponseCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         b.j(parcel, "parcel");
         ArrayList<Milestone> milestones;
         if (parcel.readInt() == 0) {
            milestones = null;
         } else {
            // Each Milestone is rebuilt by Milestone.CREATOR in list order; a count of 0 yields an
            // empty, non-null list.
            int size = parcel.readInt();
            milestones = new ArrayList<>(size);
            for (int index = 0; index != size; index = u.a(Milestone.CREATOR, parcel, milestones, index, 1)) {
            }
         }

         return new MilestoneResponse(milestones);
      }

      @Override
      public final Object[] newArray(int size) {
         return new MilestoneResponse[size];
      }
   }
}
