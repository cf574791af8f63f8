/*
 * Holds one category of the home strip: a ConstraintLayout root, an icon image and a name label,
 * all passed in by the caller; getRoot returns the root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * A category of the home's strip (item_home_meta): icon and name.
 */
public final class ItemHomeMetaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final PfTextView tvTitle;

  /**
   * The views are stored as given and the fields are final, so the binding keeps these three views
   * for its whole life.
   */
  public ItemHomeMetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
