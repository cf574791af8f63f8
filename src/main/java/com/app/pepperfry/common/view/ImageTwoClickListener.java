/*
 * Forwards debounced taps on the second social footer image to SocialFooterView.onClickImageTwo;
 * ButterKnife's base class drops taps that arrive before its posted reset.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageTwoClickListener extends DebouncingOnClickListener {
  public final SocialFooterView target;

  public ImageTwoClickListener(SocialFooterView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClickImageTwo();
  }
}
