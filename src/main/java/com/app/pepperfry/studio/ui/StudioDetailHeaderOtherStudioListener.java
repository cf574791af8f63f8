/*
 * Routes a click on the other-studios heading to the header's other-studio action, and the
 * debouncing base class drops rapid repeat taps before doClick.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 public final class StudioDetailHeaderOtherStudioListener extends DebouncingOnClickListener {
  public final StudioDetailHeader target;

  public StudioDetailHeaderOtherStudioListener(StudioDetailHeader target) {
    this.target = target;
  }

  @Override public final void doClick(View p0) {
    target.onClickOnOtherStudio();
  }
}
