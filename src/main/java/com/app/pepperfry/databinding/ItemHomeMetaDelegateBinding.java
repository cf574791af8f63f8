/*
 * Pairs the home category strip's HorizontalScrollView root with the RecyclerView of categories
 * inside it; getRoot returns the scroll view.
 */
package com.app.pepperfry.databinding;

import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home's category strip (item_home_meta_delegate).
 */
public final class ItemHomeMetaDelegateBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView rvMeta;

  /**
   * Both views are stored unchanged; nothing here configures scrolling or the list.
   */
  public ItemHomeMetaDelegateBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView rvMeta) {
    this.rootView = rootView;
    this.rvMeta = rvMeta;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
