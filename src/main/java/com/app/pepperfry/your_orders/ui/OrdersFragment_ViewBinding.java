/*
 * Binds the eight view fields of OrdersFragment to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and casts it to the field's type.
 * Butter Knife's Utils throws if a view is missing or has another type, so the layout must contain
 * every id used here. unbind nulls the same fields so the fragment keeps no views once its view is
 * gone.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OrdersFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings were already cleared.
   */
  private OrdersFragment target;

  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;
    // Each lookup carries the field name, so a failure reports which binding could not be made.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'recyclerView'"), R.id.rv, "field 'recyclerView'", PfRecyclerView.class);
    target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'viewContainer'"), R.id.container, "field 'viewContainer'", NestedCoordinatorLayout.class);
    target.actionButton = Utils.castView(Utils.findRequiredView(source, R.id.actionBtn, "field 'actionButton'"), R.id.actionBtn, "field 'actionButton'", FloatingActionButton.class);
    target.tvOngoingHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvOngoingOrderHeader, "field 'tvOngoingHeader'"), R.id.tvOngoingOrderHeader, "field 'tvOngoingHeader'", PfTextView.class);
    target.rvOngoingList = Utils.castView(Utils.findRequiredView(source, R.id.rvOngoingOrderList, "field 'rvOngoingList'"), R.id.rvOngoingOrderList, "field 'rvOngoingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind returns silently instead of throwing.
    if (target == null) return;
    // Cleared before the fields, so any repeated call stops at the null check.
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.viewContainer = null;
    target.actionButton = null;
    target.tvOngoingHeader = null;
    target.rvOngoingList = null;
  }
}
