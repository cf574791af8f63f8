/*
 * Holds a category tile's root ConstraintLayout, its RatioImageView and its PfTextView as final
 * references. The constructor only stores the views it is given, so the caller must look them up
 * and pass them in.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/** The views of shop_by_category_item that its row or screen binds (generated style). */
public final class ShopByCategoryItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final PfTextView textView;

  public ShopByCategoryItemBinding(@NonNull ConstraintLayout root, @NonNull RatioImageView imageView, @NonNull PfTextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }
}
