/*
 * Pairs the post-registration banner's FrameLayout root with its ImageView. The caller supplies
 * both, they are stored as given with no lookup or check, and getRoot returns the frame.
 */
package com.app.pepperfry.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;

/**
 * The banner shown after registration (fragment_post_reg_banner).
 */
public final class FragmentPostRegBannerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  public FragmentPostRegBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
