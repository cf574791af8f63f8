package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A hero banner row (item_home_hero_banner), whose root is the image itself.
 */
public final class HeroBannerBinding {
  @NonNull
  public final AppCompatImageView root;

  @NonNull
  public final AppCompatImageView imageView;

  public HeroBannerBinding(@NonNull AppCompatImageView root,
      @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }
}
