package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.pepperfry.home.widgets.RatioImageView;

/** The views of clip_item_banner that its row or screen binds (generated style). */
public final class ClipItemBannerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivBanner;

  public ClipItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RatioImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
