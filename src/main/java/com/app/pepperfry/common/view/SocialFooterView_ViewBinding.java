/*
 * Binds SocialFooterView's three images and its header, and gives each image a debounced click
 * listener that forwards to the matching handler.
 */
package com.app.pepperfry.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class SocialFooterView_ViewBinding implements Unbinder {
  public SocialFooterView_ViewBinding(final SocialFooterView target, View source) {
    View view;
    // Each image id is looked up once and used for both its field and its listener;
    // findRequiredView throws if the id is absent from the inflated footer layout.
    view = Utils.findRequiredView(source, R.id.image_one, "field 'imgOne' and method 'onClickImageOne'");
    target.imgOne = Utils.castView(view, R.id.image_one, "field 'imgOne'", ImageView.class);
    view.setOnClickListener(new ImageOneClickListener(target));
    view = Utils.findRequiredView(source, R.id.image_two, "field 'imgTwo' and method 'onClickImageTwo'");
    target.imgTwo = Utils.castView(view, R.id.image_two, "field 'imgTwo'", ImageView.class);
    view.setOnClickListener(new ImageTwoClickListener(target));
    view = Utils.findRequiredView(source, R.id.image_three, "field 'imgThree' and method 'onClickImageThree'");
    target.imgThree = Utils.castView(view, R.id.image_three, "field 'imgThree'", ImageView.class);
    view.setOnClickListener(new ImageThreeClickListener(target));
    // The header is a plain field with no click handler.
    view = Utils.findRequiredView(source, R.id.footer_header, "field 'footerHeader'");
    target.footerHeader = Utils.castView(view, R.id.footer_header, "field 'footerHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
