/*
 * Forwards debounced taps on the first social footer image to SocialFooterView.onClickImageOne;
 * ButterKnife's base class drops taps that arrive before its posted reset.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageOneClickListener extends DebouncingOnClickListener {
  public final SocialFooterView target;

  public ImageOneClickListener(SocialFooterView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClickImageOne();
  }
}
