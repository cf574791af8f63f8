/*
 * Holds a microsite card's views as passed in: a ConstraintLayout root, a RatioImageView banner,
 * and the description and name labels. getRoot returns the root.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/** The views of item_microsite that its row or screen binds (generated style). */
public final class ItemMicrositeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivBanner;

  @NonNull
  public final PfTextView tvMicroSiteDescription;

  @NonNull
  public final PfTextView tvMicroSiteName;

  /**
   * The description comes before the name in the argument list. Both are PfTextView, so swapping
   * them compiles but shows the name where the description belongs.
   */
  public ItemMicrositeBinding(@NonNull ConstraintLayout rootView, @NonNull RatioImageView ivBanner, @NonNull PfTextView tvMicroSiteDescription, @NonNull PfTextView tvMicroSiteName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvMicroSiteDescription = tvMicroSiteDescription;
    this.tvMicroSiteName = tvMicroSiteName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
