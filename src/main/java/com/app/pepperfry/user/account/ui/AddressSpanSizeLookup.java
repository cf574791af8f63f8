/*
 * Gives span sizes for a grid showing ProfileFragment's adapter: the first and last positions take
 * two spans, every other position takes one.
 */
package com.app.pepperfry.user.account.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class AddressSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ProfileFragment fragment;

    public AddressSpanSizeLookup(ProfileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // First and last items span the full width
        boolean isEdgeItem = true;
        // Item count is read on each call, so with 5 items positions 0 and 4 get 2 and positions 1
        // to 3 get 1; with 1 item, position 0 is both first and last and gets 2.
        if (!(position == 0) && position != fragment.adapter.getItemCount() - 1) {
            isEdgeItem = false;
        }
        return isEdgeItem ? 2 : 1;
    }
}
