/*
 * Pairs an entity id with a list of MoreColorItem colour variants and gives value equality, a hash
 * and a readable dump over both fields. There are no setters, and getMoreColors can return null,
 * so callers need to check for it.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MoreColorOptionModel {
   @SerializedName("entity_id")
   private final String entityId = null;
   @SerializedName("more_colors")
   private final List<MoreColorItem> moreColors = null;

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("MoreColorOptionModel(entityId=").append(this.entityId).append(", moreColors=");
      return builder.append(this.moreColors).append(')').toString();
   }

   @Override
   public int hashCode() {
      int moreColorsHash = 0;
      int result;
      if (this.entityId == null) {
         result = 0;
      } else {
         result = this.entityId.hashCode();
      }

      // The entity id's hash is multiplied by 31 and the list's hash added, with 0 for either when
      // null. List.hashCode depends on element order and on each MoreColorItem.hashCode, so the
      // same colours in a different order hash differently.
      result *= 31;
      if (this.moreColors != null) {
         moreColorsHash = this.moreColors.hashCode();
      }

      return result + moreColorsHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoreColorOptionModel)) {
         return false;
      } else {
         MoreColorOptionModel model = (MoreColorOptionModel)other;
         if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, model.entityId)) {
            return false;
         } else {
            return ch.qos.logback.core.net.ssl.b.f(this.moreColors, model.moreColors);
         }
      }
   }

   public final List<MoreColorItem> getMoreColors() {
      return this.moreColors;
   }
}
