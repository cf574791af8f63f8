/*
 * Forwards debounced taps on the take-me-home button to BadRequestError.onClickTakeMeHome;
 * ButterKnife's base class drops taps that arrive before its posted reset.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TakeMeHomeClickListener extends DebouncingOnClickListener {
  public final BadRequestError target;

  public TakeMeHomeClickListener(BadRequestError target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClickTakeMeHome();
  }
}
