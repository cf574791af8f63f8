/*
 * Passes debounced clicks on the submit button to the fragment's onClick(View); the ButterKnife
 * base class drops repeat clicks that come in quick succession.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public final InitiateReturnFragment fragment;

  public SubmitClickListener(InitiateReturnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.onClick(view);
  }
}
