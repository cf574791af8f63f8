/*
 * Binds BadRequestError's toolbar and attaches a debounced take-me-home click handler to the given
 * root view.
 */
package com.app.pepperfry.common.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class BadRequestError_ViewBinding implements Unbinder {
  public BadRequestError_ViewBinding(final BadRequestError target, View source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and castView fails
    // on a view that is not a Toolbar; the quoted text names the field in either error.
    view = Utils.findRequiredView(source, R.id.badReqToolBar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.badReqToolBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.takeMeHomeBtn, "method 'onClickTakeMeHome'");
    view.setOnClickListener(new TakeMeHomeClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
