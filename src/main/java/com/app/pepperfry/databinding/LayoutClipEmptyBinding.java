package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of layout_clip_empty that its row or screen binds (generated style). */
public final class LayoutClipEmptyBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PfTextView tvGoBackAndRetry;

  @NonNull
  public final PfTextView tvResetFilter;

  public LayoutClipEmptyBinding(@NonNull ConstraintLayout root, @NonNull PfTextView tvGoBackAndRetry, @NonNull PfTextView tvResetFilter) {
    this.root = root;
    this.tvGoBackAndRetry = tvGoBackAndRetry;
    this.tvResetFilter = tvResetFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
