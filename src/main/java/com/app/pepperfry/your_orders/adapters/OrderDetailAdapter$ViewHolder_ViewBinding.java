/*
 * Copies each view of the order detail row into the matching public field of
 * OrderDetailAdapter.ViewHolder, with one required lookup per field. Each lookup except the two
 * separators is also cast to the field's widget type. ButterKnife.bind, called from the holder's
 * constructor, finds this class by adding _ViewBinding to the holder's binary name, so renaming
 * either class breaks binding at runtime.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws at once, with a message quoting the field name, if its id is missing from
   * the inflated row. Every field the holder annotates must therefore exist in the layout passed
   * in as view.
   */
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View view) {
    // The description string is only used in error messages, and it repeats the field name so a
    // failure points to the field that could not be bound.
    target.itemImage = Utils.castView(Utils.findRequiredView(view, R.id.account_order_item_image, "field 'itemImage'"), R.id.account_order_item_image, "field 'itemImage'", ImageView.class);
    target.txtOrderSku = Utils.castView(Utils.findRequiredView(view, R.id.order_sku, "field 'txtOrderSku'"), R.id.order_sku, "field 'txtOrderSku'", TextView.class);
    target.itemStatus = Utils.castView(Utils.findRequiredView(view, R.id.item_status, "field 'itemStatus'"), R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemName = Utils.castView(Utils.findRequiredView(view, R.id.item_name, "field 'itemName'"), R.id.item_name, "field 'itemName'", TextView.class);
    // Fields typed as PfTextView are cast to that class, so the layout must declare that widget
    // for these ids and not a plain TextView, or the cast fails.
    target.tvRequestInvoice = Utils.castView(Utils.findRequiredView(view, R.id.tvRequestInvoice, "field 'tvRequestInvoice'"), R.id.tvRequestInvoice, "field 'tvRequestInvoice'", PfTextView.class);
    target.orderQty = Utils.castView(Utils.findRequiredView(view, R.id.order_quentity, "field 'orderQty'"), R.id.order_quentity, "field 'orderQty'", TextView.class);
    target.orderPrice = Utils.castView(Utils.findRequiredView(view, R.id.order_price, "field 'orderPrice'"), R.id.order_price, "field 'orderPrice'", TextView.class);
    target.tvTrackItem = Utils.castView(Utils.findRequiredView(view, R.id.tvTrackItem, "field 'tvTrackItem'"), R.id.tvTrackItem, "field 'tvTrackItem'", PfTextView.class);
    target.tvReturnItem = Utils.castView(Utils.findRequiredView(view, R.id.tvReturnItem, "field 'tvReturnItem'"), R.id.tvReturnItem, "field 'tvReturnItem'", PfTextView.class);
    target.tvFeedback = Utils.castView(Utils.findRequiredView(view, R.id.tvFeedback, "field 'tvFeedback'"), R.id.tvFeedback, "field 'tvFeedback'", PfTextView.class);
    target.tvItemStatusInfo = Utils.castView(Utils.findRequiredView(view, R.id.item_status_info, "field 'tvItemStatusInfo'"), R.id.item_status_info, "field 'tvItemStatusInfo'", TextView.class);
    target.tvReturnStatement = Utils.castView(Utils.findRequiredView(view, R.id.tvReturnStatement, "field 'tvReturnStatement'"), R.id.tvReturnStatement, "field 'tvReturnStatement'", TextView.class);
    target.tvReasonForReturn = Utils.castView(Utils.findRequiredView(view, R.id.tvReasonForReturn, "field 'tvReasonForReturn'"), R.id.tvReasonForReturn, "field 'tvReasonForReturn'", TextView.class);
    target.tvReturnReason = Utils.castView(Utils.findRequiredView(view, R.id.tvReturnReason, "field 'tvReturnReason'"), R.id.tvReturnReason, "field 'tvReturnReason'", TextView.class);
    // The separators are plain View fields, so no cast is needed and any view type in the layout
    // is accepted.
    target.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
    target.separator1 = Utils.findRequiredView(view, R.id.separator1, "field 'separator1'");
    target.tagRental = Utils.castView(Utils.findRequiredView(view, R.id.tag_rental, "field 'tagRental'"), R.id.tag_rental, "field 'tagRental'", TextView.class);
    target.labelTenure = Utils.castView(Utils.findRequiredView(view, R.id.label_tenure, "field 'labelTenure'"), R.id.label_tenure, "field 'labelTenure'", TextView.class);
    target.tvTenure = Utils.castView(Utils.findRequiredView(view, R.id.tv_tenure, "field 'tvTenure'"), R.id.tv_tenure, "field 'tvTenure'", TextView.class);
    target.labelRentalPeriod = Utils.castView(Utils.findRequiredView(view, R.id.label_rental_period, "field 'labelRentalPeriod'"), R.id.label_rental_period, "field 'labelRentalPeriod'", TextView.class);
    target.tvRentalPeriod = Utils.castView(Utils.findRequiredView(view, R.id.tv_rental_period, "field 'tvRentalPeriod'"), R.id.tv_rental_period, "field 'tvRentalPeriod'", TextView.class);
    target.b2bTag = Utils.castView(Utils.findRequiredView(view, R.id.tag_b2b, "field 'b2bTag'"), R.id.tag_b2b, "field 'b2bTag'", PfTextView.class);
    target.tvBookInstallation = Utils.castView(Utils.findRequiredView(view, R.id.tvBookInstallation, "field 'tvBookInstallation'"), R.id.tvBookInstallation, "field 'tvBookInstallation'", PfTextView.class);
  }

  /**
   * Nothing is cleared on unbind, so the holder keeps references to its views after this call.
   */
  @Override
  public void unbind() {
  }
}
