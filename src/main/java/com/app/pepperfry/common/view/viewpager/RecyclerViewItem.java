/*
 * Wraps one list entry for a data-bound list: the data object plus the layout resource and binding
 * variable id used to show it. It also gives the entry value-style equality, hashing and a text
 * form.
 */
package com.app.pepperfry.common.view.viewpager;

import com.app.pepperfry.R;

public final class RecyclerViewItem {
   public final Object data;
   public final int layoutId;
   public final int variableId;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecyclerViewItem(data=");
      builder.append(this.data);
      builder.append(", layoutId=");
      builder.append(this.layoutId);
      builder.append(", variableId=");
      builder.append(this.variableId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // A reference to itself is equal at once; otherwise the other object must be a
      // RecyclerViewItem whose data passes the check below and whose layout and variable ids both
      // match.
      if (this != other) {
         if (other instanceof RecyclerViewItem) {
            RecyclerViewItem item = (RecyclerViewItem)other;
            if (ch.qos.logback.core.net.ssl.b.f(this.data, item.data)) {
               if (this.layoutId != item.layoutId) {
                  return false;
               }

               if (this.variableId != item.variableId) {
                  return false;
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three fields with the multiplier 31; data must be non-null, since its
      // hashCode is called directly.
      return ((this.data.hashCode() * 31 + this.layoutId) * 31 + this.variableId);
   }

   /**
    * Every item built this way uses the item_share_love layout and variable id 3, so only the data
    * differs between items.
    */
   public RecyclerViewItem(Object data) {
      this.data = data;
      this.layoutId = R.layout.item_share_love;
      this.variableId = 3;
   }
}
