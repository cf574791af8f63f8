/*
 * Reacts to the consent checkbox in CancelItemDialogFragment: checking it sets the flConsent
 * layout's background to the transparent color, and unchecking leaves the background as it is.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;

public final class ConsentCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

   public final CancelItemDialogFragment fragment;

   public ConsentCheckListener(CancelItemDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      CancelItemDialogFragment fragment = this.fragment;
      if(isChecked) {
         FrameLayout consentLayout = (FrameLayout)fragment.findCachedView(ViewIds.flConsent);
         // requireContext throws when the fragment is not attached, so this step needs the check
         // to arrive while the dialog is attached.
         Context context = fragment.requireContext();
         consentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
      }

   }
}
