/*
 * Handles a tap on a UPI app row by toggling it: a tap on another app selects that app, and a tap
 * on the selected app clears selectedIndex to -1. Both affected rows are refreshed.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

public final class UpiAppClickListener implements View.OnClickListener {

    public final UpiAppAdapter adapter;
    public final UpiAppAdapter.UpiAppViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        UpiAppAdapter adapter = this.adapter;
        UpiAppAdapter.UpiAppViewHolder holder = this.holder;
        int position = this.position;
        int previousIndex = adapter.selectedIndex;
        int id = holder.getAbsoluteAdapterPosition();
        adapter.selectedIndex = id;
        // Tapping the already selected app clears the selection
        if (previousIndex == id) {
            adapter.selectedIndex = -1;
        }
        adapter.notifyItemChanged(previousIndex);
        adapter.notifyItemChanged(adapter.selectedIndex);
        // The callback gets the tapped app even when the tap cleared the selection, using the
        // position captured at bind time.
        adapter.onAppSelected.invoke(adapter.apps.get(position));
    }

    public UpiAppClickListener(UpiAppAdapter adapter, UpiAppAdapter.UpiAppViewHolder holder, int position) {
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }
}
