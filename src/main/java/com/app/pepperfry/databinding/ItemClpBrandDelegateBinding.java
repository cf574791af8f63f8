/*
 * Holds a brands row's ConstraintLayout root, its title label and the RecyclerView of brands, all
 * passed in by the caller; getRoot returns that root so the row can be placed.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The brands row (item_clp_brand_delegate): title above a list of brands.
 */
public final class ItemClpBrandDelegateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final PfTextView tvTitle;

  public ItemClpBrandDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrand,
      @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
