/*
 * View binding that holds a ConstraintLayout root and three text views (title, subtitle and
 * footer) as final fields. The constructor stores its arguments as given, and the class defines no
 * inflate or getRoot.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class TextTripleLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PfTextView tvFooter;

  @NonNull
  public final PfTextView tvSubtitle;

  @NonNull
  public final PfTextView tvTitle;

  public TextTripleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PfTextView tvFooter, @NonNull PfTextView tvSubtitle, @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

}
