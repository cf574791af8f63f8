package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of subcategory_item that its row or screen binds (generated style). */
public final class SubcategoryItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final PfTextView tvSubCategory;

  public SubcategoryItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivSelected, @NonNull PfTextView tvSubCategory) {
    this.root = root;
    this.ivSelected = ivSelected;
    this.tvSubCategory = tvSubCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
