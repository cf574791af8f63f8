/*
 * Looks up the required iv_icon view of the image holder and casts it to ImageView; a missing or
 * mistyped view fails in that lookup. unbind keeps no state to clear.
 */
package com.app.pepperfry.common.base.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class ImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {

  public ImageAdapter$ImageViewHolder_ViewBinding(ImageAdapter$ImageViewHolder target, View source) {
    ImageView ivIcon = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
