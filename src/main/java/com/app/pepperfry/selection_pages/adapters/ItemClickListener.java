/*
 * Opens the sub-category shown on a SelectionAdapter row when that row is clicked, through the
 * adapter's listener. The adapter and row position are captured when the listener is created, so a
 * click uses the position the row had at that time.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.ui.SelectionPageFragment;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final SelectionAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        SelectionAdapter selectionAdapter = adapter;
        int rowPosition = position;
        SelectionPageListener listener;
        SelectionSubCategory item;

        // The adapter's listener must be a SelectionPageFragment, or the cast throws.
        if (adapter.arItems == null) {
            listener = selectionAdapter.selectionViewListener;
            item = selectionAdapter.items.get(rowPosition);
            ((SelectionPageFragment) listener).openItem(item, rowPosition);
        } else {
            // With arItems present the list holds one extra leading row, so the item index is shifted by one.
            listener = selectionAdapter.selectionViewListener;
            // Example: with arItems set, a click on row 3 opens items.get(2) and reports index 2.
            item = selectionAdapter.items.get(rowPosition - 1);
            ((SelectionPageFragment) listener).openItem(item, rowPosition - 1);
        }
    }

    public ItemClickListener(SelectionAdapter selectionAdapter, int i) {
        adapter = selectionAdapter;
        position = i;
    }
}
