/*
 * Fills the refund option holder's radio button, header, description and row container from its
 * inflated layout. Each lookup is required and type-checked, so a layout lacking one of these ids,
 * or with another view type under it, fails when the holder is built.
 */
package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class RefundChoiceAdapter$RefundChoiceViewHolder_ViewBinding implements Unbinder {
    /**
     * rlMode is the container whose background the holder's bind swaps to mark the selected
     * option.
     */
    public RefundChoiceAdapter$RefundChoiceViewHolder_ViewBinding(RefundChoiceAdapter.RefundChoiceViewHolder refundChoiceViewHolder, View view) {
        refundChoiceViewHolder.rb = Utils.castView(Utils.findRequiredView(view, R.id.rbMode, "field 'rb'"), R.id.rbMode, "field 'rb'", AppCompatRadioButton.class);
        refundChoiceViewHolder.tvHeader = Utils.castView(Utils.findRequiredView(view, R.id.tvModeHeader, "field 'tvHeader'"), R.id.tvModeHeader, "field 'tvHeader'", PfTextView.class);
        refundChoiceViewHolder.tvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tvModeDesc, "field 'tvDesc'"), R.id.tvModeDesc, "field 'tvDesc'", PfTextView.class);
        refundChoiceViewHolder.rlMode = Utils.castView(Utils.findRequiredView(view, R.id.rlMode, "field 'rlMode'"), R.id.rlMode, "field 'rlMode'", RelativeLayout.class);
    }

    /** The views stay with the holder, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
