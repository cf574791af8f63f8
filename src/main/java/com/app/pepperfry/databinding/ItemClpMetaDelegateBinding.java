/*
 * Pairs the category row's FrameLayout root with the RecyclerView that lists its categories;
 * getRoot returns the FrameLayout.
 */
package com.app.pepperfry.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The category row (item_clp_meta_delegate): one list of categories.
 */
public final class ItemClpMetaDelegateBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMeta;

  /**
   * Both views are stored unchanged and cannot be replaced later.
   */
  public ItemClpMetaDelegateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMeta) {
    this.rootView = rootView;
    this.rvMeta = rvMeta;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
