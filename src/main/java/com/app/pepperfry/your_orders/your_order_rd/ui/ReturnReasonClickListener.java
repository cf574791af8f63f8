/*
 * Handles a pick in the InitiateReturnRdFragment return-reason dropdown. It resets the spinner to
 * a grey border with a down arrow on the right and records the chosen ReturnReasonData as the
 * fragment's selectedReason. It sets the comment field's hint by whether that reason needs a
 * comment and turns on the submit button's enabled style.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.ReturnReasonData;

import java.util.ArrayList;

public final class ReturnReasonClickListener implements android.widget.AdapterView.OnItemClickListener {

   public final InitiateReturnRdFragment fragment;
   /**
    * This list must hold the reasons in the same order as the dropdown's rows, since onItemClick
    * looks up the clicked position in it directly.
    */
   public final ArrayList returnReasonData;

   public ReturnReasonClickListener(InitiateReturnRdFragment fragment, ArrayList returnReasonData) {
      this.fragment = fragment;
      this.returnReasonData = returnReasonData;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      InitiateReturnRdFragment fragment = this.fragment;
      ArrayList returnReasonData = this.returnReasonData;
      Context context = fragment.requireContext();
      Drawable arrowDown = context.getDrawable(R.drawable.ic_arrow_down_black);
      ((MaterialSpinner)fragment.getCachedView(ViewIds.spinner_return_reason)).setBackgroundResource(R.drawable.border_color_grey);
      ((MaterialSpinner)fragment.getCachedView(ViewIds.spinner_return_reason)).setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, arrowDown, (Drawable)null);
      ReturnReasonData reason = (ReturnReasonData) returnReasonData.get(position);
      // A null entry is stored as it is and then gets the optional-comment hint below.
      fragment.selectedReason = reason;

      // Reasons that need a comment get the mandatory hint
      if(reason != null && reason.isComment()) {
         ((AppCompatEditText)fragment.getCachedView(ViewIds.etReturnComment)).setHint(fragment.getString(R.string.write_your_comments));
      } else {
         ((AppCompatEditText)fragment.getCachedView(ViewIds.etReturnComment)).setHint(fragment.getString(R.string.write_your_comments_optional));
      }

      PfButton btnReturnSubmit = (PfButton)fragment.getCachedView(ViewIds.btnReturnSubmit);
      // The submit button is enabled on any pick, whichever hint the comment field receives.
      ViewExtensionsKt.setButtonEnabledStyle(btnReturnSubmit, true);
   }
}
