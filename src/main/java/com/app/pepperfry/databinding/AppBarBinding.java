/*
 * Wraps an AppBarLayout root and the ToolbarBinding built from its toolbar child, exposing each
 * under two field names. bind is the only builder shown, and it throws NullPointerException naming
 * the missing id when the toolbar lookup returns null.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.app.pepperfry.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding {
  // The same views under the names the product page's adapters read.
  public final View ivBrand;
  public final Object tvName;
  public final ViewGroup root;

  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  @androidx.annotation.NonNull
  public final View contentView;

  @androidx.annotation.NonNull
  public final Object toolbarBinding;

  public AppBarBinding(@androidx.annotation.NonNull ViewGroup rootView,
      @androidx.annotation.NonNull View contentView,
      @androidx.annotation.NonNull Object toolbarBinding) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbarBinding = toolbarBinding;
    this.ivBrand = contentView;
    this.tvName = toolbarBinding;
    this.root = rootView;
  }

  @androidx.annotation.NonNull
  public static AppBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an AppBarLayout throws
    // ClassCastException instead of the missing-view error.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = com.google.android.play.core.appupdate.q.u(rootView, id);
      if (toolbar != null) {
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
        // The same AppBarLayout fills both rootView and contentView, so ivBrand also points at the
        // root.
        return new AppBarBinding(appBarLayout, appBarLayout, binding_toolbar);
      }
      break missingId;
    }
    // id still holds the last id tried, so after the break the message names the view that was not
    // found, here R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
