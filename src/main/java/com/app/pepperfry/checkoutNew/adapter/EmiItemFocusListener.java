/*
 * Passes focus changes from one view of an EMI row to the adapter, with the section and view
 * holder captured when the listener was made.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;

public final class EmiItemFocusListener implements View.OnFocusChangeListener {
    public final EmiAdapter adapter;
    public final EmiBreakupDataModel.EmiSection section;
    public final EmiAdapter.EmiViewHolder holder;

    public EmiItemFocusListener(EmiAdapter adapter, EmiBreakupDataModel.EmiSection section, EmiAdapter.EmiViewHolder holder) {
        this.adapter = adapter;
        this.section = section;
        this.holder = holder;
    }

    /**
     * Neither the view nor hasFocus reaches the adapter, so onSectionFocusChanged fires both when
     * focus is gained and when it is lost, and must read the state itself.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EmiAdapter emiAdapter = this.adapter;
        EmiBreakupDataModel.EmiSection item = this.section;
        EmiAdapter.EmiViewHolder viewHolder = this.holder;
        ch.qos.logback.core.net.ssl.b.j(emiAdapter, "this$0");
        ch.qos.logback.core.net.ssl.b.j(viewHolder, "$holder");
        ch.qos.logback.core.net.ssl.b.i(item, "item");
        emiAdapter.onSectionFocusChanged(item, viewHolder);
    }
}
