/*
 * Binds an ImageHolder's three ImageView fields to the views with ids image_iv, image_cross and
 * ivCross in a row, and clears them again on unbind.
 */
package com.app.pepperfry.user.account.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public final class ImageLoaderAdapter$ImageHolder_ViewBinding implements Unbinder {
  public ImageLoaderAdapter$ImageHolder_ViewBinding(ImageLoaderAdapter.ImageHolder imageHolder, View view) {
    // Each id is required, so a row layout that lacks one of them fails here rather than leaving a
    // null field.
    imageHolder.imageView = Utils.castView(Utils.findRequiredView(view, R.id.image_iv, "field 'imageView'"), R.id.image_iv, "field 'imageView'", ImageView.class);
    imageHolder.imageCross = Utils.castView(Utils.findRequiredView(view, R.id.image_cross, "field 'imageCross'"), R.id.image_cross, "field 'imageCross'", ImageView.class);
    imageHolder.ivCross = Utils.castView(Utils.findRequiredView(view, R.id.ivCross, "field 'ivCross'"), R.id.ivCross, "field 'ivCross'", ImageView.class);
    this.target = imageHolder;
  }

  private ImageLoaderAdapter.ImageHolder target;

  @Override
  public void unbind() {
    ImageLoaderAdapter.ImageHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.imageView = null;
    target.imageCross = null;
    target.ivCross = null;
  }
}
