/*
 * Binds NetworkErrorFragment's four empty-state views and attaches the try-again handler to the
 * button view.
 */
package com.app.pepperfry.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class NetworkErrorFragment_ViewBinding implements Unbinder {
  public NetworkErrorFragment_ViewBinding(final NetworkErrorFragment target, View source) {
    View view;
    // Each findRequiredView throws if its id is absent from the inflated layout, and the quoted
    // description appears in that error.
    view = Utils.findRequiredView(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
    target.tvEmptyTitle = Utils.castView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEmptyMessage, "field 'tvEmptyMesage'");
    target.tvEmptyMesage = Utils.castView(view, R.id.tvEmptyMessage, "field 'tvEmptyMesage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEmptyLogo, "field 'imvEmptyLogo'");
    target.imvEmptyLogo = Utils.castView(view, R.id.ivEmptyLogo, "field 'imvEmptyLogo'", ImageView.class);
    // The button id is looked up once and serves both the tvEmptyButton field and the click
    // listener, so the listener goes on the same view the field holds.
    view = Utils.findRequiredView(source, R.id.tvEmptyButton, "field 'tvEmptyButton' and method 'onClickTryAgain'");
    target.tvEmptyButton = Utils.castView(view, R.id.tvEmptyButton, "field 'tvEmptyButton'", TextView.class);
    view.setOnClickListener(new TryAgainClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
