/*
 * Holds a category tile's ConstraintLayout root, its RatioImageView and its name label, all passed
 * in by the caller; getRoot returns the root for placing the tile.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/**
 * A category tile (item_clp_meta): image and name.
 */
public final class ItemClpMetaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final PfTextView tvTitle;

  /**
   * The fields are final and set only here, so one binding always points at the same three views.
   */
  public ItemClpMetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivImage,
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
