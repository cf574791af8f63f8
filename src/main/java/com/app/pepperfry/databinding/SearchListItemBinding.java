package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of search_list_item that its row or screen binds (generated style). */
public final class SearchListItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PfTextView tvSearchItem;

  public SearchListItemBinding(@NonNull ConstraintLayout root, @NonNull PfTextView tvSearchItem) {
    this.root = root;
    this.tvSearchItem = tvSearchItem;
  }
}
