/*
 * Gives every item but the last a right inset; the last is judged against the adapter's current
 * item count.
 */
package com.app.pepperfry.common.view.decorators;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An 8 dp gap after each item of a horizontal row but the last. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sized once, from the system display density rather than a Context's.
     */
    private final int spacing = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view without an adapter position, or a list without an adapter, gets no offset.
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        outRect.right = spacing;
    }
}
