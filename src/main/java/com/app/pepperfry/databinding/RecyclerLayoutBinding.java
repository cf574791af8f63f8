/*
 * View binding for a LinearLayout root that holds a RecyclerView and a title text. The constructor
 * stores each view under two field names, so either name reaches the same object.
 */
package com.app.pepperfry.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class RecyclerLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PfTextView tvTitle;

  /** The same views under the clip's empty search's names: its root, the shop-by-category list and the title. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvShopByCategory;

  @NonNull
  public final PfTextView tvNoResultsFound;

  public RecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    // The aliases are assigned from the same parameters, so rootView == root, rvContent ==
    // rvShopByCategory and tvTitle == tvNoResultsFound always hold.
    this.root = rootView;
    this.rvShopByCategory = rvContent;
    this.tvNoResultsFound = tvTitle;
  }

}
