/*
 * Looks up each view of a price-summary row by its id in the inflated row and stores it on the
 * PriceSummaryViewHolder, cast to that field's type, using Butter Knife's Utils for both steps.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class PriceSummaryAdapter$PriceSummaryViewHolder_ViewBinding implements Unbinder {
	public PriceSummaryAdapter$PriceSummaryViewHolder_ViewBinding(PriceSummaryAdapter.PriceSummaryViewHolder target, View source) {
		// findRequiredView throws when the id is absent from the row, and castView throws when the
		// view is not of the field's type, so the row layout and these field types must stay in
		// step.
		target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
		target.rlPriceSummary = Utils.castView(Utils.findRequiredView(source, R.id.rlPriceSummary, "field 'rlPriceSummary'"), R.id.rlPriceSummary, "field 'rlPriceSummary'", RelativeLayout.class);
		target.ivInfo = Utils.castView(Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo'"), R.id.iv_info, "field 'ivInfo'", ImageView.class);
		target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tvText, "field 'tvText'"), R.id.tvText, "field 'tvText'", TextView.class);
		target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvPriceAmount, "field 'tvAmount'"), R.id.tvPriceAmount, "field 'tvAmount'", TextView.class);
		target.tvIncTaxes = Utils.castView(Utils.findRequiredView(source, R.id.tvIncTaxes, "field 'tvIncTaxes'"), R.id.tvIncTaxes, "field 'tvIncTaxes'", TextView.class);
		target.tvTextDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvTextDetails, "field 'tvTextDetails'"), R.id.tvTextDetails, "field 'tvTextDetails'", TextView.class);
		target.checkboxSaveEnv = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_save_env, "field 'checkboxSaveEnv'"), R.id.checkbox_save_env, "field 'checkboxSaveEnv'", CheckBox.class);
	}

	/**
	 * No field is cleared here, so the holder keeps its view references after unbind.
	 */
	@Override
	public void unbind() {
		// Nothing to release.
	}
}
