/*
 * Holds a tile's root, image, title and subtitle, all passed in by the caller.
 */
package com.app.pepperfry.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * A tile with image, title and subtitle (item_home_fhit).
 */
public final class FhitBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PfTextView subTitle;

  @NonNull
  public final PfTextView title;

  /**
   * Stores the four views as passed. No lookup or check happens here.
   */
  public FhitBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView image,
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
