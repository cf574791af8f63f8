/*
 * Forwards a debounced click on the refund screen's proceed text to
 * RefundModeSelectionFragment.onViewClicked, which picks its action by the clicked view's id.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelOrderClickListener extends DebouncingOnClickListener {
  public final RefundModeSelectionFragment fragment;

  public CancelOrderClickListener(RefundModeSelectionFragment view) {
    super();
    this.fragment = view;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
