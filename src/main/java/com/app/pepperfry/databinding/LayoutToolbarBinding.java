package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * The included toolbar (layout_toolbar), whose root is the toolbar itself.
 */
public final class LayoutToolbarBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  public LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
