/*
 * Binds the banner card: bind looks up the one image under the given root, and the constructor
 * stores the root and the image for getRoot and for callers.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.pepperfry.R;

/**
 * The buy-on-phone banner (layout_bop_footer_banner): a card holding one banner image.
 */
public final class BopBannerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  public BopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopBannerBinding bind(@NonNull View rootView) {
    // id is kept in a variable so that the exception below can name the view that was not found.
    int id = R.id.bannerImage;
    AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (bannerImage != null) {
      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new BopBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    // Reached only when the image lookup returned null; getResourceName turns the id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
