/*
 * Spinner adapter for cart quantities that has no backing list: the item at position p is the
 * string p+1, and getPosition reverses that mapping. The count is the smaller of maxQuantity and
 * the stored "skuMaxCart" limit. getView draws the closed spinner as a labelled quantity, in the
 * error color when hasError is set, while getDropDownView draws plain numbers and highlights
 * selectedPosition. Callers set the public fields and then refresh the spinner.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class QuantityAdapter extends ArrayAdapter<Object> {
   public String customerType;
   public final int layoutRes;
   public boolean hasError;
   /**
    * Starts at 0, so the spinner has no entries until it is set; with maxQuantity 10 and a stored
    * limit of 5, it shows "1" to "5".
    */
   public int maxQuantity;
   /**
    * Only drives the drop-down highlight; the default of 0 highlights "1".
    */
   public int selectedPosition;

   public QuantityAdapter(Context context, String customerType) {
      super(context, R.layout.item_cart_quantity);
      this.layoutRes = R.layout.item_cart_quantity;
      this.customerType = customerType;
   }

   @Override
   public final int getCount() {
      return Math.min(this.maxQuantity, PrefsStore.getInt2("skuMaxCart"));
   }

   @Override
   public final View getDropDownView(int position, View view, ViewGroup parent) {
      if (view == null) {
         view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_cart_spinner_dropdown, parent, false);
      }

      PfTextView itemText = view.findViewById(R.id.dropdownItem);
      // Drop-down rows are reused, so both background colors are set explicitly; otherwise a
      // recycled row would keep an old highlight.
      if (this.selectedPosition == position) {
         itemText.setBackgroundColor(parent.getContext().getResources().getColor(R.color.background_color_secondary));
      } else {
         itemText.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
      }

      itemText.setTypeface(FontCache.loadTypeface(parent.getContext(), 10));
      itemText.setText(String.valueOf(position + 1));
      return view;
   }

   @Override
   public final Object getItem(int position) {
      return String.valueOf(position + 1);
   }

   @Override
   public final int getPosition(Object item) {
      // Expects the numeric strings that getItem returns, for example "3" gives 2; any non-numeric
      // text throws NumberFormatException.
      return Integer.parseInt((String)item) - 1;
   }

   @Override
   public final View getView(int position, View view, ViewGroup parent) {
      if (view == null) {
         view = LayoutInflater.from(this.getContext()).inflate(this.layoutRes, parent, false);
      }

      PfTextView itemText = view.findViewById(R.id.spinnerItem);
      itemText.setCustomTypeface(10);
      itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
      int labelRes;
      // Compares customerType to "vip" ignoring case; a null customerType throws a
      // NullPointerException here.
      if (this.customerType.equalsIgnoreCase("vip")) {
         labelRes = R.string.vip_qty;
      } else {
         labelRes = R.string.cart_qty;
      }

      // The label resource takes the quantity as its format argument, so position 2 is shown with
      // quantity "3".
      itemText.setText(itemText.getContext().getString(labelRes, new Object[]{String.valueOf(position + 1)}));
      // Both text colors are set on every call because the closed-spinner view may be reused after
      // the error state changes.
      if (this.hasError) {
         itemText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.error_text_color));
      } else {
         itemText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_primary));
      }

      return view;
   }
}
