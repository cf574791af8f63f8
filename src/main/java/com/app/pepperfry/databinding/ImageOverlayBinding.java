/*
 * Pairs a root view with an image view; both come in through the constructor and are stored as
 * given, with no lookup or type check.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ImageOverlayBinding {
  @androidx.annotation.NonNull
  public final View rootView;

  @androidx.annotation.NonNull
  public final ImageView image;

  public ImageOverlayBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }
}
