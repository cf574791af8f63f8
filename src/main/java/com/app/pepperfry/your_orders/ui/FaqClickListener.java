/*
 * Forwards a debounced click on the FAQ text to RefundModeSelectionFragment.onViewClicked, which
 * opens the FAQ page in a web view.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FaqClickListener extends DebouncingOnClickListener {
  public final RefundModeSelectionFragment fragment;

  public FaqClickListener(RefundModeSelectionFragment view) {
    super();
    this.fragment = view;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
