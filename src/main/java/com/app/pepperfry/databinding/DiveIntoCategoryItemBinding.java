/*
 * Holds one category tile's views: the root, a ratio image, the category name, an options text and
 * a plain view. The caller finds and passes all five. There is no getRoot, so the root is read
 * from the public field.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/** The views of dive_into_category_item that its row or screen binds (generated style). */
public final class DiveIntoCategoryItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatioImageView ivCategory;

  @NonNull
  public final PfTextView tvCategoryName;

  @NonNull
  public final PfTextView tvOptions;

  /**
   * Named only view. It is a plain View whose part in the tile is set by the layout.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments as passed. No lookup happens here.
   */
  public DiveIntoCategoryItemBinding(@NonNull ConstraintLayout root, @NonNull RatioImageView ivCategory, @NonNull PfTextView tvCategoryName, @NonNull PfTextView tvOptions, @NonNull View view) {
    this.root = root;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvOptions = tvOptions;
    this.view = view;
  }
}
