/*
 * Clears the consent area's background in ItemCancellationDialog to transparent once the consent
 * box is checked.
 */
package com.app.pepperfry.your_orders.ui;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final ItemCancellationDialog dialog;

  public ConsentCheckedListener(ItemCancellationDialog view) {
    super();
    this.dialog = view;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Unchecking the box leaves the background as it already is.
    if (isChecked) {
      dialog.flConsent.setBackgroundColor(ContextCompat.getColor(dialog.getContext(), android.R.color.transparent));
    }
  }
}
