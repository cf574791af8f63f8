/*
 * Keeps InitiateReturnFragment in step with the return reason chosen in its spinner. It stores the
 * position on the reason adapter and sets the comment field's hint to say whether that reason
 * needs a comment or makes it optional.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.your_orders.models.ReturnReasonItem;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
  public final InitiateReturnFragment fragment;

  public SpinnerItemSelectedListener(InitiateReturnFragment view) {
    super();
    this.fragment = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
    fragment.reasonAdapter.selectedPosition = pos;
    ReturnReasonItem item = (ReturnReasonItem) fragment.spinner.getSelectedItem();
    // The selected item is null when the spinner has none, and then the hint is left as it was.
    if (item != null) {
      if (item.isComment())
        fragment.tilUserComment.setHint(fragment.getString(R.string.write_your_comments));
      else
        fragment.tilUserComment.setHint(fragment.getString(R.string.write_your_comments_optional));
    }
  }

  /**
   * When the selection is cleared, the stored position and the hint stay as they were.
   */
  @Override
  public void onNothingSelected(AdapterView<?> parent) { }
}
