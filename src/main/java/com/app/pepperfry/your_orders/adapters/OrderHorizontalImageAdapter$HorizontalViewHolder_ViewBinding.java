/*
 * Looks up each view of an order item row in the inflated layout and stores it in the matching
 * public field of the holder, cast to that field's widget type. Most lookups are required and fail
 * when the ID is missing from the layout. The SKU, initiate-return, return-eligibility and cancel
 * views use a plain findViewById instead, so a layout without them leaves those fields null.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class OrderHorizontalImageAdapter$HorizontalViewHolder_ViewBinding implements Unbinder {

    /**
     * Runs once per holder, against the root view of the row that was just inflated. A missing
     * required view throws, and the error message includes the quoted field description.
     */
    public OrderHorizontalImageAdapter$HorizontalViewHolder_ViewBinding(OrderHorizontalImageAdapter.HorizontalViewHolder target, View source) {
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'imageView'"), R.id.iv_icon, "field 'imageView'", ImageView.class);
        // An optional lookup: when the layout has no such view, the field stays null instead of
        // throwing.
        target.tvSkuId = Utils.castView(source.findViewById(R.id.tvSkuId), R.id.tvSkuId, "field 'tvSkuId'", TextView.class);
        target.tvItemStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvItemStatus, "field 'tvItemStatus'"), R.id.tvItemStatus, "field 'tvItemStatus'", TextView.class);
        target.tvItemStatusInfo = Utils.castView(Utils.findRequiredView(source, R.id.tvItemStatusInfo, "field 'tvItemStatusInfo'"), R.id.tvItemStatusInfo, "field 'tvItemStatusInfo'", TextView.class);
        target.linItemStatus = Utils.castView(Utils.findRequiredView(source, R.id.linItemStatus, "field 'linItemStatus'"), R.id.linItemStatus, "field 'linItemStatus'", LinearLayout.class);
        target.tvTrackItem = Utils.castView(Utils.findRequiredView(source, R.id.tvTrackItem, "field 'tvTrackItem'"), R.id.tvTrackItem, "field 'tvTrackItem'", TextView.class);
        target.tagRental = Utils.castView(Utils.findRequiredView(source, R.id.tag_rental, "field 'tagRental'"), R.id.tag_rental, "field 'tagRental'", TextView.class);
        target.tvInitiateReturn = Utils.castView(source.findViewById(R.id.tvInitiateReturn), R.id.tvInitiateReturn, "field 'tvInitiateReturn'", TextView.class);
        target.tvReturnEligibilityStatus = Utils.castView(source.findViewById(R.id.tvReturnEligibilityStatus), R.id.tvReturnEligibilityStatus, "field 'tvReturnEligibilityStatus'", TextView.class);
        target.tvCancelItem = Utils.castView(source.findViewById(R.id.tvCancelItem), R.id.tvCancelItem, "field 'tvCancelItem'", PfTextView.class);
        target.b2bTag = Utils.castView(Utils.findRequiredView(source, R.id.tag_b2b, "field 'b2bTag'"), R.id.tag_b2b, "field 'b2bTag'", PfTextView.class);
    }

    @Override
    public void unbind() {
        // No reference to the holder is kept, so there is nothing to release.
    }
}
