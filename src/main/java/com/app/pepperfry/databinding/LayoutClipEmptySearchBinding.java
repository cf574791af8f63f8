package com.app.pepperfry.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of layout_clip_empty_search that its row or screen binds (generated style). */
public final class LayoutClipEmptySearchBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvShopByCategory;

  @NonNull
  public final PfTextView tvNoResultsFound;

  public LayoutClipEmptySearchBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvShopByCategory, @NonNull PfTextView tvNoResultsFound) {
    this.root = root;
    this.rvShopByCategory = rvShopByCategory;
    this.tvNoResultsFound = tvNoResultsFound;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
