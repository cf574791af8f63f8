/*
 * Binds the six views of fragment_base_loading into the fields of a BaseLoadingFragment and clears
 * them again. The constructor looks up each id in the given source view and fails if one is
 * missing or of the wrong type. It keeps the target, so unbind can null every field later. unbind
 * clears its own target reference first, so a second call returns without touching the fragment.
 */
package com.app.pepperfry.common.base.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseLoadingFragment_ViewBinding implements Unbinder {
  private BaseLoadingFragment target;

  public BaseLoadingFragment_ViewBinding(BaseLoadingFragment target, View source) {
    this.target = target;
    // Each lookup carries the field name in its description, so a missing view reports which field
    // could not be bound.
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rv, "field \'recyclerView\'"), R.id.rv, "field \'recyclerView\'", PfRecyclerView.class);
    target.progressWheel = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.progressWheel, "field \'progressWheel\'"), R.id.progressWheel, "field \'progressWheel\'", ProgressWheel.class);
    target.appBarLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.appBarLayout, "field \'appBarLayout\'"), R.id.appBarLayout, "field \'appBarLayout\'", AppBarLayout.class);
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.viewContainer = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.container, "field \'viewContainer\'"), R.id.container, "field \'viewContainer\'", NestedCoordinatorLayout.class);
    target.actionButton = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.actionBtn, "field \'actionButton\'"), R.id.actionBtn, "field \'actionButton\'", FloatingActionButton.class);
  }

  /**
   * Fields are cleared on unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseLoadingFragment target = this.target;
    // A repeated unbind finds the target already cleared and stops here.
    if (target == null) return;
    this.target = null;

    // Clearing the fields drops references to the old view hierarchy, which matters because
    // BaseFragment retains its instance across activity recreation.
    target.recyclerView = null;
    target.progressWheel = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.viewContainer = null;
    target.actionButton = null;
  }
}
