/*
 * Wraps a deal-of-the-day tile's AppCompatImageView root together with its image; getRoot returns
 * the view passed as root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A deal-of-the-day tile (item_home_dotd), whose root is the image itself.
 */
public final class ItemHomeDotdBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView img1;

  /**
   * rootView and img1 are separate parameters, so the caller decides whether they are the same
   * view.
   */
  public ItemHomeDotdBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
