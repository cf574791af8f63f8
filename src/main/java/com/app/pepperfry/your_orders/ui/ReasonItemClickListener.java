/*
 * Records the cancellation reason picked from the dropdown in ItemCancellationDialog and resets
 * the reason field's hint.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
  public final ItemCancellationDialog dialog;

  public ReasonItemClickListener(ItemCancellationDialog view) {
    super();
    this.dialog = view;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    dialog.tilCancelReason.setHint(dialog.getString(R.string.select_reason_of_cancellation));
    // The clicked position indexes the dialog item's options directly, so the dropdown must list
    // those options in the same order.
    dialog.selectedReason = dialog.item.getOptions().get(position);
  }
}
