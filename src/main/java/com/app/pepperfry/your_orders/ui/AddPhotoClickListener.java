/*
 * Passes debounced clicks on the add-photo view to the fragment's addPhotoClick; the ButterKnife
 * base class drops repeat clicks that come in quick succession.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddPhotoClickListener extends DebouncingOnClickListener {
  public final InitiateReturnFragment fragment;

  public AddPhotoClickListener(InitiateReturnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    this.fragment.addPhotoClick(view);
  }
}
