package com.app.pepperfry.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageContainerBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView image;

  /** The same views under the names of the clip feedback's thank-you part (its close icon and its root). */
  @androidx.annotation.NonNull
  public final AppCompatImageView imgCloseThanks;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutFeedbackThanks;

  /**
   * Parameters run image then rootView, unlike the root-first order elsewhere. Their types differ,
   * so swapping them will not compile.
   */
  public ImageContainerBinding(@androidx.annotation.NonNull AppCompatImageView image,
      @androidx.annotation.NonNull ConstraintLayout rootView) {
    this.image = image;
    this.rootView = rootView;
    this.imgCloseThanks = image;
    this.layoutFeedbackThanks = rootView;
  }
}
