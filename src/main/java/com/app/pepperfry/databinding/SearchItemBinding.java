/*
 * Holds a search row's root ConstraintLayout and its tvSearchInstead and tvSearchResults text
 * views as final references. The constructor only stores the views it is given, so the caller must
 * find them and pass them in.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of search_item that its row or screen binds (generated style). */
public final class SearchItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PfTextView tvSearchInstead;

  @NonNull
  public final PfTextView tvSearchResults;

  public SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull PfTextView tvSearchInstead, @NonNull PfTextView tvSearchResults) {
    this.rootView = rootView;
    this.tvSearchInstead = tvSearchInstead;
    this.tvSearchResults = tvSearchResults;
  }
}
