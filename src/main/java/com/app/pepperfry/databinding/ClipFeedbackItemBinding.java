/*
 * Holds the feedback prompt row's root, its inner clFeedbackItem container and two labels, all
 * supplied by the caller and stored as given. getRoot gives back the first ConstraintLayout.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of clip_feedback_item that its row or screen binds (generated style). */
public final class ClipFeedbackItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedbackItem;

  @NonNull
  public final PfTextView tvDidNotFind;

  @NonNull
  public final PfTextView tvShareYourFeedback;

  /**
   * rootView and clFeedbackItem share a type, as do the two labels, so argument order is the only
   * thing that keeps them from being swapped.
   */
  public ClipFeedbackItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFeedbackItem, @NonNull PfTextView tvDidNotFind, @NonNull PfTextView tvShareYourFeedback) {
    this.rootView = rootView;
    this.clFeedbackItem = clFeedbackItem;
    this.tvDidNotFind = tvDidNotFind;
    this.tvShareYourFeedback = tvShareYourFeedback;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
