package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of popular_search_item that its row or screen binds (generated style). */
public final class PopularSearchItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PfTextView tvTrending;

  public PopularSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull PfTextView tvTrending) {
    this.rootView = rootView;
    this.tvTrending = tvTrending;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
