/*
 * Forwards a debounced click on the close icon to RefundModeSelectionFragment.onViewClicked, which
 * pops the back stack to leave the screen.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvCloseClickListener extends DebouncingOnClickListener {
  public final RefundModeSelectionFragment fragment;

  public IvCloseClickListener(RefundModeSelectionFragment view) {
    super();
    this.fragment = view;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
