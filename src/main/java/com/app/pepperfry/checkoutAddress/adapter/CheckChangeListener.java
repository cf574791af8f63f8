/*
 * Acts as the checked-change listener for two kinds of row, chosen by type: 0 for an address
 * picker row, and any other value for an NPS issue row. first and second are cast on every call to
 * what that branch expects, so callers must pass them in matching order: binding then holder for
 * 0, and holder then its item view otherwise.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.databinding.PaymentMethodBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.nps.adapter.NpsIssueAdapter;
import com.app.pepperfry.nps.model.NpsOrderItemModel;

import java.util.ArrayList;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object first;
    public final Object second;

    public CheckChangeListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                PaymentMethodBinding binding = (PaymentMethodBinding) this.first;
                AddressPickerAdapter.AddressViewHolder holder = (AddressPickerAdapter.AddressViewHolder) this.second;
                // The opt-in is reported only for the row whose radio button is checked, and the
                // value sent is the checkbox's current state, not the isChecked argument.
                if (binding.radioButton.isChecked()) {
                    holder.interaction.onCheckedChanged2(binding.helper.cbWhatsappOptin.isChecked());
                }
                return;
            }
            default: {
                NpsIssueAdapter.IssueViewHolder holder = (NpsIssueAdapter.IssueViewHolder) this.first;
                View itemView = (View) this.second;
                holder.setReasonSelected(isChecked, holder.issueKey);
                ConstraintLayout layout = (ConstraintLayout) itemView.findViewById(ViewIds.clIssues);
                if (isChecked) {
                    NpsOrderItemModel orderItem = holder.item;
                    // A list is created only when the item exists and has none, so issues picked
                    // earlier survive a later recheck.
                    if ((orderItem == null ? null : orderItem.selectedItemIssue) == null && orderItem != null) {
                        orderItem.selectedItemIssue = new ArrayList<>();
                    }
                    ViewExtensionsKt.visible(layout);
                } else {
                    NpsOrderItemModel orderItem = holder.item;
                    if (orderItem != null) {
                        ArrayList<String> issues = orderItem.selectedItemIssue;
                        if (issues != null) {
                            // Unchecking empties the same list object in place rather than
                            // dropping it, so the next check finds it and does not create another.
                            issues.clear();
                        }
                    }
                    ViewExtensionsKt.gone(layout);
                }
                return;
            }
        }
    }
}
