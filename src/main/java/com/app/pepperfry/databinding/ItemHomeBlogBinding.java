/*
 * Wraps a blog tile's AppCompatImageView root together with its image view; getRoot returns
 * whichever view was passed as root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A blog tile (item_home_blog), whose root is the image itself.
 */
public final class ItemHomeBlogBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * rootView and ivImage are separate parameters, so the caller decides whether they are one view.
   */
  public ItemHomeBlogBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
