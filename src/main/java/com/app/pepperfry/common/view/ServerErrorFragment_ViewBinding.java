/*
 * Binds ServerErrorFragment's title, message, logo and button views. Unlike the network-error
 * binding, it attaches no click listener; the fragment sets that itself.
 */
package com.app.pepperfry.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class ServerErrorFragment_ViewBinding implements Unbinder {
  public ServerErrorFragment_ViewBinding(ServerErrorFragment target, View source) {
    View view;
    // findRequiredView throws if an id is missing, and castView throws if the view is not of the
    // named class; the quoted text names the field in either error.
    view = Utils.findRequiredView(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
    target.tvEmptyTitle = Utils.castView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEmptyMessage, "field 'tvEmptyMesage'");
    target.tvEmptyMesage = Utils.castView(view, R.id.tvEmptyMessage, "field 'tvEmptyMesage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEmptyLogo, "field 'imvEmptyLogo'");
    target.imvEmptyLogo = Utils.castView(view, R.id.ivEmptyLogo, "field 'imvEmptyLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvEmptyButton, "field 'tvEmptyButton'");
    target.tvEmptyButton = Utils.castView(view, R.id.tvEmptyButton, "field 'tvEmptyButton'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
