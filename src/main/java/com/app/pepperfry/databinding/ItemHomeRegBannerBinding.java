/*
 * Wraps the registration banner's AppCompatImageView root together with its banner image; getRoot
 * returns the view passed as root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The registration banner row (item_home_reg_banner_binding), whose root is the image itself.
 */
public final class ItemHomeRegBannerBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * rootView and ivBanner are separate parameters, so the caller decides whether they are one
   * view.
   */
  public ItemHomeRegBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
