/*
 * Binds SelectionPageFragment's list, bottom sheet, toolbar and no-data stub by id;
 * findRequiredView throws if any of them is missing from the layout.
 */
package com.app.pepperfry.selection_pages.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.home.widgets.PfRecyclerView;

public class SelectionPageFragment_ViewBinding implements Unbinder {
  public SelectionPageFragment_ViewBinding(SelectionPageFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", PfRecyclerView.class);
    target.bottomSheetView = Utils.findRequiredView(source, R.id.bottomSheetView, "field 'bottomSheetView'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewStub = Utils.castView(Utils.findRequiredView(source, R.id.vsNoData, "field 'viewStub'"), R.id.vsNoData,
                        "field 'viewStub'", ViewStub.class);
  }

  /**
   * No click listeners are set in the constructor, and unbind leaves the fields as they are;
   * SelectionPageFragment.onDestroyView nulls viewStub itself.
   */
  @Override
  public void unbind() {
  }
}
