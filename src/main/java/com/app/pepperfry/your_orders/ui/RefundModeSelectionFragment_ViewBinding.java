/*
 * Binds RefundModeSelectionFragment's views by id from the inflated layout into its public fields
 * and attaches click listeners, all within the constructor. Utils.findRequiredView fails if an id
 * is absent, and castView fails if the view has the wrong type; each failure message uses the
 * quoted description. The close icon, the proceed text and the FAQ text each get their own
 * debouncing listener, and all three route to the fragment's onViewClicked. Because the fields are
 * set before any listener can fire, the fragment's handlers can rely on them.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Must be built after the layout is inflated, since it looks up every view in source.
 */
public class RefundModeSelectionFragment_ViewBinding implements Unbinder {
  public RefundModeSelectionFragment_ViewBinding(RefundModeSelectionFragment target, View source) {
    View view;
    // One local view is reused for each clickable view, so it can be cast into the field and also
    // given its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    view.setOnClickListener(new IvCloseClickListener(target));
    target.tvOptionHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvOptionHeader, "field 'tvOptionHeader'"), R.id.tvOptionHeader, "field 'tvOptionHeader'", PfTextView.class);
    target.rvModes = Utils.castView(Utils.findRequiredView(source, R.id.rvModes, "field 'rvModes'"), R.id.rvModes, "field 'rvModes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", PfTextView.class);
    view.setOnClickListener(new CancelOrderClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvFAQ, "field 'tvFAQ' and method 'onViewClicked'");
    target.tvFAQ = Utils.castView(view, R.id.tvFAQ, "field 'tvFAQ'", PfTextView.class);
    view.setOnClickListener(new FaqClickListener(target));
    target.nsvRefund = Utils.castView(Utils.findRequiredView(source, R.id.nsvRefund, "field 'nsvRefund'"), R.id.nsvRefund, "field 'nsvRefund'", NestedScrollView.class);
    target.llOptions = Utils.castView(Utils.findRequiredView(source, R.id.llOptions, "field 'llOptions'"), R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    target.vsSuccess = Utils.castView(Utils.findRequiredView(source, R.id.vsSuccess, "field 'vsSuccess'"), R.id.vsSuccess, "field 'vsSuccess'", ViewStub.class);
  }

  /** The views stay with the screen, which lives as long as its layout. */
  @Override
  public void unbind() {
  }
}
