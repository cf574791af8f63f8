/*
 * Binds CustomDialog's six view fields from a root view by id and later clears them. The
 * constructor looks up each required view and casts the four text fields to TextView; unbind nulls
 * the target's fields and, because it clears its own target first, throws IllegalStateException on
 * any second call.
 */
package com.app.pepperfry.user.account.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.pepperfry.R;

public class CustomDialog_ViewBinding implements Unbinder {
  public CustomDialog_ViewBinding(CustomDialog CustomDialog, View view) {
      // findRequiredView throws when the id is absent from the view, naming the quoted field in
      // its message; castView checks the found view's type.
      CustomDialog.optionNo = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.optionNo, "field 'optionNo'"), R.id.optionNo, "field 'optionNo'", TextView.class);
      CustomDialog.optionYes = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.optionYes, "field 'optionYes'"), R.id.optionYes, "field 'optionYes'", TextView.class);
      CustomDialog.bodyDialog = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.bodyDialog, "field 'bodyDialog'"), R.id.bodyDialog, "field 'bodyDialog'", TextView.class);
      CustomDialog.titleDialog = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.titleDialog, "field 'titleDialog'"), R.id.titleDialog, "field 'titleDialog'", TextView.class);
      CustomDialog.divider = butterknife.internal.Utils.findRequiredView(view, R.id.divider, "field 'divider'");
      CustomDialog.separator = butterknife.internal.Utils.findRequiredView(view, R.id.separator, "field 'separator'");
      // Target is stored only after every lookup succeeds, so a failed lookup leaves nothing
      // bound.
      this.target = CustomDialog;
  }

  private CustomDialog target;

  @Override
  public void unbind() {
      CustomDialog target = this.target;
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing target before the fields is what makes the null check above reject a repeated
      // unbind.
      this.target = null;
      target.optionNo = null;
      target.optionYes = null;
      target.bodyDialog = null;
      target.titleDialog = null;
      target.divider = null;
      target.separator = null;
  }
}
