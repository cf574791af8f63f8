/*
 * Clears the EMI choice of one section when its view is clicked, then asks the adapter to rebind
 * that row.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;

public final class EmiClearClickListener implements View.OnClickListener {
    public final EmiBreakupDataModel.EmiSection section;
    public final EmiAdapter adapter;
    public final EmiAdapter.EmiViewHolder holder;

    public EmiClearClickListener(EmiBreakupDataModel.EmiSection section, EmiAdapter adapter, EmiAdapter.EmiViewHolder holder) {
        this.section = section;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmiBreakupDataModel.EmiSection item = this.section;
        EmiAdapter emiAdapter = this.adapter;
        EmiAdapter.EmiViewHolder viewHolder = this.holder;
        ch.qos.logback.core.net.ssl.b.j(emiAdapter, "this$0");
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "$holder");
        // Both the chosen option and the selected flag are reset, so the rebind shows the section
        // with nothing chosen; the entries in emiList keep their own isSelected values.
        item.selectedEmi = null;
        item.isOptionSelected = false;
        emiAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
    }
}
