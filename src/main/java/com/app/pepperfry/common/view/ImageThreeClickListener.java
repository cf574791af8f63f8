/*
 * Forwards debounced taps on the third social footer image to SocialFooterView.onClickImageThree;
 * ButterKnife's base class drops taps that arrive before its posted reset.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageThreeClickListener extends DebouncingOnClickListener {
  public final SocialFooterView target;

  public ImageThreeClickListener(SocialFooterView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClickImageThree();
  }
}
