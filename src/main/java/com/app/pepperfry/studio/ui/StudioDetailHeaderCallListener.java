/*
 * Routes a click on the bound view to the header's call action, and the debouncing base class
 * drops repeat taps that arrive before it re-enables clicks.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 public final class StudioDetailHeaderCallListener extends DebouncingOnClickListener {
  public final StudioDetailHeader target;

  public StudioDetailHeaderCallListener(StudioDetailHeader target) {
    this.target = target;
  }

  @Override public final void doClick(View p0) {
    target.onClickCall();
  }
}
