package com.app.pepperfry.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Stores a root layout and two labels without lookup or checks. Both labels are PfTextView, so
 * swapping them compiles silently.
 */
public final class TwoLabelBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final PfTextView firstLabel;

  @androidx.annotation.NonNull
  public final PfTextView secondLabel;

  public TwoLabelBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PfTextView firstLabel,
      @androidx.annotation.NonNull PfTextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
