/*
 * Holds the studios row: a HorizontalScrollView root containing a banner image and the
 * RecyclerView of studios, all passed in. getRoot returns the scroll view.
 */
package com.app.pepperfry.databinding;

import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The studios row (item_pf_studios_delegate): a banner beside a list of studios.
 */
public final class ItemPfStudiosDelegateBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RecyclerView rvStudios;

  /**
   * The three views are stored as given in final fields; nothing here sets up the list.
   */
  public ItemPfStudiosDelegateBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AppCompatImageView ivBanner,
      @NonNull RecyclerView rvStudios) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rvStudios = rvStudios;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
