/*
 * Holds a brand tile's LinearLayout root, its RatioImageView and its name label, all found by the
 * caller; getRoot returns the LinearLayout.
 */
package com.app.pepperfry.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/**
 * A brand tile (item_clp_brand_rd): image and name.
 */
public final class ItemClpBrandRdBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final PfTextView tvTitle;

  /**
   * The fields are final and set only here, so a binding stays tied to the views it was built
   * with.
   */
  public ItemClpBrandRdBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivImage,
      @NonNull PfTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
