/*
 * Holds a studio tile's ConstraintLayout root, its image and its title and subtitle labels, all
 * passed in by the caller; getRoot returns the root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * A studio tile (item_pf_studio): image, title and subtitle.
 */
public final class ItemPfStudioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final PfTextView subtitleView;

  @NonNull
  public final PfTextView titleView;

  /**
   * subtitleView comes before titleView. Both are PfTextView, so passing them in the wrong order
   * compiles but swaps the two texts.
   */
  public ItemPfStudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull PfTextView subtitleView,
      @NonNull PfTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
