/*
 * Opens or closes one bank row's tenure list when the row is tapped. The model's isExpanded flag
 * picks the branch. When it is set, the list is hidden and the chevron points down; otherwise the
 * list is shown and the chevron points up. The flag is flipped only after the views change, so it
 * describes what is now on screen. This relies on EmiPlanAdapter resetting the flag and the views
 * together on every bind.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.BankTenureBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.emi.NoCostEmiModifiedModel;

public final class EmiPlanToggleListener implements View.OnClickListener {
    public final NoCostEmiModifiedModel emiModel;
    public final EmiPlanAdapter.EmiPlanViewHolder holder;
    public final BankTenureBinding binding;

    public EmiPlanToggleListener(NoCostEmiModifiedModel emiModel, EmiPlanAdapter.EmiPlanViewHolder holder, BankTenureBinding binding) {
        this.emiModel = emiModel;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onClick(View it) {
        BankTenureBinding binding = this.binding;
        if (this.emiModel.isExpanded) {
            ViewExtensionsKt.hide(this.holder.binding.tenureList);
            ViewExtensionsKt.setImageResourceCompat(binding.chevronDown, R.drawable.ic_icon_chevron_down);
        } else {
            ViewExtensionsKt.show(this.holder.binding.tenureList);
            ViewExtensionsKt.setImageResourceCompat(binding.chevronDown, R.drawable.ic_icon_chevron_up);
        }
        this.emiModel.isExpanded = !this.emiModel.isExpanded;
    }
}
