package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout_clip_feedback_thanks that its row or screen binds (generated style). */
public final class LayoutClipFeedbackThanksBinding {
  @NonNull
  public final AppCompatImageView imgCloseThanks;

  @NonNull
  public final ConstraintLayout layoutFeedbackThanks;

  public LayoutClipFeedbackThanksBinding(@NonNull AppCompatImageView imgCloseThanks, @NonNull ConstraintLayout layoutFeedbackThanks) {
    this.imgCloseThanks = imgCloseThanks;
    this.layoutFeedbackThanks = layoutFeedbackThanks;
  }
}
