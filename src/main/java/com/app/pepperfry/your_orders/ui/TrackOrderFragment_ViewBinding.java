/*
 * Looks up TrackOrderFragment's six views by id in the inflated layout and stores them in its
 * public fields, all within the constructor and without attaching any click listeners. Each lookup
 * fails if its id is missing, and each cast fails if the view has another type. The layout must
 * therefore hold all six views with these types before the fragment's onViewCreated uses them.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrackOrderFragment_ViewBinding implements Unbinder {
  /**
   * Must run after inflation, since every view is looked up in source.
   */
  public TrackOrderFragment_ViewBinding(TrackOrderFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'recyclerView'"), R.id.rv, "field 'recyclerView'", PfRecyclerView.class);
    target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'viewContainer'"), R.id.container, "field 'viewContainer'", NestedCoordinatorLayout.class);
    target.actionButton = Utils.castView(Utils.findRequiredView(source, R.id.actionBtn, "field 'actionButton'"), R.id.actionBtn, "field 'actionButton'", FloatingActionButton.class);
  }

  /** The views stay with the screen, which lives as long as its layout. */
  @Override
  public void unbind() {
  }
}
