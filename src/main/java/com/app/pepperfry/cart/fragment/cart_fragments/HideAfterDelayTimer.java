package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.CountDownTimer;

import com.app.pepperfry.databinding.AutoHideLayoutBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

/**
 * Hides one view after a fixed delay. The timer does not start itself, so the caller must call
 * start().
 */
public final class HideAfterDelayTimer extends CountDownTimer {
  public final AutoHideLayoutBinding binding;

  /**
   * Hides the bound view once five seconds have passed.
   */
  public HideAfterDelayTimer(AutoHideLayoutBinding binding) {
    // 5 * 1000 = 5000 ms, used for both total time and interval. Ticks are ignored, so only
    // onFinish acts.
    super(5 * 1000, 5 * 1000);
    this.binding = binding;
  }

  @Override
  public final void onFinish() {
    ViewExtensionsKt.hide(binding.autoHideView);
  }

  /**
   * Callback fired on regular interval.
   *
   * @param millisUntilFinished The amount of time until finished.
   */
  @Override
  public final void onTick(long millisUntilFinished) {
    // do nothing
  }
}
