/*
 * Holds a most-wanted tile's LinearLayout root, its RatioImageView, and the title and sub-heading
 * labels, all passed in; getRoot returns the LinearLayout.
 */
package com.app.pepperfry.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/**
 * A most-wanted tile (item_home_explore_most_wanted): ratioed image, name and sub-heading.
 */
public final class ItemHomeExploreMostWantedBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final PfTextView subTitle;

  @NonNull
  public final PfTextView title;

  /**
   * subTitle comes before title in the argument list. Both are PfTextView, so swapping them
   * compiles but puts each text in the other's place.
   */
  public ItemHomeExploreMostWantedBinding(@NonNull LinearLayout root,
      @NonNull RatioImageView image,
      @NonNull PfTextView subTitle,
      @NonNull PfTextView title) {
    this.root = root;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
