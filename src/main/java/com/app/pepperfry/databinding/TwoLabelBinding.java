/*
 * Holds a ConstraintLayout root and two labels, each also stored under a second field name.
 */
package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class TwoLabelBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final PfTextView firstLabel;

  @androidx.annotation.NonNull
  public final PfTextView secondLabel;

  /** The same views under the clip's empty state's names: its root, the go-back label and the reset label. */
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final PfTextView tvGoBackAndRetry;

  @androidx.annotation.NonNull
  public final PfTextView tvResetFilter;

  /**
   * The aliases are fixed by argument position: the first label is also tvGoBackAndRetry and the
   * second is tvResetFilter, so the caller's argument order decides which label acts as which.
   */
  public TwoLabelBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PfTextView firstLabel,
      @androidx.annotation.NonNull PfTextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.root = rootView;
    this.tvGoBackAndRetry = firstLabel;
    this.tvResetFilter = secondLabel;
  }
}
