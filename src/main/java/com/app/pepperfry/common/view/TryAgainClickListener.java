/*
 * Forwards debounced taps on the try-again button to NetworkErrorFragment.onClickTryAgain;
 * ButterKnife's base class drops taps that arrive before its posted reset.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TryAgainClickListener extends DebouncingOnClickListener {
  public final NetworkErrorFragment target;

  public TryAgainClickListener(NetworkErrorFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClickTryAgain();
  }
}
