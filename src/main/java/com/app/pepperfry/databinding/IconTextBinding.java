/*
 * Holds a ConstraintLayout root with an icon image and a text view, and keeps root as a second
 * name for rootView.
 */
package com.app.pepperfry.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

public final class IconTextBinding {
  // The same views under the names the product page's adapters read.
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final PfTextView text;

  /**
   * No bind or inflate is defined here; callers pass the three views already found, and the
   * constructor stores them without checks.
   */
  public IconTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView icon,
      @androidx.annotation.NonNull PfTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.root = rootView;
  }
}
